/*
 * Holds one fixed set of named colour tokens, each a ColorModel with a light and a dark ARGB hex
 * string, and serves them through ColorRepository. Every token is built once, when the repository
 * is constructed, and is then only read. color(ColorSheet) is the single lookup path: it maps each
 * sheet entry to one property. The first block of entries maps to properties declared in this
 * class. The entries from GENERIC_DEFAULT on map to members this class does not declare, so it
 * takes them from the ColorRepository supertype.
 */
package com.priveren.digh.ltshared.ui.design.color

public class CommonColorRepository: ColorRepository {
    /**
     * Each string is written as #AARRGGBB: the first two hex digits are alpha and the other six
     * are red, green and blue. FF means fully opaque, so most tokens are solid colours. Light and
     * dark values are set independently, so several tokens can share one dark string and still be
     * changed one at a time.
     */
    public override val brand: ColorModel = ColorModel(lightARGB = "#FFD52B1E", darkARGB = "#FF4FA28B", name = "brand")
    public override val primaryLight: ColorModel = ColorModel(lightARGB = "#FFE5EAF1", darkARGB = "#FF4FA28B", name = "primaryLight")
    public override val primaryMedium: ColorModel = ColorModel(lightARGB = "#FF7A91BA", darkARGB = "#FF4FA28B", name = "primaryMedium")
    public override val primaryDefault: ColorModel = ColorModel(lightARGB = "#FF1E365E", darkARGB = "#FF4FA28B", name = "primaryDefault")
    public override val primaryDark: ColorModel = ColorModel(lightARGB = "#FF132545", darkARGB = "#FF4FA28B", name = "primaryDark")
    public override val secondaryDefault: ColorModel = ColorModel(lightARGB = "#FFDADCE1", darkARGB = "#FFFAF8F2", name = "secondaryDefault")
    public override val tertiaryDefault: ColorModel = ColorModel(lightARGB = "#FF031C2E", darkARGB = "#FFFAF8F2", name = "tertiaryDefault")
    public override val actionDefault: ColorModel = ColorModel(lightARGB = "#FF1E365E", darkARGB = "#FF4FA28B", name = "actionDefault")
    /**
     * The alpha byte A3 is 163 of 255, about 64 percent opacity. The RGB part matches
     * actionDefault, so in light mode this token is actionDefault at reduced opacity. In dark mode
     * it stays fully opaque.
     */
    public override val action64: ColorModel = ColorModel(lightARGB = "#A31E365E", darkARGB = "#FF4FA28B", name = "action64")
    /**
     * The alpha byte 61 is 97 of 255, about 38 percent opacity, over the same RGB as
     * actionDefault. As with action64, only the light value is translucent.
     */
    public override val action38: ColorModel = ColorModel(lightARGB = "#611E365E", darkARGB = "#FF4FA28B", name = "action38")
    public override val stateDanger: ColorModel = ColorModel(lightARGB = "#FFEF4A5F", darkARGB = "#FF46917C", name = "stateDanger")
    /**
     * The alpha byte 3D is 61 of 255, about 24 percent opacity. Here both the light and the dark
     * strings carry that alpha, so unlike action64 and action38 this token stays translucent in
     * both modes.
     */
    public override val stateDanger24: ColorModel = ColorModel(lightARGB = "#3DEF4A5F", darkARGB = "#3D46917C", name = "stateDanger24")
    public override val stateWarning: ColorModel = ColorModel(lightARGB = "#FFF69A19", darkARGB = "#FF46917C", name = "stateWarning")
    public override val stateWarning24: ColorModel = ColorModel(lightARGB = "#3DF69A19", darkARGB = "#3D46917C", name = "stateWarning24")
    public override val stateSuccess: ColorModel = ColorModel(lightARGB = "#FF0F9C3E", darkARGB = "#FF46917C", name = "stateSuccess")
    public override val stateAlert: ColorModel = ColorModel(lightARGB = "#FFD52B1E", darkARGB = "#FF46917C", name = "stateAlert")
    /**
     * This property and the next three are declared as Color, yet they are built as ColorModel,
     * which the compiler accepts only if ColorModel is a subtype of Color. Through this declared
     * type, callers see only Color members. Reaching ColorModel data such as the light or dark
     * string needs a cast.
     */
    public override val dataNone: Color = ColorModel(lightARGB = "#FFDADCE1", darkARGB = "#FFFAF8F2", name = "dataNone")
    public override val dataMild: Color = ColorModel(lightARGB = "#FFC3C8D4", darkARGB = "#FF4FA28B", name = "dataMild")
    public override val dataModerate: Color = ColorModel(lightARGB = "#FF8691AD", darkARGB = "#FF4FA28B", name = "dataModerate")
    public override val dataSevere: Color = ColorModel(lightARGB = "#FF46557A", darkARGB = "#FF4FA28B", name = "dataSevere")
    public override val typeErrorDanger: ColorModel = ColorModel(lightARGB = "#FFAA1C2E", darkARGB = "#FF46917C", name = "typeErrorDanger")
    public override val lillyAccent1: ColorModel = ColorModel(lightARGB = "#FFF0C6C3", darkARGB = "#FF4FA28B", name = "lillyAccent1")
    public override val lillyAccent2: ColorModel = ColorModel(lightARGB = "#FFE9E2D5", darkARGB = "#FF46917C", name = "lillyAccent2")
    public override val brandAccent: ColorModel = ColorModel(lightARGB = "#FFDADCE1", darkARGB = "#FFFAF8F2", name = "brandAccent")
    public override val progressBarColor1: ColorModel = ColorModel(lightARGB = "#FFF0C6C3", darkARGB = "#FF46917C", name = "progressBarColor1")
    public override val progressBarColor3: ColorModel = ColorModel(lightARGB = "#FFDADCE1", darkARGB = "#FFFAF8F2", name = "progressBarColor3")

    /**
     * The method returns the stored property instance, not a copy, so repeated calls with the same
     * sheet give the same object. The when expression has no else branch, so it must cover every
     * ColorSheet case. Adding a case to ColorSheet without a branch here stops the code from
     * compiling.
     */
    public override fun color(colorSheet: ColorSheet): Color = when(colorSheet) {
        ColorSheet.BRAND -> this.brand
        ColorSheet.PRIMARY_LIGHT -> this.primaryLight
        ColorSheet.PRIMARY_MEDIUM -> this.primaryMedium
        ColorSheet.PRIMARY_DEFAULT -> this.primaryDefault
        ColorSheet.PRIMARY_DARK -> this.primaryDark
        ColorSheet.SECONDARY_DEFAULT -> this.secondaryDefault
        ColorSheet.TERTIARY_DEFAULT -> this.tertiaryDefault
        ColorSheet.ACTION_DEFAULT -> this.actionDefault
        ColorSheet.ACTION_64 -> this.action64
        ColorSheet.ACTION_38 -> this.action38
        ColorSheet.STATE_DANGER -> this.stateDanger
        ColorSheet.STATE_DANGER_24 -> this.stateDanger24
        ColorSheet.STATE_WARNING -> this.stateWarning
        ColorSheet.STATE_WARNING_24 -> this.stateWarning24
        ColorSheet.STATE_SUCCESS -> this.stateSuccess
        ColorSheet.STATE_ALERT -> this.stateAlert
        ColorSheet.DATA_NONE -> this.dataNone
        ColorSheet.DATA_MILD -> this.dataMild
        ColorSheet.DATA_MODERATE -> this.dataModerate
        ColorSheet.DATA_SEVERE -> this.dataSevere
        ColorSheet.TYPE_ERROR_DANGER -> this.typeErrorDanger
        ColorSheet.LILLY_ACCENT_1 -> this.lillyAccent1
        ColorSheet.LILLY_ACCENT_2 -> this.lillyAccent2
        ColorSheet.BRAND_ACCENT -> this.brandAccent
        ColorSheet.PROGRESS_BAR_COLOR_1 -> this.progressBarColor1
        ColorSheet.PROGRESS_BAR_COLOR_3 -> this.progressBarColor3
        // This branch and every branch after it read members that ColorRepository supplies, not
        // this class. Changing those members in ColorRepository changes what color() returns for
        // these sheets, with no edit here.
        ColorSheet.GENERIC_DEFAULT -> this.genericDefault
        ColorSheet.CLEAR -> this.clear
        ColorSheet.BLACK -> this.black
        ColorSheet.BLACK_4 -> this.black4
        ColorSheet.BLACK_10 -> this.black10
        ColorSheet.BLACK_20 -> this.black20
        ColorSheet.BLACK_38 -> this.black38
        ColorSheet.BLACK_64 -> this.black64
        ColorSheet.WHITE -> this.white
        ColorSheet.WHITE_4 -> this.white4
        ColorSheet.WHITE_10 -> this.white10
        ColorSheet.WHITE_20 -> this.white20
        ColorSheet.WHITE_38 -> this.white38
        ColorSheet.WHITE_64 -> this.white64
        ColorSheet.GRAY_REGULAR -> this.grayRegular
        ColorSheet.GRAY_LIGHT -> this.grayLight
        ColorSheet.GRAY_MEDIUM -> this.grayMedium
        ColorSheet.NEUTRAL_GRAY -> this.neutralGray
        ColorSheet.POOL_BLUE -> this.poolBlue
        ColorSheet.LIGHT_PURPLE -> this.lightPurple
        ColorSheet.LIGHT_ORANGE -> this.lightOrange
        ColorSheet.LIGHT_SALMON -> this.lightSalmon
        ColorSheet.DARK_SALMON -> this.darkSalmon
        ColorSheet.WHITE_GRADIENT_1 -> this.whiteGradient1
        ColorSheet.WHITE_GRADIENT_2 -> this.whiteGradient2
        ColorSheet.LIGHT_PURPLE_GRADIENT_1 -> this.lightPurpleGradient1
        ColorSheet.LIGHT_PURPLE_GRADIENT_2 -> this.lightPurpleGradient2
        ColorSheet.POOL_BLUE_GRADIENT_1 -> this.poolBlueGradient1
        ColorSheet.POOL_BLUE_GRADIENT_2 -> this.poolBlueGradient2
        ColorSheet.LIGHT_ORANGE_GRADIENT_1 -> this.lightOrangeGradient1
        ColorSheet.LIGHT_ORANGE_GRADIENT_2 -> this.lightOrangeGradient2
        ColorSheet.DARK_SALMON_GRADIENT_1 -> this.darkSalmonGradient1
        ColorSheet.DARK_SALMON_GRADIENT_2 -> this.darkSalmonGradient2
        ColorSheet.LIGHT_SALMON_GRADIENT_1 -> this.lightSalmonGradient1
        ColorSheet.LIGHT_SALMON_GRADIENT_2 -> this.lightSalmonGradient2
    }

}
