package com.priveren.digh.ltshared.ui.design.color

/**
 * Each ColorModel pairs a light-mode and a dark-mode hex value as #AARRGGBB. Every token is built
 * once when the repository is constructed.
 */
class MiriColorRepository : ColorRepository {
    override val brand = ColorModel(
        lightColor = "#FF0033A0",
        darkColor = "#FF4FA28B",
        colorName = "brand"
    )
    override val primaryLight = ColorModel(
        lightColor = "#FFEDF3FC",
        darkColor = "#FF4FA28B",
        colorName = "primaryLight"
    )
    override val primaryMedium = ColorModel(
        lightColor = "#FFB7CBED",
        darkColor = "#FF4FA28B",
        colorName = "primaryMedium"
    )
    override val primaryDefault = ColorModel(
        lightColor = "#FF3F62D4",
        darkColor = "#FF4FA28B",
        colorName = "primaryDefault"
    )
    override val primaryDark = ColorModel(
        lightColor = "#FF2D4CB3",
        darkColor = "#FF4FA28B",
        colorName = "primaryDark"
    )
    override val secondaryDefault = ColorModel(
        lightColor = "#FFE2F2BD",
        darkColor = "#FFFAF8F2",
        colorName = "secondaryDefault"
    )
    override val tertiaryDefault = ColorModel(
        lightColor = "#FF031C2E",
        darkColor = "#FFFAF8F2",
        colorName = "tertiaryDefault"
    )
    override val actionDefault = ColorModel(
        lightColor = "#FF3F62D4",
        darkColor = "#FF4FA28B",
        colorName = "actionDefault"
    )
    /**
     * A3 is 163/255, about 64% alpha, on the same 3F62D4 RGB as actionDefault. The dark value
     * stays fully opaque, so the 64 applies only in light mode.
     */
    override val action64 = ColorModel(
        lightColor = "#A33F62D4",
        darkColor = "#FF4FA28B",
        colorName = "action64"
    )
    /**
     * 61 is 97/255, about 38% alpha, on the 3F62D4 RGB again. The dark value is opaque as in
     * action64.
     */
    override val action38 = ColorModel(
        lightColor = "#613F62D4",
        darkColor = "#FF4FA28B",
        colorName = "action38"
    )
    override val stateDanger = ColorModel(
        lightColor = "#FFD97B4C",
        darkColor = "#FF46917C",
        colorName = "stateDanger"
    )
    /**
     * 3D is 61/255, about 24% alpha. Both light and dark keep the RGB of stateDanger, and
     * stateWarning24 follows the same pattern.
     */
    override val stateDanger24 = ColorModel(
        lightColor = "#3DD97B4C",
        darkColor = "#3D46917C",
        colorName = "stateDanger24"
    )
    override val stateWarning = ColorModel(
        lightColor = "#FFF0E081",
        darkColor = "#FF46917C",
        colorName = "stateWarning"
    )
    override val stateWarning24 = ColorModel(
        lightColor = "#3DF0E081",
        darkColor = "#3D46917C",
        colorName = "stateWarning24"
    )
    override val stateAlert = ColorModel(
        lightColor = "#FF49A942",
        darkColor = "#FF46917C",
        colorName = "stateAlert"
    )
    override val stateSuccess = ColorModel(
        lightColor = "#FF84C566",
        darkColor = "#FF46917C",
        colorName = "stateSuccess"
    )
    /**
     * The cast is an upcast, because color() returns these ColorModel values as Color. It always
     * succeeds and makes the declared property type Color rather than ColorModel.
     */
    override val dataNone = (ColorModel(
        lightColor = "#FFE2F2BD",
        darkColor = "#FFFAF8F2",
        colorName = "dataNone"
    ) as Color)
    override val dataMild = (ColorModel(
        lightColor = "#FFCBE69C",
        darkColor = "#FF4FA28B",
        colorName = "dataMild"
    ) as Color)
    override val dataModerate = (ColorModel(
        lightColor = "#FFB2D980",
        darkColor = "#FF4FA28B",
        colorName = "dataModerate"
    ) as Color)
    override val dataSevere = (ColorModel(
        lightColor = "#FF7CA653",
        darkColor = "#FF4FA28B",
        colorName = "dataSevere"
    ) as Color)
    override val typeErrorDanger = ColorModel(
        lightColor = "#FFAA1C2E",
        darkColor = "#FFB75319",
        colorName = "typeErrorDanger"
    )
    override val lillyAccent1 = ColorModel(
        lightColor = "#FFFFEECA",
        darkColor = "#FF4FA28B",
        colorName = "lillyAccent1"
    )
    override val lillyAccent2 = ColorModel(
        lightColor = "#FFC7E3D0",
        darkColor = "#FF46917C",
        colorName = "lillyAccent2"
    )
    override val brandAccent = ColorModel(
        lightColor = "#FFDADCE1",
        darkColor = "#FFFAF8F2",
        colorName = "brandAccent"
    )
    override val progressBarColor1 = ColorModel(
        lightColor = "#FFE9E2D5",
        darkColor = "#FF46917C",
        colorName = "progressBarColor1"
    )
    override val progressBarColor3 = ColorModel(
        lightColor = "#FFD8E7EB",
        darkColor = "#FFFAF8F2",
        colorName = "progressBarColor3"
    )

    /**
     * With no else branch, this when must name every ColorSheet value, so a new value fails to
     * compile until it is mapped here.
     */
    override fun color(colorSheet: ColorSheet): Color {
        return when (colorSheet) {
            ColorSheet.BRAND -> brand
            ColorSheet.PRIMARY_LIGHT -> primaryLight
            ColorSheet.PRIMARY_MEDIUM -> primaryMedium
            ColorSheet.PRIMARY_DEFAULT -> primaryDefault
            ColorSheet.PRIMARY_DARK -> primaryDark
            ColorSheet.SECONDARY_DEFAULT -> secondaryDefault
            ColorSheet.TERTIARY_DEFAULT -> tertiaryDefault
            ColorSheet.ACTION_DEFAULT -> actionDefault
            ColorSheet.ACTION_64 -> action64
            ColorSheet.ACTION_38 -> action38
            ColorSheet.STATE_DANGER -> stateDanger
            ColorSheet.STATE_DANGER_24 -> stateDanger24
            ColorSheet.STATE_WARNING -> stateWarning
            ColorSheet.STATE_WARNING_24 -> stateWarning24
            ColorSheet.STATE_SUCCESS -> stateSuccess
            ColorSheet.STATE_ALERT -> stateAlert
            ColorSheet.DATA_NONE -> dataNone
            ColorSheet.DATA_MILD -> dataMild
            ColorSheet.DATA_MODERATE -> dataModerate
            ColorSheet.DATA_SEVERE -> dataSevere
            ColorSheet.TYPE_ERROR_DANGER -> typeErrorDanger
            ColorSheet.LILLY_ACCENT_1 -> lillyAccent1
            ColorSheet.LILLY_ACCENT_2 -> lillyAccent2
            ColorSheet.BRAND_ACCENT -> brandAccent
            ColorSheet.PROGRESS_BAR_COLOR_1 -> progressBarColor1
            ColorSheet.PROGRESS_BAR_COLOR_3 -> progressBarColor3
            // Mappings from here on refer to members not declared in this class. They resolve to
            // what ColorRepository itself provides, so they are not themed here.
            ColorSheet.GENERIC_DEFAULT -> genericDefault
            ColorSheet.CLEAR -> clear
            ColorSheet.BLACK -> black
            ColorSheet.BLACK_4 -> black4
            ColorSheet.BLACK_10 -> black10
            ColorSheet.BLACK_20 -> black20
            ColorSheet.BLACK_38 -> black38
            ColorSheet.BLACK_64 -> black64
            ColorSheet.WHITE -> white
            ColorSheet.WHITE_4 -> white4
            ColorSheet.WHITE_10 -> white10
            ColorSheet.WHITE_20 -> white20
            ColorSheet.WHITE_38 -> white38
            ColorSheet.WHITE_64 -> white64
            ColorSheet.GRAY_REGULAR -> grayRegular
            ColorSheet.GRAY_LIGHT -> grayLight
            ColorSheet.GRAY_MEDIUM -> grayMedium
            ColorSheet.NEUTRAL_GRAY -> neutralGray
            ColorSheet.POOL_BLUE -> poolBlue
            ColorSheet.LIGHT_PURPLE -> lightPurple
            ColorSheet.LIGHT_ORANGE -> lightOrange
            ColorSheet.LIGHT_SALMON -> lightSalmon
            ColorSheet.DARK_SALMON -> darkSalmon
            ColorSheet.WHITE_GRADIENT_1 -> whiteGradient1
            ColorSheet.WHITE_GRADIENT_2 -> whiteGradient2
            ColorSheet.LIGHT_PURPLE_GRADIENT_1 -> lightPurpleGradient1
            ColorSheet.LIGHT_PURPLE_GRADIENT_2 -> lightPurpleGradient2
            ColorSheet.POOL_BLUE_GRADIENT_1 -> poolBlueGradient1
            ColorSheet.POOL_BLUE_GRADIENT_2 -> poolBlueGradient2
            ColorSheet.LIGHT_ORANGE_GRADIENT_1 -> lightOrangeGradient1
            ColorSheet.LIGHT_ORANGE_GRADIENT_2 -> lightOrangeGradient2
            ColorSheet.DARK_SALMON_GRADIENT_1 -> darkSalmonGradient1
            ColorSheet.DARK_SALMON_GRADIENT_2 -> darkSalmonGradient2
            ColorSheet.LIGHT_SALMON_GRADIENT_1 -> lightSalmonGradient1
            ColorSheet.LIGHT_SALMON_GRADIENT_2 -> lightSalmonGradient2
        }
    }
}
