/*
 * Assembles the login screen model from translated texts and a background image name. The four
 * labels come from the configuration repository, while the background is fixed.
 */
package com.priveren.digh.ltshared.ui.phone

import com.priveren.digh.ltshared.constant.ImageName
import com.priveren.digh.ltshared.ui.configuration.AppConfigRepository

data class Login(val text: LoginText,
                 val background: String){
    companion object {
        /**
         * The background is taken from the ImageName constant's filename, not from the repository,
         * so it is the same whatever the configuration returns.
         */
        operator fun invoke(config: AppConfigRepository) = Login(
                LoginText(
                        config.getText("login_title"),
                        config.getText("login_btn_forgot_password"),
                        config.getText("login_lbl_remember_me"),
                        config.getText("login_btn_login"),
                ),
                ImageName.REGISTRATION_BOTTOM_BACKGROUND_LILLY.filename,
        )
    }
}
