/*
 * Groups the login screen's text keys and theme-suffixed image names into nested classes.
 */
package com.priveren.digh.ltshared.ui.localizable

import com.priveren.digh.ltshared.ui.theme.ColorThemeManager
import com.priveren.digh.ltshared.ui.theme.ColorThemed
import com.priveren.digh.ltshared.ui.theme.GlobalThemeManager

@Deprecated("Localized submodules are working in progress; keep using app config for R12")
class Login {
    /**
     * Dotted key strings rather than display text; every instance holds the same values.
     */
    class Text {
        val title = "phone.module.login.text.title"
        val login = "phone.module.login.text.btnLogin"
        val forgetPassword = "phone.module.login.text.btnForgetPassword"
        val rememberMe = "phone.module.login.text.lblRememberMe"
    }

    class Image : ColorThemed {
        override var colorThemeManager: ColorThemeManager = GlobalThemeManager()
        /**
         * Built once at construction from the manager set above, so reassigning colorThemeManager
         * later leaves this name unchanged.
         */
        var bottomBackground = "registration-bottom-background-lilly${colorThemeManager.colorTheme.suffix()}"
    }
}
