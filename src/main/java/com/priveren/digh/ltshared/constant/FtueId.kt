/*
 * Holds string-valued screen ids, with a companion that maps a stored string back to its constant.
 */
package com.priveren.digh.ltshared.constant

enum class FtueId(val value: String) {
    WELCOME_TALTZ("welcome_taltz"),
    WELCOME_OLUMIANT("welcome_olumiant"),
    WELCOME_AA("welcome_aa"),
    WELCOME_MIRI("welcome_miri"),
    LOG_OLUMIANT("log_olumiant"),
    LOG_TALTZ("log_taltz"),
    LOG_MIRI("log_miri"),
    LOGBOOK_OLUMIANT("logbook_olumiant"),
    LOGBOOK_TALTZ("logbook_taltz"),
    LOGBOOK_MIRI("logbook_miri"),
    SUPPORT("support"),
    HOME("home"),
    SETTINGS("settings"),
    PLAN("plan");

    companion object {
        private val byValue = values().associateBy(FtueId::value)
        /**
         * Returns null for a null argument or any unmatched string; for example, "plan" gives
         * PLAN, but "Plan" gives null.
         */
        fun fromValue(value: String?) = byValue[value]
    }
}
