/*
 * Maps each text style to a fixed point size and line height, and picks a font name from the brand
 * and weight. Callers normally use font(), which asks fontName() for the name and wraps it with
 * the size and line height in a FontModel. Only the four largest styles vary by brand; the five
 * smaller styles ignore the brand and always use one weight-to-name mapping.
 */
package com.priveren.digh.ltshared.ui.design.font

import com.priveren.digh.ltshared.brand.Brand

enum class Typography(val fontSize: Int, val lineHeight : Int) {
    EXTRA_LARGE_FORMAT(64, 70),
    LARGE_FORMAT(56, 72),
    TITLE1(32, 40),
    TITLE2(24, 32),
    HEADLINE(20, 26),
    BODY(16, 24),
    CALLOUT(14, 18),
    CAPTION1(12, 16),
    CAPTION2(10, 14);

    fun fontName(brand: Brand? = null, weight: Weight = Weight.NORMAL): String {
        return when(this) {
            // Only these display styles depend on the brand; a null brand gives the same names as
            // the smaller styles below.
            EXTRA_LARGE_FORMAT, LARGE_FORMAT, TITLE1, TITLE2 -> {
                when(brand) {
                    null -> {
                        when(weight) {
                            Weight.LIGHT -> "Inter-Regular"
                            Weight.NORMAL -> "Inter-Medium"
                            Weight.BOLD -> "Inter-SemiBold"
                        }
                    }
                    Brand.TALTZ -> {
                        when (weight) {
                            // The light and normal weights resolve to the same name for this
                            // brand, so only bold looks different.
                            Weight.LIGHT -> "GentiumBookBasic"
                            Weight.NORMAL -> "GentiumBookBasic"
                            Weight.BOLD -> "GentiumBookBasic-Bold"
                        }
                    }
                    Brand.OLUMIANT -> {
                        when(weight) {
                            Weight.LIGHT -> "Inter-Light"
                            Weight.NORMAL -> "Inter-Regular"
                            Weight.BOLD -> "Inter-SemiBold"
                        }
                    }
                    Brand.MIRI -> {
                        when(weight) {
                            Weight.LIGHT -> "AvenirNext-Regular"
                            Weight.NORMAL -> "AvenirNext-Medium"
                            Weight.BOLD -> "AvenirNext-DemiBold"
                        }
                    }
                }
            }
            // The brand argument is not read in this branch, so every brand gets the same names
            // for these styles.
            HEADLINE, BODY, CALLOUT, CAPTION1, CAPTION2 -> {
                when(weight) {
                    Weight.LIGHT -> "Inter-Regular"
                    Weight.NORMAL -> "Inter-Medium"
                    Weight.BOLD -> "Inter-SemiBold"
                }
            }
        }
    }

    /**
     * Example: BODY.font(weight = Weight.BOLD) returns a FontModel with size 16, line height 24
     * and the name from the BOLD case of the smaller-style mapping.
     */
    fun font(brand: Brand? = null, weight: Weight = Weight.NORMAL): Font {
        val name = fontName(brand, weight)
        return FontModel(name = name, size = fontSize, lineHeight = lineHeight)
    }

}
