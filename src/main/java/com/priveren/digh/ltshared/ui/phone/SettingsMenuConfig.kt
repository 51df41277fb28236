/*
 * Lists the settings menu entries in declaration order, each pairing a text key with an ImageName
 * icon.
 */
package com.priveren.digh.ltshared.ui.phone

import com.priveren.digh.ltshared.constant.ImageName

/**
 * The title holds a lookup key, not displayed text, so callers must resolve it before showing it.
 * The image is internal, so it is visible only within this module.
 */
enum class SettingsMenuConfig(val title: String, internal val image: ImageName) {
    PROFILE(
        "menu_settings_title_profile",
        ImageName.MENU_ACCOUNT_PROFILE
    ),
    NOTIFICATION(
        "menu_settings_title_notification",
        ImageName.MENU_ACCOUNT_NOTIFICATIONS
    ),
    TREATMENT(
        "menu_settings_title_treatment",
        ImageName.MENU_ACCOUNT_TREATMENT
    ),
    /**
     * Uses the same key and icon as NOTIFICATION, so these two entries cannot be told apart by
     * title or image.
     */
    COMMUNICATIONALERT(
        "menu_settings_title_notification",
        ImageName.MENU_ACCOUNT_NOTIFICATIONS
    ),
    HELP(
        "menu_settings_title_faq",
        ImageName.MENU_ACCOUNT_FAQ
    ),
    ABOUT(
        "menu_settings_title_about",
        ImageName.MENU_ACCOUNT_ABOUT,
    ),
    STUDYINFO(
        "menu_settings_title_study_code",
        ImageName.MENU_ACCOUNT_STUDY_CODE,
    ),
}
