/*
 * Names image assets and builds their file names. Each constant holds a base asset name. filename
 * appends the current color theme's suffix, and filename(brand) puts the lowercased brand name and
 * a hyphen in front of that. Because enum constants are single instances, the theme manager set on
 * a constant applies everywhere that constant is used.
 */
package com.priveren.digh.ltshared.constant

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.ui.theme.ColorThemeManager
import com.priveren.digh.ltshared.ui.theme.ColorThemed
import com.priveren.digh.ltshared.ui.theme.LightThemeManager

import java.util.Locale

enum class ImageName(private val assetName: String) : ColorThemed {

    CLOSE("nav-close"),
    PEBBLES("pebblesImage"),
    WELCOME("welcome-image"),
    LILLY_TEXT("lilly-text-icon"),
    WELCOME_TM("welcome-to-lilly-togetherTM"),
    REGISTRATION_BOTTOM_BACKGROUND_LILLY("registration-bottom-background-lilly"),
    MENU_ACCOUNT_PROFILE("account-profile"),
    MENU_ACCOUNT_TREATMENT("account-treatment"),
    MENU_ACCOUNT_NOTIFICATIONS("account-communication-alert"),
    MENU_ACCOUNT_FAQ("account-help"),
    MENU_ACCOUNT_STUDY_CODE("account-study-code"),
    MENU_ACCOUNT_ABOUT("account-about"),
    WHATS_NEW_ITEM_TREATMENT_MAP("treatmentMapCard-icon"),
    WHATS_NEW_ITEM_LOGBOOK_REPORT("healthreport-icon"),
    WHATS_NEW_ITEM_LOGBOOK_CHART_VIEWS("symptom-calender"),
    WHATS_NEW_ITEM_STUDY_INFO("account-studyInfo"),
    WHATS_NEW_SPARKLE("logbook-symptoms-noSymptoms");

    /**
     * Every constant starts with a LightThemeManager, and reassigning it on one constant leaves
     * the others unchanged.
     */
    override var colorThemeManager: ColorThemeManager = LightThemeManager()

    val filename: String
        get() = assetName + colorThemeManager.colorTheme.suffix()

    /**
     * For a brand named ABC, WELCOME yields "abc-welcome-image" followed by the theme suffix;
     * Locale.ROOT keeps the lowercasing independent of the device locale.
     */
    fun filename(brand: Brand) =
        brand.name.lowercase(Locale.ROOT) + HYPHEN + filename

    companion object {
        private const val HYPHEN = "-"
    }
}
