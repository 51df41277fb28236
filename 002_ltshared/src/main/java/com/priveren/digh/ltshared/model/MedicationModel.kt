/*
 * Serializable medication plan state that combines setup progress, card dismissal, the current
 * phase and separate infusion and injection sub-models.
 */
package com.priveren.digh.ltshared.model

import kotlinx.serialization.Serializable

/**
 * When decoding, the enabled flag and both sub-models must be present; the fields with defaults
 * may be omitted.
 */
@Serializable
data class MedicationModel(
    val planSetupDate: Long? = null,
    val isMedicationEnabled: Boolean,
    val isMedCardDismissed: Boolean = false,

    /** indicates if plan setup has started. */
    val planSetupStarted: Boolean = false,
    val currentPhase: String? = null,

    val infusionModel: MedicationInfusionModel,
    val injectionModel: MedicationInjectionModel
) {
    /**
     * The empty companion lets extension functions be declared on MedicationModel.Companion.
     */
    companion object
}
