/*
 * Supplies one fixed palette through the ColorRepository contract: each token declared here is a
 * ColorModel built from two eight-digit hex strings plus a label equal to its property name.
 * Callers either read a token property directly or pass a ColorSheet constant to color(), which
 * returns the matching property. Branches from GENERIC_DEFAULT onward return properties this class
 * does not declare, so they resolve to the members it inherits from ColorRepository. No state
 * changes after construction.
 */
package com.priveren.digh.ltshared.ui.design.color

/**
 * Every ColorModel is created once per repository instance, when that instance is constructed.
 */
public class OlumiantColorRepository : ColorRepository {
    /**
     * brand shares its first hex string with stateAlert, but they are separate objects, so editing
     * one literal leaves the other unchanged.
     */
    override val brand: ColorModel = ColorModel("#FFF36C00", "#FF4FA28B", "brand")
    override val primaryLight: ColorModel = ColorModel("#FFE5F2F5", "#FF4FA28B", "primaryLight")
    override val primaryMedium: ColorModel = ColorModel("#FF71CEE0", "#FF4FA28B", "primaryMedium")
    override val primaryDefault: ColorModel = ColorModel("#FF19869C", "#FF4FA28B", "primaryDefault")
    override val primaryDark: ColorModel = ColorModel("#FF16788C", "#FF4FA28B", "primaryDark")
    override val secondaryDefault: ColorModel = ColorModel("#FFFFD8BD", "#FFFAF8F2", "secondaryDefault")
    override val tertiaryDefault: ColorModel = ColorModel("#FF173450", "#FFFAF8F2", "tertiaryDefault")
    override val actionDefault: ColorModel = ColorModel("#FF19869C", "#FF4FA28B", "actionDefault")
    /**
     * The first two hex digits replace the FF of actionDefault: 0xA3 is 163, about 64 percent of
     * 255, which matches the suffix. action38 works the same way, with 0x61 = 97 giving about 38
     * percent.
     */
    override val action64: ColorModel = ColorModel("#A319869C", "#FF4FA28B", "action64")
    override val action38: ColorModel = ColorModel("#6119869C", "#FF4FA28B", "action38")
    /**
     * The state and typeErrorDanger tokens share one second string, #FF46917C, whereas most
     * primary and action tokens use #FF4FA28B.
     */
    override val stateDanger: ColorModel = ColorModel("#FFF7566B", "#FF46917C", "stateDanger")
    /**
     * Both strings keep the stateDanger digits but start with 0x3D, which is 61, about 24 percent
     * of 255. stateWarning24 follows the same rule.
     */
    override val stateDanger24: ColorModel = ColorModel("#3DF7566B", "#3D46917C", "stateDanger24")
    override val stateWarning: ColorModel = ColorModel("#FFFFC57B", "#FF46917C", "stateWarning")
    override val stateWarning24: ColorModel = ColorModel("#3DFFC57B", "#3D46917C", "stateWarning24")
    override val stateAlert: ColorModel = ColorModel("#FFF36C00", "#FF46917C", "stateAlert")
    override val stateSuccess: ColorModel = ColorModel("#FF55D8AF", "#FF46917C", "stateSuccess")
    /**
     * The four data tokens are declared as Color rather than ColorModel. This compiles only
     * because ColorModel is a Color, and code holding this class sees just the Color type for
     * them.
     */
    override val dataNone: Color = ColorModel("#FFFFD8BD", "#FFFAF8F2", "dataNone")
    override val dataMild: Color = ColorModel("#FFFFB480", "#FF4FA28B", "dataMild")
    override val dataModerate: Color = ColorModel("#FFF58A40", "#FF4FA28B", "dataModerate")
    override val dataSevere: Color = ColorModel("#FFF06B0E", "#FF4FA28B", "dataSevere")
    override val typeErrorDanger: ColorModel = ColorModel("#FFCC3F54", "#FF46917C", "typeErrorDanger")
    override val lillyAccent1: ColorModel = ColorModel("#FFC5DBEE", "#FF4FA28B", "lillyAccent1")
    override val lillyAccent2: ColorModel = ColorModel("#FFE9E2D5", "#FF46917C", "lillyAccent2")
    /**
     * brandAccent, progressBarColor1, dataNone and secondaryDefault all use the same pair of
     * strings, so changing that shade means editing each line.
     */
    override val brandAccent: ColorModel = ColorModel("#FFFFD8BD", "#FFFAF8F2", "brandAccent")
    override val progressBarColor1: ColorModel = ColorModel("#FFFFD8BD", "#FFFAF8F2", "progressBarColor1")
    override val progressBarColor3: ColorModel = ColorModel("#FFC5DBEE", "#FF46917C", "progressBarColor3")

    /**
     * Every branch returns a stored property, so repeated calls with the same constant give back
     * the same instance.
     */
    override fun color(colorSheet: ColorSheet): Color {
        // There is no else branch, so the compiler requires a branch for every ColorSheet
        // constant; adding a constant without a matching branch stops the build.
        return when(colorSheet) {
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
            // genericDefault and every token from here to the end come from ColorRepository rather
            // than from this class, so overriding one here changes what this branch returns.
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
