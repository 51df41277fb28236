/*
 * Defines one palette for the shared UI color interface, where each named token pairs an opaque or
 * translucent hex color for light appearance with one for dark appearance. The color function maps
 * each ColorSheet constant to one of these tokens, so lookups by enum and direct property access
 * return the same object. Every property is created once, when the repository is constructed, and
 * holds no mutable state. Many dark values repeat across tokens, so distinct light colors can
 * collapse to one dark color.
 */
package com.priveren.digh.ltshared.ui.design.color

/**
 * Each token's name string matches its property name, and the color function below relies on these
 * properties instead of building new models per call.
 */
class MiriColorRepository : ColorRepository {
    /**
     * The strings use #AARRGGBB order, so the leading FF is full alpha and the remaining six
     * digits are the red, green and blue channels.
     */
    override val brand = ColorModel(
        lightARGB = "#FF0033A0",
        darkARGB = "#FF4FA28B",
        name = "brand"
    )
    override val primaryLight = ColorModel(
        lightARGB = "#FFEDF3FC",
        darkARGB = "#FF4FA28B",
        name = "primaryLight"
    )
    override val primaryMedium = ColorModel(
        lightARGB = "#FFB7CBED",
        darkARGB = "#FF4FA28B",
        name = "primaryMedium"
    )
    override val primaryDefault = ColorModel(
        lightARGB = "#FF3F62D4",
        darkARGB = "#FF4FA28B",
        name = "primaryDefault"
    )
    override val primaryDark = ColorModel(
        lightARGB = "#FF2D4CB3",
        darkARGB = "#FF4FA28B",
        name = "primaryDark"
    )
    override val secondaryDefault = ColorModel(
        lightARGB = "#FFE2F2BD",
        darkARGB = "#FFFAF8F2",
        name = "secondaryDefault"
    )
    override val tertiaryDefault = ColorModel(
        lightARGB = "#FF031C2E",
        darkARGB = "#FFFAF8F2",
        name = "tertiaryDefault"
    )
    /**
     * Its light value equals primaryDefault's. Action64 and action38 keep these RGB digits and
     * only lower the alpha.
     */
    override val actionDefault = ColorModel(
        lightARGB = "#FF3F62D4",
        darkARGB = "#FF4FA28B",
        name = "actionDefault"
    )
    /**
     * Alpha A3 is 163 of 255, about 0.64, which matches the 64 suffix. The dark value stays fully
     * opaque, so the transparency exists only in light appearance.
     */
    override val action64 = ColorModel(
        lightARGB = "#A33F62D4",
        darkARGB = "#FF4FA28B",
        name = "action64"
    )
    /**
     * Alpha 61 is 97 of 255, about 0.38, which matches the 38 suffix.
     */
    override val action38 = ColorModel(
        lightARGB = "#613F62D4",
        darkARGB = "#FF4FA28B",
        name = "action38"
    )
    override val stateDanger = ColorModel(
        lightARGB = "#FFD97B4C",
        darkARGB = "#FF46917C",
        name = "stateDanger"
    )
    /**
     * Alpha 3D is 61 of 255, about 0.24. Both the light and the dark value carry this alpha over
     * their opaque counterparts' RGB digits, unlike the action variants.
     */
    override val stateDanger24 = ColorModel(
        lightARGB = "#3DD97B4C",
        darkARGB = "#3D46917C",
        name = "stateDanger24"
    )
    override val stateWarning = ColorModel(
        lightARGB = "#FFF0E081",
        darkARGB = "#FF46917C",
        name = "stateWarning"
    )
    override val stateWarning24 = ColorModel(
        lightARGB = "#3DF0E081",
        darkARGB = "#3D46917C",
        name = "stateWarning24"
    )
    override val stateAlert = ColorModel(
        lightARGB = "#FF49A942",
        darkARGB = "#FF46917C",
        name = "stateAlert"
    )
    override val stateSuccess = ColorModel(
        lightARGB = "#FF84C566",
        darkARGB = "#FF46917C",
        name = "stateSuccess"
    )
    /**
     * Declaring the type as Color exposes only the interface type for the data tokens. The
     * properties above without a declared type keep the narrower ColorModel type. DataNone repeats
     * secondaryDefault's light and dark strings.
     */
    override val dataNone: Color = ColorModel(
        lightARGB = "#FFE2F2BD",
        darkARGB = "#FFFAF8F2",
        name = "dataNone"
    )
    override val dataMild: Color = ColorModel(
        lightARGB = "#FFCBE69C",
        darkARGB = "#FF4FA28B",
        name = "dataMild"
    )
    override val dataModerate: Color = ColorModel(
        lightARGB = "#FFB2D980",
        darkARGB = "#FF4FA28B",
        name = "dataModerate"
    )
    override val dataSevere: Color = ColorModel(
        lightARGB = "#FF7CA653",
        darkARGB = "#FF4FA28B",
        name = "dataSevere"
    )
    override val typeErrorDanger = ColorModel(
        lightARGB = "#FFAA1C2E",
        darkARGB = "#FFB75319",
        name = "typeErrorDanger"
    )
    override val lillyAccent1 = ColorModel(
        lightARGB = "#FFFFEECA",
        darkARGB = "#FF4FA28B",
        name = "lillyAccent1"
    )
    override val lillyAccent2 = ColorModel(
        lightARGB = "#FFC7E3D0",
        darkARGB = "#FF46917C",
        name = "lillyAccent2"
    )
    override val brandAccent = ColorModel(
        lightARGB = "#FFDADCE1",
        darkARGB = "#FFFAF8F2",
        name = "brandAccent"
    )
    override val progressBarColor1 = ColorModel(
        lightARGB = "#FFE9E2D5",
        darkARGB = "#FF46917C",
        name = "progressBarColor1"
    )
    override val progressBarColor3 = ColorModel(
        lightARGB = "#FFD8E7EB",
        darkARGB = "#FFFAF8F2",
        name = "progressBarColor3"
    )

    /**
     * The lookup allocates nothing and returns the same property instance on every call, so
     * repeated calls for one ColorSheet value give identical objects.
     */
    override fun color(colorSheet: ColorSheet): Color {
        // This when has no else branch and is used as the return value, so it must cover every
        // ColorSheet constant. Adding a constant to ColorSheet stops this from compiling until a
        // branch is added here.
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
            // From here on the branches read properties that this class does not override, so they
            // resolve to whatever the ColorRepository interface provides for them.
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
