/*
 * Supplies the welcome screen's strings, image filenames and carousel content. The Text and Image
 * getters look up their values on every access, but carousels is built once for each Welcome
 * instance.
 */
package com.priveren.digh.ltshared.ui.localization

import com.priveren.digh.ltshared.constant.AppConfigurationKey
import com.priveren.digh.ltshared.constant.ImageName
import com.priveren.digh.ltshared.ui.configuration.AppConfigRepo

@Deprecated(message = "Design pattern in ui.phone is preferred over this pattern.")
class Welcome {
    data class Carousel(val title: String, val body: String)
    /**
     * Holds exactly one carousel page, whose title and body are read from configuration when the
     * Welcome object is constructed.
     */
    val carousels = listOf(
        Carousel(AppConfigRepo.shared.string(AppConfigurationKey.WELCOME_CAROUSEL_TITLE), AppConfigRepo.shared.string(AppConfigurationKey.WELCOME_CAROUSEL_BODY))
    )

    class Text {
        val login
            get() = AppConfigRepo.shared.string(AppConfigurationKey.WELCOME_BUTTON_SIGNIN)
        val signUp
            get() = AppConfigRepo.shared.string(AppConfigurationKey.WELCOME_BUTTON_SIGNUP)
    }

    class Image {
        val welcomeToLillyTogetherTM
            get() = ImageName.WELCOME_TM.filename
        val welcomeImage
            get() = ImageName.WELCOME.filename
        val lillyTextIcon
            get() = ImageName.LILLY_TEXT.filename
    }
}
