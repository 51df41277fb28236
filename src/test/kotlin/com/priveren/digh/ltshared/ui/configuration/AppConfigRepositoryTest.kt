/*
 * AppConfigRepository parses a configuration whose phone object holds a text map and a features
 * map. Screens read their texts by key, and a key the map lacks becomes "PLACEHOLDER!!!" followed
 * by that key. Images come from ImageName filenames instead of the JSON. The settings menus of
 * each brand and the What's New items, filtered by condition, are built from the same texts.
 * Features are Booleans that count only when true. A configuration lacking either map is rejected
 * when the repository is built.
 */
package com.priveren.digh.ltshared.ui.configuration

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.condition.AllCondition
import com.priveren.digh.ltshared.constant.ImageName
import com.priveren.digh.ltshared.ui.phone.SettingsMenuConfig
import com.priveren.digh.ltshared.ui.phone.WhatsNew
import org.junit.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

/**
 * This constant is top level, so AppConfigRepoTest imports it to set up the deprecated repository
 * with the same texts.
 */
const val CONFIG_JSON = """{"phone":{"text":{"login_title":"Welcome back","menu_settings_title_profile":"Profile",
    "menu_settings_title_notification":"Alerts","welcome_btn_signup":"Sign up","welcome_carousel_title":"Hello",
    "whatsNewItemTitleStudyInfo":"Study"},"features":{"whatsNew":true,"chat":false}}}"""

class AppConfigRepositoryTest {
    /**
     * JUnit 4 creates a new test instance for each test method, so every test parses CONFIG_JSON
     * afresh.
     */
    private val config = AppConfigRepository(CONFIG_JSON)

    @Test
    fun screensReadTheirTextsAndImagesFromTheConfiguration() {
        assertEquals("Welcome back", config.login.text.title)
        // The login_btn_login key is absent, so the placeholder is the key with the marker in
        // front.
        assertEquals("PLACEHOLDER!!!login_btn_login", config.login.text.btnLogin)
        // The background is taken from the ImageName entry, not from the JSON.
        assertEquals(ImageName.REGISTRATION_BOTTOM_BACKGROUND_LILLY.filename, config.login.background)
        assertEquals("PLACEHOLDER!!!account_title", config.account.lblTitle)
        // Unlike screen texts, this title is null when its key is missing.
        assertNull(config.account.logoutAlert.title)
        assertEquals("Sign up", config.welcome.btnSignUp)
        // single() fails unless exactly one carousel item exists, and one welcome_carousel_title
        // gives one item.
        assertEquals("Hello", config.welcome.carousel.single().title)
        assertEquals(
            listOf("Study"),
            config.whatsNew.getItems(AllCondition.AA).map { it.title },
        )
        // Only the count is fixed for PSO, not which four items are returned.
        assertEquals(4, config.whatsNew.getItems(AllCondition.PSO).size)
        // For RA, the order of the list matters: the logbook chart item comes before the study
        // item.
        assertEquals(
            listOf(config.whatsNew.logbookChartViewsItem, config.whatsNew.studyInfoItem),
            config.whatsNew.getItems(AllCondition.RA),
        )
        // The image name is a brand prefix, a dash and pebblesImage.
        assertEquals("taltz-pebblesImage", WhatsNew.Images.pebbles(Brand.TALTZ))
    }

    @Test
    fun brandSettingsMenusHoldTheirItemsInOrder() {
        assertEquals("Profile", config.taltz.profile.title)
        assertEquals("account-profile", config.taltz.profile.imageFilename)
        // Index 2 is the third entry of that brand's settings menu list.
        assertEquals(SettingsMenuConfig.COMMUNICATIONALERT, config.miri.settingsMenuItems[2].config)
        assertEquals("Alerts", config.omuliant.notifications.title)
        // NOTIFICATION and COMMUNICATIONALERT share a key; get finds only the item the program holds.
        assertEquals("Alerts", config.taltz.get(SettingsMenuConfig.COMMUNICATIONALERT)?.title)
        // get answers null, not a placeholder item, when the menu holds no item for that config.
        assertNull(config.taltz.get(SettingsMenuConfig.NOTIFICATION))
        // get gives back an item equal to the one the named property returns.
        assertEquals(config.omuliant.studyInfo, config.omuliant.get(SettingsMenuConfig.STUDYINFO))
    }

    @Test
    fun featuresAreOffUnlessSetTrue() {
        assertTrue(config.isFeatureEnabled("whatsNew"))
        assertFalse(config.isFeatureEnabled("chat"))
        // A feature key that is absent reads as false instead of failing.
        assertFalse(config.isFeatureEnabled("missing"))
        assertFailsWith<IllegalStateException> {
            // A value that is not a Boolean, such as "yes", throws instead of being read as false.
            AppConfigRepository("""{"phone":{"text":{},"features":{"chat":"yes"}}}""").isFeatureEnabled("chat")
        }
    }

    @Test
    fun resourceNamesSwapDashesForUnderscores() {
        // Every dash is replaced, so three words give two underscores.
        assertEquals("study_info_icon", "study-info-icon".toResourceName())
    }

    @Test
    fun aConfigurationWithoutTextsOrFeaturesIsRejected() {
        // These three configurations lack the features map, the text map and the phone object in
        // turn.
        for (json in listOf("""{"phone":{"text":{}}}""", """{"phone":{"features":{}}}""", """{"web":{}}""")) {
            val error = assertFailsWith<Exception> { AppConfigRepository(json) }
            // All three fail with the same message, whichever part is missing.
            assertEquals("Invalid configuration json", error.message)
        }
        // A top-level array is not an object and fails with IllegalArgumentException, whose
        // message is not checked.
        assertFailsWith<IllegalArgumentException> { AppConfigRepository("[]") }
    }
}
