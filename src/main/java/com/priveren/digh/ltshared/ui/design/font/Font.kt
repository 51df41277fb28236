/*
 * Contract for a font described by its name, size and line height.
 */
package com.priveren.digh.ltshared.ui.design.font

interface Font {
    val name : String
    val size : Int
    val lineHeight : Int
}
