/*
 * Maps a program id and a plan setup action to the ordered list of plan setup APIs tied to that
 * action. The map is fixed when the object is first used, and getList reads it with two nested
 * lookups.
 */
package com.priveren.digh.lpshared.planSetup

import com.priveren.digh.lpshared.enums.PlanSetupActions
import com.priveren.digh.lpshared.enums.PlanSetupActions.*
import com.priveren.digh.lpshared.enums.PlanSetupApis
import com.priveren.digh.lpshared.enums.PlanSetupApis.*

object ActionsToApiMap {

    // Keyed first by program id, then by action. Both programs list the same five actions. An
    // empty list means the action calls no APIs for that program, and getList returns it as an
    // empty list rather than null.
    private val map = hashMapOf<String, Map<PlanSetupActions, List<PlanSetupApis>>>(
        "taltz" to hashMapOf(
            ON_DOSE_DATE_SELECTION to listOf(
                MEDICATION_STATEMENT
            ),
            PRIOR_TO_REMINDER_SETUP to listOf(
                DOSAGE_PROFILE,
                APP_SETTINGS,
                USER_EVENTS_START_DATE_SCHEDULE
            ),
            AFTER_REMINDER_SETUP to listOf(
                DOSAGE_PROFILE
            ),
            GENERIC to listOf(
                APP_SETTINGS
            ),
            ON_MEDICATION_CONFIRMATION to listOf(
                APP_SETTINGS
            )
        ),
        "miri" to hashMapOf(
            ON_DOSE_DATE_SELECTION to listOf(
            ),
            PRIOR_TO_REMINDER_SETUP to listOf(
                DOSAGE_PROFILE,
                USER_EVENTS_SWITCH_PHASE,
                USER_EVENTS_NEXT_DATE_SCHEDULE
            ),
            AFTER_REMINDER_SETUP to listOf(
                DOSAGE_PROFILE
            ),
            GENERIC to listOf(
            ),
            ON_MEDICATION_CONFIRMATION to listOf(
                APP_SETTINGS
            )
        ),
    )

    // Returns null when the program id is unknown or the action has no entry. For example,
    // getList("miri", GENERIC) gives an empty list, while an unlisted program id gives null.
    fun getList(programId: String, actionId: PlanSetupActions): List<PlanSetupApis>? {
        return map[programId]?.get(actionId)
    }

}
