/*
 * Holds a named color's light and dark ARGB strings and picks one by the theme of a replaceable
 * manager, which starts as a light-theme manager.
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
    override var colorThemeManager: ColorThemeManager = LightThemeManager()

    override val argb: String
        get() {
            // The theme is checked on every read, so swapping the manager changes argb at once;
            // any theme besides LIGHT and DARK falls back to the light value.
            return when (colorThemeManager.colorTheme) {
                SupportedColorTheme.LIGHT -> lightARGB
                SupportedColorTheme.DARK -> darkARGB
                else -> lightARGB
            }
        }

}
