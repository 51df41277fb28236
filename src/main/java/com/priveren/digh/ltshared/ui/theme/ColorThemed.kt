/*
 * Marks objects holding a ColorThemeManager, reassignable since the property is var.
 */
package com.priveren.digh.ltshared.ui.theme

interface ColorThemed {

    var colorThemeManager: ColorThemeManager

}
