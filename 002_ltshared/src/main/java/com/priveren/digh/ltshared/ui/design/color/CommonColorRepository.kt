/*
 * Maps each ColorSheet entry to a colour value and defines a set of those values as ColorModel
 * constants. A caller passes a sheet entry to color(), which selects the matching property with
 * one branch per entry. Each ColorModel holds two ARGB hex strings followed by a label that
 * repeats the property's own name. The properties are created once per instance and are never
 * changed afterwards, so repeated lookups for the same entry return the same object.
 */
package com.priveren.digh.ltshared.ui.design.color

class CommonColorRepository : ColorRepository {
    /**
     * with(colorSheet) makes the sheet the receiver, so when(this) switches on the passed entry.
     * Because the when is used as an expression and has no else branch, the compiler requires a
     * branch for every ColorSheet case. Adding an entry to ColorSheet therefore fails to compile
     * until a branch is added here.
     */
    override fun color(colorSheet: ColorSheet): Color = with(colorSheet) {
        when (this) {
            BRAND -> brand
            PRIMARY_LIGHT -> primaryLight
            PRIMARY_MEDIUM -> primaryMedium
            PRIMARY_DEFAULT -> primaryDefault
            PRIMARY_DARK -> primaryDark
            SECONDARY_DEFAULT -> secondaryDefault
            TERTIARY_DEFAULT -> tertiaryDefault
            ACTION_DEFAULT -> actionDefault
            // The numeric suffixes in these names match the alpha byte of the first hex string in
            // the property they map to. For example, ACTION_64 maps to action64, whose alpha is
            // A3.
            ACTION_64 -> action64
            ACTION_38 -> action38
            STATE_DANGER -> stateDanger
            STATE_DANGER_24 -> stateDanger24
            STATE_WARNING -> stateWarning
            STATE_WARNING_24 -> stateWarning24
            STATE_SUCCESS -> stateSuccess
            STATE_ALERT -> stateAlert
            DATA_NONE -> dataNone
            DATA_MILD -> dataMild
            DATA_MODERATE -> dataModerate
            DATA_SEVERE -> dataSevere
            TYPE_ERROR_DANGER -> typeErrorDanger
            LILLY_ACCENT_1 -> lillyAccent1
            LILLY_ACCENT_2 -> lillyAccent2
            BRAND_ACCENT -> brandAccent
            PROGRESS_BAR_COLOR_1 -> progressBarColor1
            PROGRESS_BAR_COLOR_3 -> progressBarColor3
            GENERIC_DEFAULT -> genericDefault
            CLEAR -> clear
            BLACK -> black
            BLACK_4 -> black4
            BLACK_10 -> black10
            BLACK_20 -> black20
            BLACK_38 -> black38
            BLACK_64 -> black64
            WHITE -> white
            WHITE_4 -> white4
            WHITE_10 -> white10
            WHITE_20 -> white20
            WHITE_38 -> white38
            WHITE_64 -> white64
            GRAY_REGULAR -> grayRegular
            GRAY_LIGHT -> grayLight
            GRAY_MEDIUM -> grayMedium
            NEUTRAL_GRAY -> neutralGray
            POOL_BLUE -> poolBlue
            LIGHT_PURPLE -> lightPurple
            LIGHT_ORANGE -> lightOrange
            LIGHT_SALMON -> lightSalmon
            DARK_SALMON -> darkSalmon
            WHITE_GRADIENT_1 -> whiteGradient1
            WHITE_GRADIENT_2 -> whiteGradient2
            LIGHT_PURPLE_GRADIENT_1 -> lightPurpleGradient1
            LIGHT_PURPLE_GRADIENT_2 -> lightPurpleGradient2
            POOL_BLUE_GRADIENT_1 -> poolBlueGradient1
            POOL_BLUE_GRADIENT_2 -> poolBlueGradient2
            LIGHT_ORANGE_GRADIENT_1 -> lightOrangeGradient1
            LIGHT_ORANGE_GRADIENT_2 -> lightOrangeGradient2
            DARK_SALMON_GRADIENT_1 -> darkSalmonGradient1
            DARK_SALMON_GRADIENT_2 -> darkSalmonGradient2
            LIGHT_SALMON_GRADIENT_1 -> lightSalmonGradient1
            LIGHT_SALMON_GRADIENT_2 -> lightSalmonGradient2
        }
    }
    /**
     * Each hex string has the form #AARRGGBB, where the leading byte is alpha. FF makes the colour
     * fully opaque, and the third argument is the label.
     */
    override val brand: ColorModel = ColorModel("#FFD52B1E", "#FF4FA28B", "brand")
    override val primaryLight: ColorModel = ColorModel("#FFE5EAF1", "#FF4FA28B", "primaryLight")
    override val primaryMedium: ColorModel = ColorModel("#FF7A91BA", "#FF4FA28B", "primaryMedium")
    override val primaryDefault: ColorModel = ColorModel("#FF1E365E", "#FF4FA28B", "primaryDefault")
    override val primaryDark: ColorModel = ColorModel("#FF132545", "#FF4FA28B", "primaryDark")
    override val secondaryDefault: ColorModel = ColorModel("#FFDADCE1", "#FFFAF8F2", "secondaryDefault")
    override val tertiaryDefault: ColorModel = ColorModel("#FF031C2E", "#FFFAF8F2", "tertiaryDefault")
    override val actionDefault: ColorModel = ColorModel("#FF1E365E", "#FF4FA28B", "actionDefault")
    /**
     * Alpha A3 is 163/255, about 0.64, which gives the 64 in the name. The colour part 1E365E is
     * the same as in actionDefault.
     */
    override val action64: ColorModel = ColorModel("#A31E365E", "#FF4FA28B", "action64")
    /**
     * Alpha 61 is 97/255, about 0.38. Only the first string is translucent; the second stays at
     * FF.
     */
    override val action38: ColorModel = ColorModel("#611E365E", "#FF4FA28B", "action38")
    override val stateDanger: ColorModel = ColorModel("#FFEF4A5F", "#FF46917C", "stateDanger")
    /**
     * Alpha 3D is 61/255, about 0.24. Unlike the action variants, both strings here carry the
     * reduced alpha.
     */
    override val stateDanger24: ColorModel = ColorModel("#3DEF4A5F", "#3D46917C", "stateDanger24")
    override val stateWarning: ColorModel = ColorModel("#FFF69A19", "#FF46917C", "stateWarning")
    override val stateWarning24: ColorModel = ColorModel("#3DF69A19", "#3D46917C", "stateWarning24")
    override val stateSuccess: ColorModel = ColorModel("#FF0F9C3E", "#FF46917C", "stateSuccess")
    override val stateAlert: ColorModel = ColorModel("#FFD52B1E", "#FF46917C", "stateAlert")
    /**
     * The data* properties are declared as Color rather than ColorModel, so callers of these
     * properties see only the Color type. Assigning a ColorModel to them compiles, so ColorModel
     * must be a subtype of Color.
     */
    override val dataNone: Color = ColorModel("#FFDADCE1", "#FFFAF8F2", "dataNone")
    override val dataMild: Color = ColorModel("#FFC3C8D4", "#FF4FA28B", "dataMild")
    override val dataModerate: Color = ColorModel("#FF8691AD", "#FF4FA28B", "dataModerate")
    override val dataSevere: Color = ColorModel("#FF46557A", "#FF4FA28B", "dataSevere")
    override val typeErrorDanger: ColorModel = ColorModel("#FFAA1C2E", "#FF46917C", "typeErrorDanger")
    override val lillyAccent1: ColorModel = ColorModel("#FFF0C6C3", "#FF4FA28B", "lillyAccent1")
    override val lillyAccent2: ColorModel = ColorModel("#FFE9E2D5", "#FF46917C", "lillyAccent2")
    /**
     * These hex strings are the same as those in secondaryDefault, but this is a separate
     * ColorModel with its own label.
     */
    override val brandAccent: ColorModel = ColorModel("#FFDADCE1", "#FFFAF8F2", "brandAccent")
    override val progressBarColor1: ColorModel = ColorModel("#FFF0C6C3", "#FF46917C", "progressBarColor1")
    /**
     * These strings also repeat secondaryDefault's, so changing one of these entries does not
     * change the others.
     */
    override val progressBarColor3: ColorModel = ColorModel("#FFDADCE1", "#FFFAF8F2", "progressBarColor3")
}
