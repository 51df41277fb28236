/*
 * Checks the deprecated screens, which read texts from the process-wide AppConfigRepo.shared.
 * setup installs a repository there, so each test saves the previous value and puts it back in
 * finally. string(key) gives "PLACEHOLDER!!!" plus the key when there is no setup or the value is
 * not a plain string. getString reads a top-level key and gives null for an object.
 */
@file:Suppress("DEPRECATION")

package com.priveren.digh.ltshared.ui.localization

import com.priveren.digh.ltshared.constant.AppConfigurationKey
import com.priveren.digh.ltshared.constant.ImageName
import com.priveren.digh.ltshared.ui.configuration.AppConfigRepo
import com.priveren.digh.ltshared.ui.configuration.CONFIG_JSON
import org.junit.Test
import kotlin.test.assertEquals

class AppConfigRepoTest {
    @Test
    fun sharedRepositoryServesTheDeprecatedScreens() {
        val previous = AppConfigRepo.shared
        try {
            // After setup, the deprecated screens below read from this configuration.
            AppConfigRepo().setup(CONFIG_JSON)
            assertEquals("Welcome back", Login.Text().title)
            assertEquals("PLACEHOLDER!!!login_btn_forgot_password", Login.Text().forgetPassword)
            assertEquals(ImageName.REGISTRATION_BOTTOM_BACKGROUND_LILLY.filename, Login.Image().bottomBackground)
            assertEquals("Sign up", Welcome.Text().signUp)
            assertEquals("Hello", Welcome().carousels.single().title)
            assertEquals("Profile", AccountMenu.PROFILE.title)
            assertEquals(ImageName.MENU_ACCOUNT_FAQ.filename, AccountMenu.FAQ.imageName)
            // allCases holds every enum value in declaration order.
            assertEquals(AccountMenu.values().toList(), AccountMenu.allCases)
        } finally {
            AppConfigRepo.shared = previous
        }
    }

    @Test
    fun textsFallBackToPlaceholdersWhenMissingOrUnset() {
        val repo = AppConfigRepo()
        // With no setup yet, the text falls back to the placeholder.
        assertEquals("PLACEHOLDER!!!login_title", repo.string(AppConfigurationKey.LOGIN_TITLE))
        val previous = AppConfigRepo.shared
        try {
            // Here login_title is an object rather than a string, so string(LOGIN_TITLE) still
            // gives the placeholder.
            repo.setup("""{"phone":{"text":{"login_title":{"nested":1}}},"version":"2"}""")
            assertEquals("PLACEHOLDER!!!login_title", repo.string(AppConfigurationKey.LOGIN_TITLE))
            assertEquals("2", repo.getString("version"))
            // phone is an object, so getString gives null rather than a placeholder.
            assertEquals(null, repo.getString("phone"))
        } finally {
            AppConfigRepo.shared = previous
        }
    }
}
