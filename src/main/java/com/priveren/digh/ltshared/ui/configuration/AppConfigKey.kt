/*
 * Collects the string keys that name configuration nodes and per-screen text entries, grouped into
 * welcome, login, settings and what's-new sections. Each constant's value is the exact key matched
 * against the configuration JSON, so the values, not the constant names, must agree with the JSON.
 */
package com.priveren.digh.ltshared.ui.configuration

internal object AppConfigKey {
    // configuration path
    const val ROOT_NODE_PHONE = "phone"
    /**
     * Together with ROOT_NODE_PHONE, these spell the paths phone then text and phone then
     * features, which AppConfigRepository reads with literal strings.
     */
    const val ROOT_NODE_TEXT = "text"
    const val ROOT_NODE_FEATURES = "features"

    // welcome screen
    const val WELCOME_BUTTON_SIGNUP = "welcome_btn_signup"
    /**
     * The value says login rather than signin; lookups use only the value, so renaming the
     * constant changes nothing in the JSON.
     */
    const val WELCOME_BUTTON_SIGNIN = "welcome_btn_login"
    const val WELCOME_CAROUSEL_TITLE = "welcome_carousel_title"
    const val WELCOME_CAROUSEL_BODY = "welcome_carousel_body"

    // login
    const val LOGIN_TITLE = "login_title"
    const val LOGIN_LABEL_REMEMBER = "login_lbl_remember_me"
    const val LOGIN_BUTTON_FORGOT = "login_btn_forgot_password"
    const val LOGIN_BUTTON_LOGIN = "login_btn_login"

    // setting
    const val ACCOUNT_TITLE = "account_title"
    const val ACCOUNT_LOGOUT_BUTTON = "account_btn_logout"
    const val ACCOUNT_LOGOUT_ALERT_MESSAGE = "account_alert_logout_message"
    const val ACCOUNT_LOGOUT_ALERT_BUTTON_PRIMARY = "account_alert_logout_button_primary"
    const val ACCOUNT_LOGOUT_ALERT_BUTTON_SECONDARY = "account_alert_logout_button_secondary"
    const val ACCOUNT_PROFILE_TITLE = "menu_settings_title_profile"
    const val ACCOUNT_NOTIFICATIONS_TITLE = "menu_settings_title_notification"
    const val ACCOUNT_TREATMENT_TITLE = "menu_settings_title_treatment"
    /**
     * This has the same key string as ACCOUNT_NOTIFICATIONS_TITLE, so both constants resolve to
     * one text entry.
     */
    const val ACCOUNT_COMMUNICATIONALERT_TITLE = "menu_settings_title_notification"
    const val ACCOUNT_HELP_TITLE = "menu_settings_title_faq"
    const val ACCOUNT_ABOUT_TITLE = "menu_settings_title_about"
    const val ACCOUNT_STUDYINFO_TITLE = "menu_settings_title_study_code"

    // what's new
    const val WHATS_NEW_TITLE = "whatsNewTitle"
    const val WHATS_NEW_ITEM_TITLE_TREATMENT_MAP = "whatsNewItemTitleTreatmentMap"
    const val WHATS_NEW_ITEM_DESCRIPTION_TREATMENT_MAP = "whatsNewItemDescriptionTreatmentMap"
    const val WHATS_NEW_ITEM_TITLE_LOGBOOK_REPORT = "whatsNewItemTitleLogbookReport"
    const val WHATS_NEW_ITEM_DESCRIPTION_LOGBOOK_REPORT = "whatsNewItemDescriptionLogbookReport"
    const val WHATS_NEW_ITEM_TITLE_LOGBOOK_CHART_VIEWS = "whatsNewItemTitleLogbookChartViews"
    const val WHATS_NEW_ITEM_DESCRIPTION_LOGBOOK_CHART_VIEWS = "whatsNewItemDescriptionLogbookChartViews"
    const val WHATS_NEW_ITEM_TITLE_STUDY_INFO = "whatsNewItemTitleStudyInfo"
    const val WHATS_NEW_ITEM_DESCRIPTION_STUDY_INFO = "whatsNewItemDescriptionStudyInfo"
}
