/*
 * Holds the current ColorTheme; implementations decide whether update changes it.
 */
package com.priveren.digh.ltshared.ui.theme

interface ColorThemeManager {

    var colorTheme: ColorTheme

    fun update(colorTheme: ColorTheme)

}
