/*
 * Holds one named colour as light and dark ARGB strings and picks between them on each read of
 * argb, according to its manager's current theme.
 */
package com.priveren.digh.ltshared.ui.design.color

import com.priveren.digh.ltshared.ui.theme.ColorThemeManager
import com.priveren.digh.ltshared.ui.theme.LightThemeManager
import com.priveren.digh.ltshared.ui.theme.SupportedColorTheme

data class ColorModel(
    val lightARGB: String,
    val darkARGB: String,
    override val name: String
) : Color {
    /**
     * This sits outside the constructor, so the data-class equals, hashCode and copy ignore it,
     * and a copy starts over with a LightThemeManager.
     */
    override var colorThemeManager: ColorThemeManager = LightThemeManager()

    // Unknown themes fall back to the light value
    override val argb: String
        get() {
            return when (colorThemeManager.colorTheme) {
                SupportedColorTheme.LIGHT -> lightARGB
                SupportedColorTheme.DARK -> darkARGB
                else -> lightARGB
            }
        }
}
