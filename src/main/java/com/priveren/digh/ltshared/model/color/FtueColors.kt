/*
 * Holds fill and two gradient colors, with the same fields as FtueColorModel but as a separate
 * type.
 */
package com.priveren.digh.ltshared.model.color

import com.priveren.digh.ltshared.ui.design.color.Color

data class FtueColors(
    val fillColor: Color,
    val gradient1: Color,
    val gradient2: Color
)
