/*
 * Maps each ColorSheet key to a ColorModel by pairing every key with one property in a single when
 * expression. A caller passes a key to color(), which returns the matching property without
 * building anything new. Each ColorModel declared here is created once, when the repository is
 * constructed, so repeated lookups of the same key return the same object. Each ColorModel takes
 * two hex color strings and a label that repeats the property's own name. Nothing changes after
 * construction, so calls can come in any order.
 */
package com.priveren.digh.ltshared.ui.design.color

/**
 * Visible only inside its module. It holds no mutable state, so one instance can serve every
 * caller.
 */
internal class OmvohColorRepository : ColorRepository {
    /**
     * The when has no else branch and is used as the return value, so the compiler accepts it only
     * while every ColorSheet value has a branch. Adding a ColorSheet value means adding its branch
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
            // Branches from here down name properties that this class does not override, so they
            // return whatever ColorRepository itself supplies for them.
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


    /**
     * This property has no declared type, so through this class its type is ColorModel rather than
     * Color. The same holds for every other property here that lacks ": Color".
     */
    override val brand =
        ColorModel(
            "#FF0033A0",
            "#FF4FA28B",
            "brand"
        )


    override val primaryLight =
        ColorModel("#FFEDF3FC", "#FF4FA28B", "primaryLight")


    override val primaryMedium =
        ColorModel(
            "#FFB7CBED",
            "#FF4FA28B",
            "primaryMedium",
        )


    override val primaryDefault =
        ColorModel(
            "#FF3F62D4",
            "#FF4FA28B",
            "primaryDefault",
        )


    override val primaryDark =
        ColorModel("#FF2D4CB3", "#FF4FA28B", "primaryDark")


    override val secondaryDefault =
        ColorModel(
            "#FFE2F2BD",
            "#FFFAF8F2",
            "secondaryDefault",
        )


    override val tertiaryDefault =
        ColorModel(
            "#FF031C2E",
            "#FFFAF8F2",
            "tertiaryDefault",
        )


    /**
     * actionDefault uses the same two strings as primaryDefault but is a separate object. Changing
     * one leaves the other as it is, so edit both if they must stay equal.
     */
    override val actionDefault =
        ColorModel(
            "#FF3F62D4",
            "#FF4FA28B",
            "actionDefault",
        )


    /**
     * action64 and action38 keep the last six digits of actionDefault's first string and change
     * only its leading pair. Their second string stays the same as actionDefault's.
     */
    override val action64 =
        ColorModel(
            "#A33F62D4",
            "#FF4FA28B",
            "action64",
        )


    override val action38 =
        ColorModel(
            "#613F62D4",
            "#FF4FA28B",
            "action38",
        )


    override val stateDanger =
        ColorModel(
            "#FFD97B4C",
            "#FF46917C",
            "stateDanger",
        )


    /**
     * stateDanger24 changes the leading pair of both of stateDanger's strings and keeps the rest.
     * stateWarning24 follows the same pattern against stateWarning, so a change to a base color
     * should be copied into its 24 variant.
     */
    override val stateDanger24 =
        ColorModel(
            "#3DD97B4C",
            "#3D46917C",
            "stateDanger24",
        )


    override val stateWarning =
        ColorModel(
            "#FFF0E081",
            "#FF46917C",
            "stateWarning",
        )


    override val stateWarning24 =
        ColorModel(
            "#3DF0E081",
            "#3D46917C",
            "stateWarning24",
        )


    /**
     * stateAlert is declared before stateSuccess, the reverse of the when. Declaration order has
     * no effect, because each lookup goes by name.
     */
    override val stateAlert =
        ColorModel(
            "#FF49A942",
            "#FF46917C",
            "stateAlert",
        )


    override val stateSuccess =
        ColorModel(
            "#FF84C566",
            "#FF46917C",
            "stateSuccess",
        )


    /**
     * The explicit Color type makes this and the other data properties appear as Color, not
     * ColorModel, through this class. Its strings repeat secondaryDefault's, but it is a separate
     * object.
     */
    override val dataNone: Color =
        ColorModel(
            "#FFE2F2BD",
            "#FFFAF8F2",
            "dataNone",
        )

    /**
     * dataMild, dataModerate and dataSevere share the same second string and differ only in the
     * first.
     */
    override val dataMild: Color =
        ColorModel(
            "#FFCBE69C",
            "#FF4FA28B",
            "dataMild",
        )

    override val dataModerate: Color =
        ColorModel(
            "#FFB2D980",
            "#FF4FA28B",
            "dataModerate",
        )

    override val dataSevere: Color =
        ColorModel(
            "#FF7CA653",
            "#FF4FA28B",
            "dataSevere",
        )

    /**
     * The second string here appears in no other property declared in this class.
     */
    override val typeErrorDanger =
        ColorModel(
            "#FFAA1C2E",
            "#FFB75319",
            "typeErrorDanger",
        )


    override val lillyAccent1 =
        ColorModel(
            "#FFFFEECA",
            "#FF4FA28B",
            "lillyAccent1",
        )


    override val lillyAccent2 =
        ColorModel(
            "#FFC7E3D0",
            "#FF46917C",
            "lillyAccent2",
        )


    override val brandAccent =
        ColorModel(
            "#FFDADCE1",
            "#FFFAF8F2",
            "brandAccent",
        )


    /**
     * PROGRESS_BAR_COLOR_1 resolves to this property through color().
     */
    override val progressBarColor1 =
        ColorModel(
            "#FFE9E2D5",
            "#FF46917C",
            "progressBarColor1",
        )


    /**
     * This is the last property this class overrides. PROGRESS_BAR_COLOR_3 resolves here.
     */
    override val progressBarColor3 =
        ColorModel(
            "#FFD8E7EB",
            "#FFFAF8F2",
            "progressBarColor3",
        )
}
