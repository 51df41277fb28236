/*
 * Pairs a settings menu config with its display title.
 */
package com.priveren.digh.ltshared.ui.phone

data class SettingsMenuItem(
    val config: SettingsMenuConfig,
    val title: String
) {
    val imageFilename = config.image.filename
}
