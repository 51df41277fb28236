/*
 * Groups the welcome screen's carousel pages, button text keys and theme-suffixed image names.
 */
package com.priveren.digh.ltshared.ui.localizable

import com.priveren.digh.ltshared.ui.theme.ColorThemeManager
import com.priveren.digh.ltshared.ui.theme.ColorThemed
import com.priveren.digh.ltshared.ui.theme.GlobalThemeManager

@Deprecated("Localized submodules are working in progress; keep using app config for R12")
class Welcome {

    /**
     * One page: a title key and a body key.
     */
    data class Carousel(
        val title: String,
        val body: String,
    )

    /**
     * Holds one page and is built for each Welcome instance.
     */
    val carousels = listOf(
        Carousel(
            title = "phone.module.welcome.carousel.welcome.title",
            body = "phone.module.welcome.carousel.welcome.body",
        )
    )

    class Text {
        val login = "phone.module.welcome.text.btnLogin"
        val signUp = "phone.module.login.text.btnSignUp"
    }

    class Image : ColorThemed {
        /**
         * Declared before the image names because their initializers read it during construction.
         */
        override var colorThemeManager: ColorThemeManager = GlobalThemeManager()
        /**
         * Each name is fixed at construction; swapping the manager afterwards does not rebuild
         * them.
         */
        var welcomeToLillyTogetherTM = "welcome-to-lilly-togetherTM${colorThemeManager.colorTheme.suffix()}"
        var welcomeImage = "welcome-image${colorThemeManager.colorTheme.suffix()}"
        var lillyTextIcon = "lilly-text-icon${colorThemeManager.colorTheme.suffix()}"
    }
}
