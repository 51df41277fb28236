/*
 * Bundles one fill color with two gradient colors.
 */
package com.priveren.digh.ltshared.model

import com.priveren.digh.ltshared.ui.design.color.Color

data class FtueColorModel(
    val fillColor: Color,
    val gradient1: Color,
    val gradient2: Color,
)
