/*
 * Looks up the ordered list of API identifiers tied to a program key and a plan setup action, from
 * a fixed two-level table built once when the object is first used. Only the keys "taltz" and
 * "miri" are present, and each covers the same five actions, though some of the lists are empty.
 * Callers pass a program id string and an action and get back the list, or null when no entry
 * exists.
 */
package com.priveren.digh.ltshared.medical

import com.priveren.digh.ltshared.constant.PlanSetupActions
import com.priveren.digh.ltshared.constant.PlanSetupApis

public object ActionsToApiMap {
    /**
     * The outer key is the program id, matched exactly and case-sensitively; the inner key is the
     * action. An empty list means the action is known for that program but maps to no APIs, which
     * differs from a missing entry.
     */
    private val map: Map<String, Map<PlanSetupActions, List<PlanSetupApis>>> = hashMapOf(
        "taltz" to hashMapOf(
            PlanSetupActions.ON_DOSE_DATE_SELECTION to listOf(
                PlanSetupApis.MEDICATION_STATEMENT,
            ),
            PlanSetupActions.PRIOR_TO_REMINDER_SETUP to listOf(
                PlanSetupApis.DOSAGE_PROFILE,
                PlanSetupApis.APP_SETTINGS,
                PlanSetupApis.USER_EVENTS_START_DATE_SCHEDULE,
            ),
            PlanSetupActions.AFTER_REMINDER_SETUP to listOf(
                PlanSetupApis.DOSAGE_PROFILE,
            ),
            PlanSetupActions.GENERIC to listOf(
                PlanSetupApis.APP_SETTINGS,
            ),
            PlanSetupActions.ON_MEDICATION_CONFIRMATION to listOf(
                PlanSetupApis.APP_SETTINGS,
            ),
        ),
        "miri" to hashMapOf(
            PlanSetupActions.ON_DOSE_DATE_SELECTION to emptyList<PlanSetupApis>(),
            PlanSetupActions.PRIOR_TO_REMINDER_SETUP to listOf(
                PlanSetupApis.DOSAGE_PROFILE,
                PlanSetupApis.USER_EVENTS_SWITCH_PHASE,
                PlanSetupApis.USER_EVENTS_NEXT_DATE_SCHEDULE,
            ),
            PlanSetupActions.AFTER_REMINDER_SETUP to listOf(
                PlanSetupApis.DOSAGE_PROFILE,
            ),
            PlanSetupActions.GENERIC to emptyList<PlanSetupApis>(),
            PlanSetupActions.ON_MEDICATION_CONFIRMATION to listOf(
                PlanSetupApis.APP_SETTINGS,
            ),
        ),
    )

    /**
     * Returns null when the program id is unknown or the action has no entry for it; for example
     * getList("miri", GENERIC) gives an empty list, while getList("Taltz", GENERIC) gives null
     * because the keys are case-sensitive.
     */
    public fun getList(programId: String, actionId: PlanSetupActions): List<PlanSetupApis>? {
        return map.get(programId)?.get(actionId)
    }
}
