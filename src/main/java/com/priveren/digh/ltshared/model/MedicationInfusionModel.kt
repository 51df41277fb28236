/*
 * Holds a serializable snapshot of infusion state for the current plan; nullable fields default to
 * null and the other flags to false.
 */
package com.priveren.digh.ltshared.model

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, properties left at their defaults may be dropped when encoding
 * unless encodeDefaults is enabled.
 */
@Serializable
data class MedicationInfusionModel(
    val isInfusionLoggedInCurrentPlan: Boolean? = null,
    val isAppointmentsScheduledInCurrentPlan: Boolean? = null,
    val lastLoggedInfusionDateInCurrentPlan: Long? = null,
    val confirmOngoingInfusionPACDismissed: Boolean = false,
    val currentInfusionAppointmentDate: Long? = null,
    val isAppointmentNotScheduledInFuture: Boolean = false,
    val isAnyActiveInfusionRecord:Boolean = false
)
