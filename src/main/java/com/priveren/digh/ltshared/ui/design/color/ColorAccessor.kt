/*
 * Resolves a ColorSheet entry into a Color for design guides.
 */
package com.priveren.digh.ltshared.ui.design.color

interface ColorAccessor {
    fun color(colorSheet: ColorSheet): Color
}
