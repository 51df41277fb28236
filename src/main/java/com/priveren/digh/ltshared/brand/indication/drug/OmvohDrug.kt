/*
 * Describes one drug as a Drug implementation: fixed product metadata, FHIR coding, administration
 * and phase types, per-card validation times, and a condition list taken from the OmvohCondition
 * enum. Each property is set once when an instance is built.
 */
package com.priveren.digh.ltshared.brand.indication.drug

import com.priveren.digh.ltshared.brand.indication.condition.OmvohCondition
import com.priveren.digh.ltshared.brand.indication.model.DrugFHIRCoding
import com.priveren.digh.ltshared.constant.PrimaryCard
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class OmvohDrug: Drug {
    override val medicationPharmaceuticalName = "(mirikizumab)"
    override val productSummary = "https://www.brand.example"
    override val fhirCoding = DrugFHIRCoding("1234567", "2019")
    override val administrationType = AdministrationType.INJECTABLE
    override val phaseTypes = setOf(PhaseType.INJECTION, PhaseType.INFUSION)
    override val symptomBaselineValidity = 14
    override val medicationGuide = "https://labels.brand.example/medguide/medguide.html#mg"
    /**
     * Each entry pairs a PrimaryCard with two counts in seconds built with kotlin.time. For
     * example, 90 days becomes 90 × 86,400 = 7,776,000 seconds and 30 days becomes 2,592,000
     * seconds, while the last two cards pass 0 for both.
     */
    override val primaryCardValidationTimes: List<PrimaryCardValidationTime> = listOf(
        PrimaryCardValidationTimeModel(PrimaryCard.LOG_ACCIDENTS,
            90.toDuration(DurationUnit.DAYS).inWholeSeconds,
            90.toDuration(DurationUnit.DAYS).inWholeSeconds),
        PrimaryCardValidationTimeModel(PrimaryCard.SYMPTOMS_LOGGED_HCP,
            90.toDuration(DurationUnit.DAYS).inWholeSeconds,
            90.toDuration(DurationUnit.DAYS).inWholeSeconds),
        PrimaryCardValidationTimeModel(PrimaryCard.PROCEED_WITH_ONGOING_INFUSION_PLAN,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds),
        PrimaryCardValidationTimeModel(PrimaryCard.INCOMPLETE_INFUSION_PLAN,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds),
        PrimaryCardValidationTimeModel(PrimaryCard.SETUP_TREATMENT_PLAN,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds),
        PrimaryCardValidationTimeModel(PrimaryCard.NO_SYMPTOMS_LOGGED_PHOTO_REMINDER, 0, 0),
        PrimaryCardValidationTimeModel(PrimaryCard.COMPLETE_SETUP_TREATMENT_PLAN, 0, 0)
    )
    /**
     * values() returns a new array in declaration order, so this list holds only UC now and picks
     * up any constant added to OmvohCondition.
     */
    override val conditions = OmvohCondition.values().toList()
}
