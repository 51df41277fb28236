/*
 * Supplies one fixed colour palette as ColorModel values, each holding a light hex string, a dark
 * hex string and a name equal to its property name, and maps each ColorSheet key to one of them
 * through color(). The properties are built once, when an instance is constructed, and are never
 * reassigned, so reading a property directly and asking color() for its key give the same object.
 * color() only chooses a branch and adds no other logic.
 */
package com.priveren.digh.ltshared.ui.design.color

class TaltzColorRepository : ColorRepository {
    /**
     * The name argument is a plain string that repeats the property name, not something taken from
     * it, so renaming a property means editing this string by hand as well.
     */
    override val brand = ColorModel(lightHex = "#FF49A942", darkHex = "#FF4FA28B", name = "brand")
    override val primaryLight = ColorModel(lightHex = "#FFE7F1EA", darkHex = "#FF4FA28B", name = "primaryLight")
    override val primaryMedium = ColorModel(lightHex = "#FF9AC9AA", darkHex = "#FF4FA28B", name = "primaryMedium")
    override val primaryDefault = ColorModel(lightHex = "#FF457856", darkHex = "#FF4FA28B", name = "primaryDefault")
    override val primaryDark = ColorModel(lightHex = "#FF315E40", darkHex = "#FF4FA28B", name = "primaryDark")
    /**
     * secondaryDefault, dataNone and progressBarColor3 carry the same light and dark pair, but
     * each is a separate literal, so changing one leaves the other two as they were.
     */
    override val secondaryDefault = ColorModel(lightHex = "#FFD8E7EB", darkHex = "#FFFAF8F2", name = "secondaryDefault")
    override val tertiaryDefault = ColorModel(lightHex = "#FF151D24", darkHex = "#FFFAF8F2", name = "tertiaryDefault")
    /**
     * actionDefault, action64 and typeErrorDanger use one string for both lightHex and darkHex, so
     * these keys give the same value in either mode. primaryDefault shares this lightHex but has a
     * different darkHex.
     */
    override val actionDefault = ColorModel(lightHex = "#FF457856", darkHex = "#FF457856", name = "actionDefault")
    /**
     * Only the first two hex digits differ from actionDefault's, and the last six match, in both
     * the light and the dark string.
     */
    override val action64 = ColorModel(lightHex = "#A3457856", darkHex = "#A3457856", name = "action64")
    override val action38 = ColorModel(lightHex = "#61457856", darkHex = "#FF4FA28B", name = "action38")
    /**
     * All four state colours share one darkHex, so in dark mode danger, warning, alert and success
     * get the same string while their light values differ.
     */
    override val stateDanger = ColorModel(lightHex = "#FFE37725", darkHex = "#FF46917C", name = "stateDanger")
    /**
     * Each 24 variant keeps its base colour's last six digits in both strings and replaces only
     * the leading FF with 3D. For example, #FFE37725 becomes #3DE37725.
     */
    override val stateDanger24 = ColorModel(lightHex = "#3DE37725", darkHex = "#3D46917C", name = "stateDanger24")
    override val stateWarning = ColorModel(lightHex = "#FFE9BC67", darkHex = "#FF46917C", name = "stateWarning")
    override val stateWarning24 = ColorModel(lightHex = "#3DE9BC67", darkHex = "#3D46917C", name = "stateWarning24")
    /**
     * stateAlert has the same lightHex as brand but a different darkHex.
     */
    override val stateAlert = ColorModel(lightHex = "#FF49A942", darkHex = "#FF46917C", name = "stateAlert")
    override val stateSuccess = ColorModel(lightHex = "#FF84C566", darkHex = "#FF46917C", name = "stateSuccess")
    /**
     * These four properties are declared with the type Color, so their type is Color rather than
     * the inferred ColorModel that the other properties expose to code holding a
     * TaltzColorRepository.
     */
    override val dataNone: Color = ColorModel(lightHex = "#FFD8E7EB", darkHex = "#FFFAF8F2", name = "dataNone")
    override val dataMild: Color = ColorModel(lightHex = "#FFC1D8DE", darkHex = "#FF4FA28B", name = "dataMild")
    override val dataModerate: Color = ColorModel(lightHex = "#FF97BBC4", darkHex = "#FF4FA28B", name = "dataModerate")
    override val dataSevere: Color = ColorModel(lightHex = "#FF619CAB", darkHex = "#FF4FA28B", name = "dataSevere")
    override val typeErrorDanger = ColorModel(lightHex = "#FFB75319", darkHex = "#FFB75319", name = "typeErrorDanger")
    override val lillyAccent1 = ColorModel(lightHex = "#FFE9E2D5", darkHex = "#FF4FA28B", name = "lillyAccent1")
    override val lillyAccent2 = ColorModel(lightHex = "#FFC7E3D0", darkHex = "#FF46917C", name = "lillyAccent2")
    override val brandAccent = ColorModel(lightHex = "#FFDADCE1", darkHex = "#FFFAF8F2", name = "brandAccent")
    /**
     * This has the same lightHex as lillyAccent1 but not the same darkHex.
     */
    override val progressBarColor1 = ColorModel(lightHex = "#FFE9E2D5", darkHex = "#FF46917C", name = "progressBarColor1")
    override val progressBarColor3 = ColorModel(lightHex = "#FFD8E7EB", darkHex = "#FFFAF8F2", name = "progressBarColor3")

    /**
     * Returns the property for the given key. The when has no else branch, so it must list every
     * ColorSheet constant, and adding a constant stops compilation until a branch for it is added
     * here.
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
            // The branches from here on return members not declared in this class, so this class
            // does not set the colours for these keys.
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
