/*
 * Builds five settings-menu entries from the app configuration and exposes them through Program.
 * It has a notifications entry, read with the NOTIFICATION key, where the other programs have
 * treatment and communication-alert entries. The companion invoke fetches each item from an
 * AppConfigRepository and passes them to the constructor.
 */
package com.priveren.digh.ltshared.ui.phone.brand

import com.priveren.digh.ltshared.ui.configuration.AppConfigRepository
import com.priveren.digh.ltshared.ui.phone.SettingsMenuConfig
import com.priveren.digh.ltshared.ui.phone.SettingsMenuItem

data class Olumiant(
  val profile: SettingsMenuItem,
  val notifications: SettingsMenuItem,
  val help: SettingsMenuItem,
  val about: SettingsMenuItem,
  val studyInfo: SettingsMenuItem,
) : Program {

  /**
   * Fixed at construction; Program.get scans it in this order and returns the first match.
   */
  override val settingsMenuItems: List<SettingsMenuItem> =
    listOf(profile, notifications, help, about, studyInfo)

  companion object {
    operator fun invoke(config: AppConfigRepository): Olumiant {
      val profile = config.getAccountMenuItem(SettingsMenuConfig.PROFILE)
      val notifications = config.getAccountMenuItem(SettingsMenuConfig.NOTIFICATION)
      val help = config.getAccountMenuItem(SettingsMenuConfig.HELP)
      val about = config.getAccountMenuItem(SettingsMenuConfig.ABOUT)
      val studyInfo = config.getAccountMenuItem(SettingsMenuConfig.STUDYINFO)
      return Olumiant(profile, notifications, help, about, studyInfo)
    }
  }
}
