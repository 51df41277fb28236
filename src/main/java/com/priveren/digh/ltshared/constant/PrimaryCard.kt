/*
 * Lists card kinds, each with a camelCase string id. They cover treatment plan setup prompts,
 * single-phase starter and dose-day states, missed logs split into yesterday versus earlier days,
 * symptom logging states, injection and infusion variants, and support and accident prompts.
 * Unlike FtueId and SeverityScale, this enum offers no lookup from id back to a constant.
 */
package com.priveren.digh.ltshared.constant

enum class PrimaryCard(val id: String) {
    SETUP_TREATMENT_PLAN("setupTreatmentPlan"),
    COMPLETE_SETUP_TREATMENT_PLAN("completeSetupTreatmentPlan"),
    SINGLE_PHASE_STARTER_DOSE_SINGLE_TODAY("singlePhaseStarterDoseSingleToday"),
    SINGLE_PHASE_STARTER_DOSE_MULTIPLE_TODAY("singlePhaseStarterDoseMultipleToday"),
    SINGLE_PHASE_DOSE_DAY_TODAY("singlePhaseDoseDayToday"),
    SINGLE_PHASE_DOSE_NOT_LOGGED_YESTERDAY("singlePhaseDoseNotLoggedYesterday"),
    SINGLE_PHASE_DOSE_NOT_LOGGED_PAST_DAYS("singlePhaseDoseNotLoggedPastDays"),
    NO_SYMPTOMS_LOGGED("noSymptomsLogged"),
    NO_SYMPTOMS_LOGGED_PHOTO_REMINDER("noSymptomsLoggedPhotoReminder"),
    SYMPTOMS_LOGGED("symptomsLogged"),
    SYMPTOMS_LOGGED_HCP("symptomsLoggedHCP"),
    DISCOVER_SUPPORT("discoverSupport"),
    INCOMPLETE_INFUSION_PLAN("incompleteInfusionPlan"),
    SECOND_DOSE_FOR_TODAY_NUDGE_PAC("secondDoseForTodayNudgePAC"),
    INJECTIONS_DAY_TODAY("injectionsDayToday"),
    INFUSION_DAY_TODAY("infusionDayToday"),
    INJECTIONS_NOT_LOGGED_YESTERDAY("injectionsNotLoggedYesterday"),
    INJECTIONS_NOT_LOGGED_PAST_DAYS("injectionsNotLoggedPastDays"),
    INFUSION_NOT_LOGGED_YESTERDAY("infusionNotLoggedYesterday"),
    INFUSION_NOT_LOGGED_PAST_DAYS("infusionNotLoggedPastDays"),
    PROCEED_WITH_ONGOING_INFUSION_PLAN("proceedWithOngoingInfusionPlan"),
    LOG_ACCIDENTS("logAccidents")
}
