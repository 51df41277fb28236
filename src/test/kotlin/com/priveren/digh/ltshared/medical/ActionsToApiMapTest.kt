/*
 * Tests the lookup from a program name and a plan-setup action to an ordered list of APIs. A null
 * result means the lookup found nothing, while a known program has a list for every action, which
 * may be empty.
 */
package com.priveren.digh.ltshared.medical

import com.priveren.digh.ltshared.constant.PlanSetupActions
import com.priveren.digh.ltshared.constant.PlanSetupApis
import org.junit.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ActionsToApiMapTest {

    @Test
    fun getListByProgramAndAction() {
        // Order is part of the result, so the APIs must come back in exactly this sequence.
        assertEquals(
            listOf(PlanSetupApis.DOSAGE_PROFILE, PlanSetupApis.APP_SETTINGS, PlanSetupApis.USER_EVENTS_START_DATE_SCHEDULE),
            ActionsToApiMap.getList("taltz", PlanSetupActions.PRIOR_TO_REMINDER_SETUP)
        )
        assertNull(ActionsToApiMap.getList("olumiant", PlanSetupActions.GENERIC))
    }

    @Test
    fun knownPairWithoutApisIsEmptyNotNull() {
        assertEquals(emptyList(), ActionsToApiMap.getList("miri", PlanSetupActions.GENERIC))
        assertEquals(listOf("dosageProfile", "userEvents-switch-phase", "userEvents-next-schedule"),
            ActionsToApiMap.getList("miri", PlanSetupActions.PRIOR_TO_REMINDER_SETUP)?.map { it.value })
        // Program names are matched case-sensitively, so the capitalised name is not found.
        assertNull(ActionsToApiMap.getList("Taltz", PlanSetupActions.GENERIC))
        // Every action has an entry for both programs.
        for (program in listOf("taltz", "miri")) {
            assertEquals(PlanSetupActions.values().toSet(), PlanSetupActions.values().filter {
                ActionsToApiMap.getList(program, it) != null
            }.toSet())
        }
    }
}
