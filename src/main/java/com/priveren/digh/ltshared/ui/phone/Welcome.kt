/*
 * Builds the welcome screen model from AppConfigRepository texts and static ImageName filenames.
 */
package com.priveren.digh.ltshared.ui.phone

import com.priveren.digh.ltshared.constant.ImageName
import com.priveren.digh.ltshared.ui.configuration.AppConfigRepository

data class Welcome(
    val btnSignUp: String,
    val btnLogin: String,
    val carousel: List<WelcomeCarousel>
) {
    /**
     * These filenames are read once, when Images is first accessed.
     */
    object Images {
        val welcomeImage = ImageName.WELCOME.filename
        val lillyTextIcon = ImageName.LILLY_TEXT.filename
        val welcomeToLillyTogetherTM = ImageName.WELCOME_TM.filename
    }

    companion object {
        /**
         * Lets callers write Welcome(config) to read four texts by fixed keys; the carousel always
         * holds exactly one entry, made from the title and body texts.
         */
        operator fun invoke(config: AppConfigRepository): Welcome {
            val btnSignUp = config.getText("welcome_btn_signup")
            val btnLogin = config.getText("welcome_btn_login")
            val carouselTitle = config.getText("welcome_carousel_title")
            val carouselBody = config.getText("welcome_carousel_body")
            val carousel = WelcomeCarousel(carouselTitle, carouselBody)
            return Welcome(btnSignUp, btnLogin, listOf(carousel))
        }
    }


}
