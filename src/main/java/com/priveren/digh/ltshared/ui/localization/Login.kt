/*
 * Groups the login screen's text and image lookups in nested classes. Each getter queries the
 * shared configuration or the image name on every access, so nothing is cached and each value
 * matches the configuration at the moment it is read.
 */
package com.priveren.digh.ltshared.ui.localization

import com.priveren.digh.ltshared.constant.AppConfigurationKey
import com.priveren.digh.ltshared.constant.ImageName
import com.priveren.digh.ltshared.ui.configuration.AppConfigRepo

@Deprecated(message = "Design pattern in ui.phone is preferred over this pattern.")
class Login {
    class Text {
        val title
            get() = AppConfigRepo.shared.string(AppConfigurationKey.LOGIN_TITLE)
        val login
            get() = AppConfigRepo.shared.string(AppConfigurationKey.LOGIN_BUTTON_LOGIN)
        val forgetPassword
            get() = AppConfigRepo.shared.string(AppConfigurationKey.LOGIN_BUTTON_FORGET)
        val rememberMe
            get() = AppConfigRepo.shared.string(AppConfigurationKey.LOGIN_LABEL_REMEMBER)
    }

    class Image {
        val bottomBackground
            get() = ImageName.REGISTRATION_BOTTOM_BACKGROUND_LILLY.filename
    }
}
