/*
 * Declares the palette that a colour provider must offer. Brand, primary, action, state, data and
 * progress colours are left abstract, while the neutral series, fixed accents and gradient pairs
 * have default getters built from fixed light and dark ARGB strings. Each default getter returns a
 * ColorModel whose argb is chosen when it is read. Callers either read a property directly or go
 * through color with a ColorSheet.
 */
package com.priveren.digh.ltshared.ui.design.color

interface ColorRepository {
    /**
     * Members without a getter, such as brand, have no default, and every implementation must
     * supply them.
     */
    val brand: Color

    val primaryLight: Color
    val primaryMedium: Color
    val primaryDefault: Color
    val primaryDark: Color
    val secondaryDefault: Color
    val tertiaryDefault: Color

    val actionDefault: Color
    val action64: Color
    val action38: Color
    val stateDanger: Color
    val stateDanger24: Color
    val stateWarning: Color
    val stateWarning24: Color
    val stateSuccess: Color
    val stateAlert: Color
    val dataNone: Color
    val dataMild: Color
    val dataModerate: Color
    val dataSevere: Color
    val typeErrorDanger: Color

    /**
     * Each read of a default getter builds a new ColorModel with its own LightThemeManager. A
     * theme manager assigned to one returned instance therefore does not carry over to the next
     * read. Data-class equality still treats two reads as equal, because it compares only the two
     * strings and the name.
     */
    val clear: Color
        get() = ColorModel(
            lightARGB = "#00000000",
            darkARGB = "#00FFFFFF",
            name = "clear"
        )

    /**
     * In the dark theme the RGB flips to white while the alpha stays FF, so black does not stay
     * black across themes.
     */
    val black: Color
        get() = ColorModel(
            lightARGB = "#FF000000",
            darkARGB = "#FFFFFFFF",
            name = "black"
        )

    /**
     * The leading byte is the alpha, and it matches the name's suffix. Here 0A is 10, and 10/255
     * is about 4 percent. Likewise 1A is 26, about 10 percent; 33 is 51, exactly 20 percent; 61 is
     * 97, about 38 percent; and A3 is 163, about 64 percent.
     */
    val black4: Color
        get() = ColorModel(
            lightARGB = "#0A000000",
            darkARGB = "#0AFFFFFF",
            name = "black4"
        )

    val black10: Color
        get() = ColorModel(
            lightARGB = "#1A000000",
            darkARGB = "#1AFFFFFF",
            name = "black10"
        )

    val black20: Color
        get() = ColorModel(
            lightARGB = "#33000000",
            darkARGB = "#33FFFFFF",
            name = "black20"
        )

    val black38: Color
        get() = ColorModel(
            lightARGB = "#61000000",
            darkARGB = "#61FFFFFF",
            name = "black38"
        )

    val black64: Color
        get() = ColorModel(
            lightARGB = "#A3000000",
            darkARGB = "#A3FFFFFF",
            name = "black64"
        )

    val white: Color
        get() = ColorModel(
            lightARGB = "#FFFFFFFF",
            darkARGB = "#00000000",
            name = "white"
        )

    /**
     * white4 through white64 reuse the same alpha bytes as black4 through black64, with white and
     * black RGB swapped between the themes.
     */
    val white4: Color
        get() = ColorModel(
            lightARGB = "#0AFFFFFF",
            darkARGB = "#0A000000",
            name = "white4"
        )

    val white10: Color
        get() = ColorModel(
            lightARGB = "#1AFFFFFF",
            darkARGB = "#1A000000",
            name = "white10"
        )

    val white20: Color
        get() = ColorModel(
            lightARGB = "#33FFFFFF",
            darkARGB = "#33000000",
            name = "white20"
        )

    val white38: Color
        get() = ColorModel(
            lightARGB = "#61FFFFFF",
            darkARGB = "#61000000",
            name = "white38"
        )

    val white64: Color
        get() = ColorModel(
            lightARGB = "#A3FFFFFF",
            darkARGB = "#A3000000",
            name = "white64"
        )

    val grayRegular: Color
        get() = ColorModel(
            lightARGB = "#FFF5F5F5",
            darkARGB = "#FFFFFFFF",
            name = "grayRegular"
        )

    val grayLight: Color
        get() = ColorModel(
            lightARGB = "#FFFAFAFA",
            darkARGB = "#FF000000",
            name = "grayLight"
        )

    val grayMedium: Color
        get() = ColorModel(
            lightARGB = "#FFE6E6E6",
            darkARGB = "#FF000000",
            name = "grayMedium"
        )

    /**
     * neutralGray and the named accents below it use identical light and dark strings, so their
     * argb is the same in either theme.
     */
    val neutralGray: Color
        get() = ColorModel(
            lightARGB = "#FF858585",
            darkARGB = "#FF858585",
            name = "neutralGray"
        )

    /**
     * These three accents have no default and must come from the implementation.
     */
    val lillyAccent1: Color
    val lillyAccent2: Color
    val brandAccent: Color

    val poolBlue: Color
        get() = ColorModel(
            lightARGB = "#FF3EDDFE",
            darkARGB = "#FF3EDDFE",
            name = "poolBlue"
        )

    val lightPurple: Color
        get() = ColorModel(
            lightARGB = "#FFDABBF5",
            darkARGB = "#FFDABBF5",
            name = "lightPurple"
        )

    val lightOrange: Color
        get() = ColorModel(
            lightARGB = "#FFFFF0DD",
            darkARGB = "#FFFFF0DD",
            name = "lightOrange"
        )

    val lightSalmon: Color
        get() = ColorModel(
            lightARGB = "#FFF6C894",
            darkARGB = "#FFF6C894",
            name = "lightSalmon"
        )

    val darkSalmon: Color
        get() = ColorModel(
            lightARGB = "#FFFF9A8B",
            darkARGB = "#FFFF9A8B",
            name = "darkSalmon"
        )

    /**
     * Each Gradient1 colour is opaque, and its Gradient2 partner has the same RGB with alpha 00. A
     * gradient drawn between a pair therefore fades that hue to fully transparent, and neither end
     * changes with the theme.
     */
    val whiteGradient1: Color
        get() = ColorModel(
            lightARGB = "#FFFFFFFF",
            darkARGB = "#FFFFFFFF",
            name = "whiteGradient1"
        )

    val whiteGradient2: Color
        get() = ColorModel(
            lightARGB = "#00FFFFFF",
            darkARGB = "#00FFFFFF",
            name = "whiteGradient2"
        )

    val lightPurpleGradient1: Color
        get() = ColorModel(
            lightARGB = "#FFDABBF5",
            darkARGB = "#FFDABBF5",
            name = "lightPurpleGradient1"
        )

    val lightPurpleGradient2: Color
        get() = ColorModel(
            lightARGB = "#00DABBF5",
            darkARGB = "#00DABBF5",
            name = "lightPurpleGradient2"
        )

    val poolBlueGradient1: Color
        get() = ColorModel(
            lightARGB = "#FF3EDDFE",
            darkARGB = "#FF3EDDFE",
            name = "poolBlueGradient1"
        )

    val poolBlueGradient2: Color
        get() = ColorModel(
            lightARGB = "#003EDDFE",
            darkARGB = "#003EDDFE",
            name = "poolBlueGradient2"
        )

    val lightOrangeGradient1: Color
        get() = ColorModel(
            lightARGB = "#FFFFF0DD",
            darkARGB = "#FFFFF0DD",
            name = "lightOrangeGradient1"
        )

    val lightOrangeGradient2: Color
        get() = ColorModel(
            lightARGB = "#00FFF0DD",
            darkARGB = "#00FFF0DD",
            name = "lightOrangeGradient2"
        )

    val darkSalmonGradient1: Color
        get() = ColorModel(
            lightARGB = "#FFFF9A8B",
            darkARGB = "#FFFF9A8B",
            name = "darkSalmonGradient1"
        )

    val darkSalmonGradient2: Color
        get() = ColorModel(
            lightARGB = "#00FF9A8B",
            darkARGB = "#00FF9A8B",
            name = "darkSalmonGradient2"
        )

    val lightSalmonGradient1: Color
        get() = ColorModel(
            lightARGB = "#FFF6C894",
            darkARGB = "#FFF6C894",
            name = "lightSalmonGradient1"
        )

    val lightSalmonGradient2: Color
        get() = ColorModel(
            lightARGB = "#00F6C894",
            darkARGB = "#00F6C894",
            name = "lightSalmonGradient2"
        )

    /**
     * Unlike the fixed accents, genericDefault uses a different RGB per theme, so its argb depends
     * on the manager's current theme.
     */
    val genericDefault: Color
        get() = ColorModel(
            lightARGB = "#FF1E365E",
            darkARGB = "#FF4FA28B",
            name = "genericDefault"
        )

    /**
     * Only these two progress colours are declared, and both are left to implementations.
     */
    val progressBarColor1: Color
    val progressBarColor3: Color

    /**
     * The mapping from a ColorSheet to a Color is left to implementers. UnbrandedDesignGuide
     * reaches it through a freshly created CommonColorRepository on each call.
     */
    fun color(colorSheet: ColorSheet): Color
}
