/*
 * Each Brand and UnbrandedDesignGuide act as a DesignGuide. color(sheet) returns a Color whose
 * name is fixed and whose argb depends on the theme set in its colorThemeManager. font(typography,
 * weight) returns a FontModel of face, size and line height. Brand-specific values sit on top of
 * shared defaults, so some sheets differ per guide while others are the same for all. Only the
 * four largest typography styles take the brand's face, and the smaller ones share one face.
 */
package com.priveren.digh.ltshared.ui.design

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.ui.design.color.Color
import com.priveren.digh.ltshared.ui.design.color.ColorSheet
import com.priveren.digh.ltshared.ui.design.font.FontModel
import com.priveren.digh.ltshared.ui.design.font.Typography
import com.priveren.digh.ltshared.ui.design.font.Weight
import com.priveren.digh.ltshared.ui.theme.ColorTheme
import com.priveren.digh.ltshared.ui.theme.LightThemeManager
import com.priveren.digh.ltshared.ui.theme.SupportedColorTheme
import org.junit.Test
import kotlin.test.assertEquals

class DesignGuideTest {

    /**
     * This sets the manager on this Color object itself, so later argb reads on the same object
     * keep that theme.
     */
    private fun Color.inTheme(theme: ColorTheme): String {
        colorThemeManager = LightThemeManager().apply { colorTheme = theme }
        return argb
    }

    @Test
    fun brandColourInLightAndDarkTheme() {
        // Reading argb without inTheme gives the light value.
        assertEquals("#FF49A942", Brand.TALTZ.color(ColorSheet.BRAND).argb)
        assertEquals("#FF4FA28B", Brand.TALTZ.color(ColorSheet.BRAND).inTheme(SupportedColorTheme.DARK))
        // The unbranded guide has a brand colour of its own.
        assertEquals("#FFD52B1E", UnbrandedDesignGuide().color(ColorSheet.BRAND).argb)
    }

    @Test
    fun eachBrandReadsItsOwnRepositoryAndSharedDefaults() {
        assertEquals("#FF0033A0", Brand.MIRI.color(ColorSheet.BRAND).argb)
        assertEquals("#FFF36C00", Brand.OLUMIANT.color(ColorSheet.BRAND).argb)
        // DATA_SEVERE is brand-specific, giving four different values across the four guides.
        assertEquals("#FFF06B0E", Brand.OLUMIANT.color(ColorSheet.DATA_SEVERE).argb)
        assertEquals("#FF619CAB", Brand.TALTZ.color(ColorSheet.DATA_SEVERE).argb)
        assertEquals("#FF7CA653", Brand.MIRI.color(ColorSheet.DATA_SEVERE).argb)
        assertEquals("#FF46557A", UnbrandedDesignGuide().color(ColorSheet.DATA_SEVERE).argb)
        // Miri is the only one whose error colour changes with the theme.
        assertEquals("#FFB75319", Brand.MIRI.color(ColorSheet.TYPE_ERROR_DANGER).inTheme(SupportedColorTheme.DARK))
        // Defaults from ColorRepository, the same for every brand.
        for (guide in Brand.values().toList<DesignGuide>() + UnbrandedDesignGuide()) {
            // The name is the camelCase form of the sheet entry, so BLACK_38 becomes black38.
            val black = guide.color(ColorSheet.BLACK_38)
            assertEquals("black38", black.name)
            assertEquals("#61000000", black.argb)
            // In the dark theme black becomes white and keeps the 0x61 alpha.
            assertEquals("#61FFFFFF", black.inTheme(SupportedColorTheme.DARK))
            // WHITE becomes fully transparent in the dark theme.
            assertEquals("#00000000", guide.color(ColorSheet.WHITE).inTheme(SupportedColorTheme.DARK))
            // The dark default is the same value as the dark brand colour checked above.
            assertEquals("#FF4FA28B", guide.color(ColorSheet.GENERIC_DEFAULT).inTheme(SupportedColorTheme.DARK))
            // The alpha byte of this gradient stop is zero, so it is fully transparent.
            assertEquals("#00F6C894", guide.color(ColorSheet.LIGHT_SALMON_GRADIENT_2).argb)
        }
        // A theme other than LIGHT and DARK falls back to the light value.
        val other = object : ColorTheme { override fun suffix() = "-other" }
        // The "-other" suffix matches neither LIGHT nor DARK.
        assertEquals("#FF49A942", Brand.TALTZ.color(ColorSheet.BRAND).inTheme(other))
    }

    @Test
    fun everySheetEntryMapsToTheColourOfTheSameName() {
        for (guide in Brand.values().toList<DesignGuide>() + UnbrandedDesignGuide()) {
            for (sheet in ColorSheet.values()) {
                // For example, TYPE_ERROR_DANGER splits into type, error and danger and joins back
                // as typeErrorDanger.
                val expected = sheet.name.lowercase().split('_')
                    .mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercase() } }
                    .joinToString("")
                // The message names the guide and sheet, so a failure shows which pair broke.
                assertEquals(expected, guide.color(sheet).name, "$guide $sheet")
            }
        }
    }

    @Test
    fun fontByTypographyAndWeight() {
        // The size and line height match, and only the face differs between a brand and the
        // unbranded guide.
        assertEquals(FontModel("GentiumBookBasic-Bold", 32, 40), Brand.TALTZ.font(Typography.TITLE1, Weight.BOLD))
        assertEquals(FontModel("Inter-SemiBold", 32, 40), UnbrandedDesignGuide().font(Typography.TITLE1, Weight.BOLD))
        // font() with no arguments gives the Medium face at the style's 16/24.
        assertEquals(FontModel("Inter-Medium", 16, 24), Typography.BODY.font())
    }

    @Test
    fun onlyTheFourLargestStylesFollowTheBrand() {
        // This brand gives the bare family name for LIGHT and NORMAL, and only BOLD adds a suffix.
        assertEquals("GentiumBookBasic", Brand.TALTZ.font(Typography.LARGE_FORMAT, Weight.LIGHT).name)
        assertEquals("GentiumBookBasic", Brand.TALTZ.font(Typography.TITLE2, Weight.NORMAL).name)
        // This brand maps LIGHT to Light and NORMAL to Regular.
        assertEquals("Inter-Light", Brand.OLUMIANT.font(Typography.EXTRA_LARGE_FORMAT, Weight.LIGHT).name)
        assertEquals("Inter-Regular", Brand.OLUMIANT.font(Typography.TITLE1, Weight.NORMAL).name)
        // This brand sits one step heavier: LIGHT gives Regular, NORMAL gives Medium and BOLD
        // gives DemiBold.
        assertEquals("AvenirNext-Regular", Brand.MIRI.font(Typography.TITLE1, Weight.LIGHT).name)
        assertEquals("AvenirNext-Medium", Brand.MIRI.font(Typography.TITLE2, Weight.NORMAL).name)
        assertEquals("AvenirNext-DemiBold", Brand.MIRI.font(Typography.LARGE_FORMAT, Weight.BOLD).name)
        assertEquals("Inter-Regular", UnbrandedDesignGuide().font(Typography.TITLE2, Weight.LIGHT).name)
        // With no weight, font(brand) gives the same face as NORMAL, here at 64/70.
        assertEquals(FontModel("AvenirNext-Medium", 64, 70), Typography.EXTRA_LARGE_FORMAT.font(Brand.MIRI))
        // Smaller styles ignore the brand; size and line height come from the style.
        for (brand in Brand.values()) {
            // For the smaller styles, LIGHT gives Regular, BOLD gives SemiBold and NORMAL gives
            // Medium.
            assertEquals(FontModel("Inter-Regular", 20, 26), brand.font(Typography.HEADLINE, Weight.LIGHT))
            assertEquals(FontModel("Inter-SemiBold", 14, 18), brand.font(Typography.CALLOUT, Weight.BOLD))
            assertEquals(FontModel("Inter-Medium", 10, 14), brand.font(Typography.CAPTION2, Weight.NORMAL))
        }
        assertEquals(FontModel("Inter-Medium", 12, 16), UnbrandedDesignGuide().font(Typography.CAPTION1, Weight.NORMAL))
    }
}
