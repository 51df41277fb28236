/*
 * A themed colour that exposes its name and current ARGB string.
 */
package com.priveren.digh.ltshared.ui.design.color

import com.priveren.digh.ltshared.ui.theme.ColorThemed

interface Color : ColorThemed {
    val name: String
    val argb: String
}
