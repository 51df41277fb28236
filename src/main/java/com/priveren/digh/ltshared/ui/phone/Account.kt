/*
 * Holds the account screen's title, logout button label and logout confirmation texts. A
 * repository instance is passed to Account(...), and the companion's invoke operator reads each
 * string by key and wraps the confirmation texts in an Alert.
 */
package com.priveren.digh.ltshared.ui.phone

import com.priveren.digh.ltshared.ui.configuration.AppConfigRepository

data class Account(val lblTitle: String,
                   val btnLogout: String,
                   val logoutAlert: Alert) {
    companion object {
        /**
         * Calling Account(configRepository) resolves here, not to the constructor, because the
         * argument types differ. The Alert is built with a null title, so it carries only message
         * and button texts.
         */
        operator fun invoke(configRepository: AppConfigRepository) =
        Account(
                configRepository.getText("account_title"),
                configRepository.getText("account_btn_logout"),
                Alert(
                        null,
                        configRepository.getText("account_alert_logout_message"),
                        configRepository.getText("account_alert_logout_button_primary"),
                        configRepository.getText("account_alert_logout_button_secondary")),

                )
    }
}
