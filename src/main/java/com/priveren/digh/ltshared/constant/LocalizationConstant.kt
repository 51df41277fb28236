/*
 * Holds one marker string as a compile-time constant.
 */
package com.priveren.digh.ltshared.constant

object LocalizationConstant {

    const val PLACEHOLDER = "PLACEHOLDER!!!"
}
