/*
 * Maps a program id and a plan-setup action to the ordered list of plan-setup APIs for that step.
 * The table is a fixed two-level map keyed first by program id, then by action, and getList walks
 * both levels.
 */
package com.priveren.digh.ltshared.planSetup

import com.priveren.digh.ltshared.enums.PlanSetupActions
import com.priveren.digh.ltshared.enums.PlanSetupApis

object ActionsToApiMap {
    /**
     * Both program entries cover the same five actions. An empty list means the action is known
     * but calls no API, which differs from the null an unknown key gives.
     */
    private val map = hashMapOf(
        "taltz" to hashMapOf(
            PlanSetupActions.GENERIC to listOf(PlanSetupApis.APP_SETTINGS),
            PlanSetupActions.ON_DOSE_DATE_SELECTION to listOf(PlanSetupApis.MEDICATION_STATEMENT),
            PlanSetupActions.PRIOR_TO_REMINDER_SETUP to listOf(
                PlanSetupApis.DOSAGE_PROFILE,
                PlanSetupApis.APP_SETTINGS,
                PlanSetupApis.USER_EVENTS_START_DATE_SCHEDULE
            ),
            PlanSetupActions.AFTER_REMINDER_SETUP to listOf(
                PlanSetupApis.DOSAGE_PROFILE
            ),
            PlanSetupActions.ON_MEDICATION_CONFIRMATION to listOf(PlanSetupApis.APP_SETTINGS)
        ),
        "miri" to hashMapOf(
            PlanSetupActions.GENERIC to listOf(),
            PlanSetupActions.ON_DOSE_DATE_SELECTION to listOf(),
            PlanSetupActions.PRIOR_TO_REMINDER_SETUP to listOf(
                PlanSetupApis.DOSAGE_PROFILE,
                PlanSetupApis.USER_EVENTS_SWITCH_PHASE,
                PlanSetupApis.USER_EVENTS_NEXT_DATE_SCHEDULE
            ),
            PlanSetupActions.AFTER_REMINDER_SETUP to listOf(
                PlanSetupApis.DOSAGE_PROFILE
            ),
            PlanSetupActions.ON_MEDICATION_CONFIRMATION to listOf(PlanSetupApis.APP_SETTINGS)
        )

    )

    /**
     * Keys match exactly. For example, ("miri", GENERIC) returns an empty list, while ("Miri",
     * GENERIC) returns null.
     */
    fun getList(programId: String, actionId: PlanSetupActions): List<PlanSetupApis>? {
        return map[programId]?.get(actionId)
    }
}
