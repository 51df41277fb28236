/*
 * Contract for looking up the Font that matches a typography and weight pair.
 */
package com.priveren.digh.ltshared.ui.design.font

interface FontAccessor {
    fun font(typography : Typography , weight: Weight) : Font
}
