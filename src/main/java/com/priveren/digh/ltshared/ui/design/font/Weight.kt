/*
 * Three font weights that Typography uses to pick a font name.
 */
package com.priveren.digh.ltshared.ui.design.font

enum class Weight{
    LIGHT,
    NORMAL,
    BOLD
}
