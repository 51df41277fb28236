/*
 * Backs every instance with one theme held in the companion object, so reading or setting
 * colorTheme or calling update on any instance touches the same value.
 */
package com.priveren.digh.ltshared.ui.theme

@Deprecated(
    message = "No *NOT* use this GlobalThemeManager, ThreadLocal is not a good implementation " +
            "and it will be revisited when LT starts supporting light/dark theme."
)
class GlobalThemeManager : ColorThemeManager {

    companion object {
        private var sharedColorTheme: ColorTheme = SupportedColorTheme.LIGHT
    }

    // The shared theme, so update shows through every instance
    override var colorTheme: ColorTheme
        get() = sharedColorTheme
        set(value) { sharedColorTheme = value }

    override fun update(colorTheme: ColorTheme) {
        // Same effect as assigning colorTheme.
        sharedColorTheme = colorTheme
    }
}
