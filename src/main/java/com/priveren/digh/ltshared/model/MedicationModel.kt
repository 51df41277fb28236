/*
 * Holds serializable medication state: flags, an optional setup date and phase, and required
 * infusion and injection sub-models.
 */
package com.priveren.digh.ltshared.model

import kotlinx.serialization.Serializable

/**
 * Only isMedicationEnabled and both sub-models lack defaults, so decoded input missing them fails.
 */
@Serializable
data class MedicationModel(
        val planSetupDate: Long? = null,
        val isMedicationEnabled: Boolean,
        val isMedCardDismissed: Boolean = false,
        val planSetupStarted: Boolean = false,
        val currentPhase: String? = null,
        val infusionModel: MedicationInfusionModel,
        val injectionModel: MedicationInjectionModel
)
