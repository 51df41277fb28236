/*
 * Builds six settings-menu entries from the app configuration and exposes them through the Program
 * interface. The companion invoke lets callers build an instance straight from an
 * AppConfigRepository: it looks up each entry by its SettingsMenuConfig key and passes all six to
 * the primary constructor. Key lookups then run through Program.get over settingsMenuItems.
 */
package com.priveren.digh.ltshared.ui.phone.brand

import com.priveren.digh.ltshared.ui.configuration.AppConfigRepository
import com.priveren.digh.ltshared.ui.phone.SettingsMenuConfig
import com.priveren.digh.ltshared.ui.phone.SettingsMenuItem

data class Miri(
  val profile: SettingsMenuItem,
  val treatment: SettingsMenuItem,
  val communicationAlert: SettingsMenuItem,
  val help: SettingsMenuItem,
  val about: SettingsMenuItem,
  val studyInfo: SettingsMenuItem
) : Program {

  /**
   * Built once at construction, so this order decides which item Program.get returns if two items
   * share a config key.
   */
  override val settingsMenuItems: List<SettingsMenuItem> =
    listOf(profile, treatment, communicationAlert, help, about, studyInfo)

  companion object {
    operator fun invoke(config: AppConfigRepository): Miri {
      val profile = config.getAccountMenuItem(SettingsMenuConfig.PROFILE)
      val treatment = config.getAccountMenuItem(SettingsMenuConfig.TREATMENT)
      val communicationAlert =
        config.getAccountMenuItem(SettingsMenuConfig.COMMUNICATIONALERT)
      val help = config.getAccountMenuItem(SettingsMenuConfig.HELP)
      val about = config.getAccountMenuItem(SettingsMenuConfig.ABOUT)
      val studyInfo = config.getAccountMenuItem(SettingsMenuConfig.STUDYINFO)
      return Miri(profile, treatment, communicationAlert, help, about, studyInfo)
    }
  }
}
