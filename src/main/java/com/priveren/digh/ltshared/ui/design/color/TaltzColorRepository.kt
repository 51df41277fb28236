/*
 * Supplies a fixed palette of ColorModel values for the ColorRepository contract and resolves
 * ColorSheet keys to them. Each property is created once, when an instance is constructed, from
 * two hex strings and a label equal to the property's own name. The color function is the lookup
 * path: it matches a ColorSheet key and returns the stored property, so repeated calls for one key
 * yield the same object. Keys without a property here resolve to members inherited from
 * ColorRepository.
 */
package com.priveren.digh.ltshared.ui.design.color

/**
 * The class is not open, so the values in this palette cannot be replaced by subclassing; each
 * instance holds its own set of ColorModel objects.
 */
class TaltzColorRepository : ColorRepository {
    /**
     * The third argument repeats the property name, so a renamed property should get a matching
     * label.
     */
    override val brand = ColorModel("#FF49A942", "#FF4FA28B", "brand")
    override val primaryLight = ColorModel("#FFE7F1EA", "#FF4FA28B", "primaryLight")
    override val primaryMedium = ColorModel("#FF9AC9AA", "#FF4FA28B", "primaryMedium")
    override val primaryDefault = ColorModel("#FF457856", "#FF4FA28B", "primaryDefault")
    override val primaryDark = ColorModel("#FF315E40", "#FF4FA28B", "primaryDark")
    override val secondaryDefault = ColorModel("#FFD8E7EB", "#FFFAF8F2", "secondaryDefault")
    override val tertiaryDefault = ColorModel("#FF151D24", "#FFFAF8F2", "tertiaryDefault")
    /**
     * Both strings are the same here, and they match the first string of primaryDefault, so
     * editing one of these colors leaves the other unchanged.
     */
    override val actionDefault = ColorModel("#FF457856", "#FF457856", "actionDefault")
    override val action64 = ColorModel("#A3457856", "#A3457856", "action64")
    override val action38 = ColorModel("#61457856", "#FF4FA28B", "action38")
    /**
     * stateDanger24 repeats the last six characters of both stateDanger strings, so change the
     * pair together to keep them in step.
     */
    override val stateDanger = ColorModel("#FFE37725", "#FF46917C", "stateDanger")
    override val stateDanger24 = ColorModel("#3DE37725", "#3D46917C", "stateDanger24")
    override val stateWarning = ColorModel("#FFE9BC67", "#FF46917C", "stateWarning")
    override val stateWarning24 = ColorModel("#3DE9BC67", "#3D46917C", "stateWarning24")
    /**
     * The first string is the same as brand's, so stateAlert and brand look the same wherever that
     * string is used.
     */
    override val stateAlert = ColorModel("#FF49A942", "#FF46917C", "stateAlert")
    override val stateSuccess = ColorModel("#FF84C566", "#FF46917C", "stateSuccess")
    /**
     * The explicit Color type makes the four data properties typed as Color even to callers
     * holding TaltzColorRepository, while the others stay typed as ColorModel.
     */
    override val dataNone: Color = ColorModel("#FFD8E7EB", "#FFFAF8F2", "dataNone")
    override val dataMild: Color = ColorModel("#FFC1D8DE", "#FF4FA28B", "dataMild")
    override val dataModerate: Color = ColorModel("#FF97BBC4", "#FF4FA28B", "dataModerate")
    override val dataSevere: Color = ColorModel("#FF619CAB", "#FF4FA28B", "dataSevere")
    /**
     * Both strings are the same here, so this color does not vary between the two slots.
     */
    override val typeErrorDanger = ColorModel("#FFB75319", "#FFB75319", "typeErrorDanger")
    override val lillyAccent1 = ColorModel("#FFE9E2D5", "#FF4FA28B", "lillyAccent1")
    override val lillyAccent2 = ColorModel("#FFC7E3D0", "#FF46917C", "lillyAccent2")
    override val brandAccent = ColorModel("#FFDADCE1", "#FFFAF8F2", "brandAccent")
    override val progressBarColor1 = ColorModel("#FFE9E2D5", "#FF46917C", "progressBarColor1")
    /**
     * Both strings match secondaryDefault and dataNone.
     */
    override val progressBarColor3 = ColorModel("#FFD8E7EB", "#FFFAF8F2", "progressBarColor3")

    // Maps every sheet entry to its color; entries not defined here use the interface defaults.
    override fun color(colorSheet: ColorSheet): Color = when (colorSheet) {
        // Because this when is an expression with no else branch, it compiles only if every
        // ColorSheet value has a branch, so a new ColorSheet entry needs a line here.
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
        // These branches read inherited properties, so declaring an override of any of them in
        // this class would change what this lookup returns.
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
