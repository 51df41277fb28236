/*
 * Plain data implementation of Font, compared by name, size and line height.
 */
package com.priveren.digh.ltshared.ui.design.font

data class FontModel(
    override val name : String ,
    override val size : Int ,
    override val lineHeight : Int
) : Font
