/*
 * Builds fonts and colors without brand-specific input: a font pairs the typography's size and
 * line height with the name it returns for a null first argument and the given weight, and colors
 * come from a common repository.
 */
package com.priveren.digh.ltshared.ui.design

import com.priveren.digh.ltshared.ui.design.color.Color
import com.priveren.digh.ltshared.ui.design.color.ColorSheet
import com.priveren.digh.ltshared.ui.design.color.CommonColorRepository
import com.priveren.digh.ltshared.ui.design.font.Font
import com.priveren.digh.ltshared.ui.design.font.FontModel
import com.priveren.digh.ltshared.ui.design.font.Typography
import com.priveren.digh.ltshared.ui.design.font.Weight

class UnbrandedDesignGuide : DesignGuide {
    override fun font(typography: Typography, weight: Weight): Font {
        return FontModel(
            typography.fontName(null, weight),
            typography.fontSize,
            typography.lineHeight
        )
    }

    override fun color(colorSheet: ColorSheet): Color {
        // A new repository is created on every call, so no lookup state is kept between color
        // requests.
        val colorRepository = CommonColorRepository()
        return colorRepository.color(colorSheet)
    }
}
