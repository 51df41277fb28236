/*
 * Collects the welcome screen's resource identifiers: localization keys for the buttons and
 * carousel pages, and image names ending in the color theme's suffix. Each Image reads its theme
 * while initializing, so its names share one suffix.
 */
package com.priveren.digh.ltshared.ui.localizable

import com.priveren.digh.ltshared.ui.theme.ColorThemeManager
import com.priveren.digh.ltshared.ui.theme.ColorThemed
import com.priveren.digh.ltshared.ui.theme.GlobalThemeManager

@Deprecated(message = "Localized submodules are working in progress; keep using app config for R12")
class Welcome {

    class Text {
        val login: String = "phone.module.welcome.text.btnLogin"
        val signUp: String = "phone.module.login.text.btnSignUp"
    }

    class Image : ColorThemed {
        override var colorThemeManager: ColorThemeManager = GlobalThemeManager()
        /**
         * This can call the manager because initializers run in declaration order and
         * colorThemeManager is assigned above.
         */
        var welcomeToLillyTogetherTM: String = "welcome-to-lilly-togetherTM" + colorThemeManager.colorTheme.suffix()
        var welcomeImage: String = "welcome-image" + colorThemeManager.colorTheme.suffix()
        var lillyTextIcon: String = "lilly-text-icon" + colorThemeManager.colorTheme.suffix()
    }

    data class Carousel(val title: String, val body: String)

    /**
     * The list holds one page, with its body key passed positionally after the named title
     * argument.
     */
    val carousels: List<Carousel> = listOf(
            Carousel(title = "phone.module.welcome.carousel.welcome.title", "phone.module.welcome.carousel.welcome.body"),
    )

}
