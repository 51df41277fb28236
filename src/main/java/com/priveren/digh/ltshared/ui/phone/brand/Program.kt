/*
 * Shared contract for a program: a list of settings items plus a lookup that returns the first
 * item with a matching key.
 */
package com.priveren.digh.ltshared.ui.phone.brand

import com.priveren.digh.ltshared.ui.phone.SettingsMenuConfig
import com.priveren.digh.ltshared.ui.phone.SettingsMenuItem

interface Program {

val settingsMenuItems: List<SettingsMenuItem>

  fun get(key: SettingsMenuConfig): SettingsMenuItem? =
    settingsMenuItems.firstOrNull { it.config == key }
}
