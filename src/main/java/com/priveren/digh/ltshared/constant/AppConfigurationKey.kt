/*
 * Maps each constant to the raw configuration key text in key; the whole enum is marked deprecated
 * in favour of another key enum.
 */
package com.priveren.digh.ltshared.constant

@Deprecated("Use ui.configuration.AppConfigKey instead")
enum class AppConfigurationKey(val key: String) {
    /**
     * The two ROOT_NODE keys are bare words, unlike the screen-prefixed keys that follow.
     */
    ROOT_NODE_PHONE("phone"),
    ROOT_NODE_TEXT("text"),
    WELCOME_BUTTON_SIGNUP("welcome_btn_signup"),
    /**
     * The constant says SIGNIN, but its key text says login, so search by key text.
     */
    WELCOME_BUTTON_SIGNIN("welcome_btn_login"),
    WELCOME_CAROUSEL_TITLE("welcome_carousel_title"),
    WELCOME_CAROUSEL_BODY("welcome_carousel_body"),
    LOGIN_TITLE("login_title"),
    LOGIN_LABEL_REMEMBER("login_lbl_remember_me"),
    LOGIN_BUTTON_FORGET("login_btn_forgot_password"),
    LOGIN_BUTTON_LOGIN("login_btn_login"),
    /**
     * MENU_ACCOUNT constants map to keys with a menu_settings prefix.
     */
    MENU_ACCOUNT_TITLE_PROFILE("menu_settings_title_profile"),
    MENU_ACCOUNT_TITLE_TREATMENT("menu_settings_title_treatment"),
    MENU_ACCOUNT_TITLE_NOTIFICATION("menu_settings_title_notification"),
    MENU_ACCOUNT_TITLE_FAQ("menu_settings_title_faq"),
    MENU_ACCOUNT_TITLE_STUDY_CODE("menu_settings_title_study_code"),
    MENU_ACCOUNT_TITLE_ABOUT("menu_settings_title_about");

}
