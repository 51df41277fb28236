/*
 * Exercises the deprecated localizable classes, with deprecation warnings suppressed. Here
 * AppConfigRepository keeps a parsed JSON element that reload replaces only when the new text
 * parses. The Text classes return dotted key paths instead of texts. The Image classes add "-dark"
 * to their names while the theme is DARK, and GlobalThemeManager.update switches that theme for
 * every reader.
 */
@file:Suppress("DEPRECATION")

package com.priveren.digh.ltshared.ui.localizable

import com.priveren.digh.ltshared.ui.theme.GlobalThemeManager
import com.priveren.digh.ltshared.ui.theme.SupportedColorTheme
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class LocalizableTest {
    @Test
    fun reloadReplacesTheConfigurationAndKeepsItOnBadJson() {
        // This class takes any JSON object, and no phone, text or features keys are needed.
        val repo = AppConfigRepository("""{"v":"1"}""")
        repo.reload("""{"v":"2"}""")
        assertEquals("2", repo.element.jsonObject["v"]?.jsonPrimitive?.content)
        // A parse failure throws out of reload and leaves the earlier element in place.
        assertFailsWith<Exception> { repo.reload("{not json") }
        assertEquals("2", repo.element.jsonObject["v"]?.jsonPrimitive?.content)
    }

    @Test
    fun textKeysAndThemedImageNames() {
        assertEquals("phone.module.login.text.title", Login.Text().title)
        assertEquals("phone.module.welcome.text.btnLogin", Welcome.Text().login)
        assertEquals("phone.module.welcome.carousel.welcome.body", Welcome().carousels.single().body)
        val manager = GlobalThemeManager()
        manager.update(SupportedColorTheme.DARK)
        // The theme change reaches Login.Image and Welcome.Image without being passed to them, so
        // the finally block restores LIGHT for later tests even when an assertion fails.
        try {
            assertEquals("registration-bottom-background-lilly-dark", Login.Image().bottomBackground)
            assertEquals("welcome-image-dark", Welcome.Image().welcomeImage)
        } finally {
            manager.update(SupportedColorTheme.LIGHT)
        }
        // With LIGHT restored, the name carries no suffix.
        assertEquals("lilly-text-icon", Welcome.Image().lillyTextIcon)
    }
}
