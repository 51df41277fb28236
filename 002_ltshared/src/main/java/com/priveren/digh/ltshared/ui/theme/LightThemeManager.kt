package com.priveren.digh.ltshared.ui.theme

/**
 * ColorThemeManager that starts with the light theme and ignores updates.
 */
class LightThemeManager : ColorThemeManager {
    /**
     * Still directly settable, so colorTheme can leave LIGHT even though update does nothing.
     */
    override var colorTheme: ColorTheme = SupportedColorTheme.LIGHT

    override fun update(colorTheme: ColorTheme) {
        // Do Nothing
    }
}
