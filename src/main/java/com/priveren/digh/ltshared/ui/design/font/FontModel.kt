/*
 * Plain value holder that implements Font with a name, size and line height.
 */
package com.priveren.digh.ltshared.ui.design.font

data class FontModel(override val name: String, override val size: Int, override val lineHeight: Int): Font
