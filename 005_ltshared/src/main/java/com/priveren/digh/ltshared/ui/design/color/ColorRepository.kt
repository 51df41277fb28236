package com.priveren.digh.ltshared.ui.design.color

/** 색상 저장소 인터페이스: ColorSheet 항목별 색상을 제공 */
interface ColorRepository {

    /**
     * Abstract: each implementation supplies its own values for these entries.
     */
    fun getBrand(): Color
    fun getPrimaryLight(): Color
    fun getPrimaryMedium(): Color
    fun getPrimaryDefault(): Color
    fun getPrimaryDark(): Color
    fun getSecondaryDefault(): Color
    fun getTertiaryDefault(): Color
    fun getActionDefault(): Color
    fun getAction64(): Color
    fun getAction38(): Color
    fun getStateDanger(): Color
    fun getStateDanger24(): Color
    fun getStateWarning(): Color
    fun getStateWarning24(): Color
    fun getStateSuccess(): Color
    fun getStateAlert(): Color
    fun getDataNone(): Color
    fun getDataMild(): Color
    fun getDataModerate(): Color
    fun getDataSevere(): Color
    fun getTypeErrorDanger(): Color
    fun getLillyAccent1(): Color
    fun getLillyAccent2(): Color
    fun getBrandAccent(): Color
    fun getProgressBarColor1(): Color
    fun getProgressBarColor3(): Color

    // 기본값이 있는 공통 색상
    fun getClear(): Color {
        return ColorModel("#00000000", "#00FFFFFF", "clear")
    }
    fun getBlack(): Color {
        // Black variants turn white in the dark theme, keeping the same alpha.
        return ColorModel("#FF000000", "#FFFFFFFF", "black")
    }
    fun getBlack4(): Color {
        // The name suffix is the opacity percent: 0x0A = 10/255 ≈ 4%, 0x1A = 26 ≈ 10%, 0x33 = 51 =
        // 20%, 0x61 = 97 ≈ 38%, 0xA3 = 163 ≈ 64%.
        return ColorModel("#0A000000", "#0AFFFFFF", "black4")
    }
    fun getBlack10(): Color {
        return ColorModel("#1A000000", "#1AFFFFFF", "black10")
    }
    fun getBlack20(): Color {
        return ColorModel("#33000000", "#33FFFFFF", "black20")
    }
    fun getBlack38(): Color {
        return ColorModel("#61000000", "#61FFFFFF", "black38")
    }
    fun getBlack64(): Color {
        return ColorModel("#A3000000", "#A3FFFFFF", "black64")
    }
    fun getWhite(): Color {
        // The dark value has alpha 00, so white draws nothing in the dark theme. Black, by
        // contrast, becomes opaque white.
        return ColorModel("#FFFFFFFF", "#00000000", "white")
    }
    fun getWhite4(): Color {
        return ColorModel("#0AFFFFFF", "#0A000000", "white4")
    }
    fun getWhite10(): Color {
        return ColorModel("#1AFFFFFF", "#1A000000", "white10")
    }
    fun getWhite20(): Color {
        return ColorModel("#33FFFFFF", "#33000000", "white20")
    }
    fun getWhite38(): Color {
        return ColorModel("#61FFFFFF", "#61000000", "white38")
    }
    fun getWhite64(): Color {
        return ColorModel("#A3FFFFFF", "#A3000000", "white64")
    }
    fun getGrayRegular(): Color {
        return ColorModel("#FFF5F5F5", "#FFFFFFFF", "grayRegular")
    }
    fun getGrayLight(): Color {
        return ColorModel("#FFFAFAFA", "#FF000000", "grayLight")
    }
    fun getGrayMedium(): Color {
        return ColorModel("#FFE6E6E6", "#FF000000", "grayMedium")
    }
    fun getNeutralGray(): Color {
        // From here on, the light and dark values are equal, so these colors ignore the theme.
        return ColorModel("#FF858585", "#FF858585", "neutralGray")
    }
    fun getPoolBlue(): Color {
        return ColorModel("#FF3EDDFE", "#FF3EDDFE", "poolBlue")
    }
    fun getLightPurple(): Color {
        return ColorModel("#FFDABBF5", "#FFDABBF5", "lightPurple")
    }
    fun getLightOrange(): Color {
        return ColorModel("#FFFFF0DD", "#FFFFF0DD", "lightOrange")
    }
    fun getLightSalmon(): Color {
        return ColorModel("#FFF6C894", "#FFF6C894", "lightSalmon")
    }
    fun getDarkSalmon(): Color {
        return ColorModel("#FFFF9A8B", "#FFFF9A8B", "darkSalmon")
    }
    fun getWhiteGradient1(): Color {
        // Each Gradient1/Gradient2 pair shares one RGB. Gradient1 is opaque (FF) and Gradient2 is
        // fully transparent (00).
        return ColorModel("#FFFFFFFF", "#FFFFFFFF", "whiteGradient1")
    }
    fun getWhiteGradient2(): Color {
        return ColorModel("#00FFFFFF", "#00FFFFFF", "whiteGradient2")
    }
    fun getLightPurpleGradient1(): Color {
        return ColorModel("#FFDABBF5", "#FFDABBF5", "lightPurpleGradient1")
    }
    fun getLightPurpleGradient2(): Color {
        return ColorModel("#00DABBF5", "#00DABBF5", "lightPurpleGradient2")
    }
    fun getPoolBlueGradient1(): Color {
        return ColorModel("#FF3EDDFE", "#FF3EDDFE", "poolBlueGradient1")
    }
    fun getPoolBlueGradient2(): Color {
        return ColorModel("#003EDDFE", "#003EDDFE", "poolBlueGradient2")
    }
    fun getLightOrangeGradient1(): Color {
        return ColorModel("#FFFFF0DD", "#FFFFF0DD", "lightOrangeGradient1")
    }
    fun getLightOrangeGradient2(): Color {
        return ColorModel("#00FFF0DD", "#00FFF0DD", "lightOrangeGradient2")
    }
    fun getDarkSalmonGradient1(): Color {
        return ColorModel("#FFFF9A8B", "#FFFF9A8B", "darkSalmonGradient1")
    }
    fun getDarkSalmonGradient2(): Color {
        return ColorModel("#00FF9A8B", "#00FF9A8B", "darkSalmonGradient2")
    }
    fun getLightSalmonGradient1(): Color {
        return ColorModel("#FFF6C894", "#FFF6C894", "lightSalmonGradient1")
    }
    fun getLightSalmonGradient2(): Color {
        return ColorModel("#00F6C894", "#00F6C894", "lightSalmonGradient2")
    }
    fun getGenericDefault(): Color {
        // Unlike the other fixed colors, this one has different light and dark values.
        return ColorModel("#FF1E365E", "#FF4FA28B", "genericDefault")
    }

    /**
     * Returns the color for one ColorSheet entry. Each implementation decides the mapping.
     */
    fun color(colorSheet: ColorSheet): Color
}
