/*
 * Checks that brand and colour-theme managers share one global state across separately constructed
 * instances, and that image names and brand colours resolve through whichever theme manager they
 * are handed. Each test saves the current global brand and theme, and the image's manager where it
 * is changed, before acting. It restores them in a finally block, so later tests start from the
 * same state even when an assertion fails.
 */
package com.priveren.digh.ltshared.ui.theme

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.GlobalBrandManager
import com.priveren.digh.ltshared.constant.ImageName
import com.priveren.digh.ltshared.ui.design.color.ColorSheet
import org.junit.Test
import kotlin.test.assertEquals

@Suppress("DEPRECATION")
class ThemeManagerTest {

    @Test
    fun brandAndThemeManagersAndImageNames() {
        val savedBrand = GlobalBrandManager().brand
        val savedTheme = GlobalThemeManager().colorTheme
        try {
            GlobalBrandManager().update(Brand.MIRI)
            // A freshly constructed GlobalBrandManager reads the brand set through another
            // instance, which shows the state is shared rather than held per object.
            assertEquals(Brand.MIRI, GlobalBrandManager().brand)
            GlobalThemeManager().update(SupportedColorTheme.DARK)
            assertEquals(SupportedColorTheme.DARK, GlobalThemeManager().colorTheme)
            val light = LightThemeManager()
            // LightThemeManager ignores update: asking it for DARK leaves its colorTheme at LIGHT.
            light.update(SupportedColorTheme.DARK)
            assertEquals(SupportedColorTheme.LIGHT, light.colorTheme)
            assertEquals("nav-close", ImageName.CLOSE.filename)
            // The brand-aware overload prefixes the filename with the brand's name.
            assertEquals("miri-pebblesImage", ImageName.PEBBLES.filename(Brand.MIRI))
        } finally {
            GlobalBrandManager().update(savedBrand)
            GlobalThemeManager().update(savedTheme)
        }
    }

    @Test
    fun managersFollowUpdates() {
        val savedBrand = GlobalBrandManager().brand
        val savedTheme = GlobalThemeManager().colorTheme
        val savedImageManager = ImageName.WELCOME.colorThemeManager
        try {
            // Clearing with null first means the TALTZ assertion cannot pass on a brand left over
            // from another test; the null result itself is not asserted.
            GlobalBrandManager().update(null)
            val before = GlobalBrandManager()
            before.update(Brand.TALTZ)
            assertEquals(Brand.TALTZ, before.brand)

            GlobalThemeManager().update(SupportedColorTheme.DARK)
            val dark = GlobalThemeManager()
            val light = LightThemeManager()

            // A themed image or colour follows the manager it is given.
            ImageName.WELCOME.colorThemeManager = dark
            assertEquals("welcome-image-dark", ImageName.WELCOME.filename)
            assertEquals("olumiant-welcome-image-dark", ImageName.WELCOME.filename(Brand.OLUMIANT))
            // WELCOME_TM is expected without a dark suffix even though the global theme is DARK.
            assertEquals("welcome-to-lilly-togetherTM", ImageName.WELCOME_TM.filename)
            val brandColour = Brand.OLUMIANT.color(ColorSheet.BRAND)
            brandColour.colorThemeManager = dark
            assertEquals("#FF4FA28B", brandColour.argb)
            // The same colour object gives a different argb once switched to the light manager, so
            // its value depends on the manager currently assigned.
            brandColour.colorThemeManager = light
            assertEquals("#FFF36C00", brandColour.argb)
            // Assigning colorTheme directly does take effect on a LightThemeManager, unlike the
            // earlier update call, so the image picks the dark name.
            val assigned = LightThemeManager().apply { colorTheme = SupportedColorTheme.DARK }
            ImageName.WELCOME.colorThemeManager = assigned
            assertEquals("welcome-image-dark", ImageName.WELCOME.filename)
        } finally {
            ImageName.WELCOME.colorThemeManager = savedImageManager
            GlobalBrandManager().update(savedBrand)
            GlobalThemeManager().update(savedTheme)
        }
    }
}
