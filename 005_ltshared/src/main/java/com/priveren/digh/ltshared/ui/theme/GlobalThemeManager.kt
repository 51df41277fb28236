package com.priveren.digh.ltshared.ui.theme

@Deprecated(message = "No *NOT* use this GlobalThemeManager, ThreadLocal is not a good implementation and it will be revisited when LT starts supporting light/dark theme.")
class GlobalThemeManager : ColorThemeManager {

    companion object {
        private var colorTheme: ColorTheme = SupportedColorTheme.LIGHT
    }

    /**
     * Copies the shared theme once when constructed; update() changes only the shared value, not
     * this property.
     */
    override var colorTheme: ColorTheme = Companion.colorTheme

    override fun update(colorTheme: ColorTheme) {
        Companion.colorTheme = colorTheme
    }
}
