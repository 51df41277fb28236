/*
 * Groups the login screen's resource identifiers. Text holds dotted localization keys, and Image
 * builds an image name from a fixed base plus the suffix of the color theme that its theme manager
 * reports when the Image is constructed.
 */
package com.priveren.digh.ltshared.ui.localizable

import com.priveren.digh.ltshared.ui.theme.ColorThemeManager
import com.priveren.digh.ltshared.ui.theme.ColorThemed
import com.priveren.digh.ltshared.ui.theme.GlobalThemeManager

@Deprecated(message = "Localized submodules are working in progress; keep using app config for R12")
class Login {
    class Text {
        val title: String = "phone.module.login.text.title"
        val login: String = "phone.module.login.text.btnLogin"
        val forgetPassword: String = "phone.module.login.text.btnForgetPassword"
        val rememberMe: String = "phone.module.login.text.lblRememberMe"
    }

    class Image : ColorThemed {
        override var colorThemeManager: ColorThemeManager = GlobalThemeManager()
        /**
         * This is computed once from the initial manager, so assigning a different
         * colorThemeManager later leaves this name unchanged.
         */
        var bottomBackground: String = "registration-bottom-background-lilly" + colorThemeManager.colorTheme.suffix()
    }
}
