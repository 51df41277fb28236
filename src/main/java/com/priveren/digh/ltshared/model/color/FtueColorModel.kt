/*
 * Groups one fill color and two gradient colors into a single immutable value.
 */
package com.priveren.digh.ltshared.model.color

import com.priveren.digh.ltshared.ui.design.color.Color

data class FtueColorModel(
    val fillColor:Color,
    val gradient1: Color,
    val gradient2: Color
)
