/*
 * Starts on the light theme, and update ignores its argument, leaving colorTheme unchanged.
 */
package com.priveren.digh.ltshared.ui.theme

class LightThemeManager : ColorThemeManager {
    override var colorTheme: ColorTheme = SupportedColorTheme.LIGHT

    override fun update(colorTheme: ColorTheme) {
        // No-op
    }
}
