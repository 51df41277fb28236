/*
 * Reads the same six SettingsMenuConfig keys as the six-item data class in this package and
 * exposes them through Program. It is a plain class, so it gets no generated equals, hashCode or
 * copy, and equality is by identity. Its companion invoke fetches each item from an
 * AppConfigRepository and passes them to the constructor.
 */
package com.priveren.digh.ltshared.ui.phone.brand

import com.priveren.digh.ltshared.ui.configuration.AppConfigRepository
import com.priveren.digh.ltshared.ui.phone.SettingsMenuConfig
import com.priveren.digh.ltshared.ui.phone.SettingsMenuItem

class Taltz(
  val profile: SettingsMenuItem,
  val treatment: SettingsMenuItem,
  val communicationAlert: SettingsMenuItem,
  val help: SettingsMenuItem,
  val about: SettingsMenuItem,
  val studyInfo: SettingsMenuItem
) : Program {

  /**
   * Built once from the constructor values; Program.get returns the first item in this order whose
   * config matches.
   */
  override val settingsMenuItems: List<SettingsMenuItem> =
    listOf(profile, treatment, communicationAlert, help, about, studyInfo)

  companion object {
    operator fun invoke(config: AppConfigRepository): Taltz {
      val profile = config.getAccountMenuItem(SettingsMenuConfig.PROFILE)
      val treatment = config.getAccountMenuItem(SettingsMenuConfig.TREATMENT)
      val communicationAlert =
        config.getAccountMenuItem(SettingsMenuConfig.COMMUNICATIONALERT)
      val help = config.getAccountMenuItem(SettingsMenuConfig.HELP)
      val about = config.getAccountMenuItem(SettingsMenuConfig.ABOUT)
      val studyInfo = config.getAccountMenuItem(SettingsMenuConfig.STUDYINFO)
      return Taltz(profile, treatment, communicationAlert, help, about, studyInfo)
    }
  }
}
