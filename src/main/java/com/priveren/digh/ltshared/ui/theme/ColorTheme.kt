/*
 * A theme exposes only a suffix string; callers decide its use.
 */
package com.priveren.digh.ltshared.ui.theme

interface ColorTheme {
    fun suffix(): String
}
