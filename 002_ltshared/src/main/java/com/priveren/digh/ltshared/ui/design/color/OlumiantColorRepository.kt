/*
 * Supplies one fixed palette for the ColorRepository contract. Each property is built once per
 * repository instance from two hex strings and a label that repeats the property's own name. The
 * color function maps every ColorSheet constant to one of these properties, or to an inherited
 * one, so callers can fetch a color by sheet key instead of by property. Nothing here changes
 * after construction, so the mapping always returns the same instance for a given key on a given
 * repository.
 */
package com.priveren.digh.ltshared.ui.design.color

class OlumiantColorRepository:ColorRepository {
    /**
     * The first hex string is the same as stateAlert's, but the two remain separate objects, like
     * the group described further down.
     */
    override val brand = ColorModel("#FFF36C00", "#FF4FA28B", "brand")
    override val primaryLight = ColorModel("#FFE5F2F5", "#FF4FA28B", "primaryLight")
    override val primaryMedium = ColorModel("#FF71CEE0", "#FF4FA28B", "primaryMedium")
    /**
     * Both hex strings match actionDefault, so retuning the action color leaves primaryDefault
     * unchanged unless both lines are edited.
     */
    override val primaryDefault = ColorModel("#FF19869C", "#FF4FA28B", "primaryDefault")
    override val primaryDark = ColorModel("#FF16788C", "#FF4FA28B", "primaryDark")
    /**
     * secondaryDefault, dataNone, brandAccent and progressBarColor1 share the same light and
     * dark values but are separate instances. Editing one does not change the others.
     */
    override val secondaryDefault = ColorModel("#FFFFD8BD", "#FFFAF8F2", "secondaryDefault")
    override val tertiaryDefault = ColorModel("#FF173450", "#FFFAF8F2", "tertiaryDefault")

    override val actionDefault = ColorModel("#FF19869C", "#FF4FA28B", "actionDefault")
    /**
     * Only the leading byte after the hash differs from actionDefault. A3 is 163 of 255, about 64
     * percent, and the 61 in action38 is 97 of 255, about 38 percent, in line with the numeric
     * suffixes.
     */
    override val action64 = ColorModel("#A319869C", "#FF4FA28B", "action64")
    override val action38 = ColorModel("#6119869C", "#FF4FA28B", "action38")

    override val stateDanger = ColorModel("#FFF7566B", "#FF46917C", "stateDanger")
    /**
     * The leading byte 3D is 61 of 255, about 24 percent, and it is applied to both hex strings
     * here, unlike action64 and action38, which keep FF in their second string.
     */
    override val stateDanger24 = ColorModel("#3DF7566B", "#3D46917C", "stateDanger24")
    override val stateWarning = ColorModel("#FFFFC57B", "#FF46917C", "stateWarning")
    override val stateWarning24 = ColorModel("#3DFFC57B", "#3D46917C", "stateWarning24")
    override val stateAlert = ColorModel("#FFF36C00", "#FF46917C", "stateAlert")
    override val stateSuccess = ColorModel("#FF55D8AF", "#FF46917C", "stateSuccess")

    /**
     * The four data entries are declared with the Color type rather than inferred, so through this
     * class they expose only what Color offers.
     */
    override val dataNone: Color = ColorModel("#FFFFD8BD", "#FFFAF8F2", "dataNone")
    override val dataMild: Color = ColorModel("#FFFFB480", "#FF4FA28B", "dataMild")
    override val dataModerate: Color = ColorModel("#FFF58A40", "#FF4FA28B", "dataModerate")
    override val dataSevere: Color = ColorModel("#FFF06B0E", "#FF4FA28B", "dataSevere")

    override val typeErrorDanger = ColorModel("#FFCC3F54", "#FF46917C", "typeErrorDanger")
    override val lillyAccent1 = ColorModel("#FFC5DBEE", "#FF4FA28B", "lillyAccent1")
    override val lillyAccent2 = ColorModel("#FFE9E2D5", "#FF46917C", "lillyAccent2")
    override val brandAccent = ColorModel("#FFFFD8BD", "#FFFAF8F2", "brandAccent")
    override val progressBarColor1 = ColorModel("#FFFFD8BD", "#FFFAF8F2", "progressBarColor1")
    /**
     * Its first hex string matches lillyAccent1, but its second matches lillyAccent2, so it
     * duplicates neither entry completely.
     */
    override val progressBarColor3 = ColorModel("#FFC5DBEE", "#FF46917C", "progressBarColor3")

    /**
     * The when has no else branch and is used as an expression, so adding a ColorSheet constant
     * without adding a branch here stops the build rather than falling back to a default.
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
            // From this branch to the end, the returned properties are not overridden in this
            // class, so their values come from ColorRepository or another visible declaration, not
            // from the hex strings above.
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
