/*
 * Implements the design guide by building each font from a Typography's font name, size and line
 * height, and by handing colour lookup to CommonColorRepository.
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
        val name = typography.fontName(null, weight)
        return FontModel(name, typography.fontSize, typography.lineHeight)
    }

    override fun color(colorSheet: ColorSheet): Color {
        // A new repository is created on every call, so nothing is cached between colour lookups.
        return CommonColorRepository().color(colorSheet)
    }
}
