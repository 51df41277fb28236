/*
 * Lists the account menu entries, pairing each one with a title from the shared app configuration
 * and an image filename. The titles are read only once, when the enum class is first initialised,
 * so later configuration changes do not reach them.
 */
package com.priveren.digh.ltshared.ui.localization

import com.priveren.digh.ltshared.constant.AppConfigurationKey
import com.priveren.digh.ltshared.constant.ImageName
import com.priveren.digh.ltshared.ui.configuration.AppConfigRepo

@Deprecated(message = "Design pattern in ui.phone is preferred over this pattern.")
enum class AccountMenu(val title: String, val imageName: String) {
    PROFILE(AppConfigRepo.shared.string(AppConfigurationKey.MENU_ACCOUNT_TITLE_PROFILE), ImageName.MENU_ACCOUNT_PROFILE.filename),
    TREATMENT(AppConfigRepo.shared.string(AppConfigurationKey.MENU_ACCOUNT_TITLE_TREATMENT), ImageName.MENU_ACCOUNT_TREATMENT.filename),
    NOTIFICATION(AppConfigRepo.shared.string(AppConfigurationKey.MENU_ACCOUNT_TITLE_NOTIFICATION), ImageName.MENU_ACCOUNT_NOTIFICATIONS.filename),
    FAQ(AppConfigRepo.shared.string(AppConfigurationKey.MENU_ACCOUNT_TITLE_FAQ), ImageName.MENU_ACCOUNT_FAQ.filename),
    STUDY_CODE(AppConfigRepo.shared.string(AppConfigurationKey.MENU_ACCOUNT_TITLE_STUDY_CODE), ImageName.MENU_ACCOUNT_STUDY_CODE.filename),
    ABOUT(AppConfigRepo.shared.string(AppConfigurationKey.MENU_ACCOUNT_TITLE_ABOUT), ImageName.MENU_ACCOUNT_ABOUT.filename);

    companion object {
        /**
         * Builds a new list on every access, in declaration order from PROFILE to ABOUT.
         */
        val allCases
            get() = enumValues<AccountMenu>().toList()
    }
}
