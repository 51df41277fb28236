/*
 * Keeps one color theme in a companion field, starting at light, so every instance reads and
 * writes the same value.
 */
package com.priveren.digh.ltshared.ui.theme

@Deprecated(message = "No *NOT* use this GlobalThemeManager, ThreadLocal is not a good implementation and it will be revisited when LT starts supporting light/dark theme.")
class GlobalThemeManager : ColorThemeManager {

    companion object {
        private var colorTheme: ColorTheme = SupportedColorTheme.LIGHT
    }

    /**
     * The shared theme, so update() shows through every instance.
     */
    override var colorTheme: ColorTheme
        get() = Companion.colorTheme
        set(value) { Companion.colorTheme = value }

    /**
     * Writes the same shared field as the colorTheme setter, so either route changes the theme
     * every instance sees.
     */
    override fun update(colorTheme: ColorTheme) {
        Companion.colorTheme = colorTheme
    }
}
