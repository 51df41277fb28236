/*
 * Bundles a fill color with two gradient colors as one immutable value.
 */
package com.priveren.digh.ltshared.model

import com.priveren.digh.ltshared.ui.design.color.Color

data class FtueColors(
    val fillColor: Color,
    val gradient1: Color,
    val gradient2: Color
)
