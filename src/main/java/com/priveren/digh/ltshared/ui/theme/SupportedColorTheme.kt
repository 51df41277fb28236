/*
 * Lists the supported themes; each supplies its own suffix string, dark's being "-dark".
 */
package com.priveren.digh.ltshared.ui.theme

enum class SupportedColorTheme : ColorTheme {
    LIGHT {
        override fun suffix() = ""
    },
    DARK {
        override fun suffix() = "-dark"
    }
}
