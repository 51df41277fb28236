/*
 * Configures one drug for the shared brand model by implementing Drug with fixed identifiers,
 * links, administration and phase types, and per-card timing rules. Each timing entry pairs a
 * PrimaryCard with equal interval and frequency in seconds: 90.days.inWholeSeconds gives 7,776,000
 * and 30.days gives 2,592,000, while two cards get 0. The linked conditions are taken from
 * AllCondition by matching brand.
 */
package com.priveren.digh.ltshared.brand.indication.drug

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.condition.AllCondition
import com.priveren.digh.ltshared.brand.indication.model.DrugFHIRCoding
import com.priveren.digh.ltshared.enums.PrimaryCard
import kotlin.time.Duration.Companion.days

/**
 * Every property is a val set at construction, so separate instances hold the same values.
 */
class OmvohDrug : Drug {
    override val medicationPharmaceuticalName = "(mirikizumab)"
    override val productSummary: String = "https://www.vendor.example"
    override val fhirCoding: DrugFHIRCoding = DrugFHIRCoding("1234567", "2019")

    override val administrationType: AdministrationType = AdministrationType.INJECTABLE

    override val phaseTypes: Set<PhaseType> = setOf(PhaseType.INJECTION, PhaseType.INFUSION)

    override val symptomBaselineValidity: Int = 14

    override val medicationGuide: String = "https://labels.vendor.example/taltz/taltz.html#mg"

    // Interval and frequency are given in seconds.
    override val primaryCardValidationTimes: List<PrimaryCardValidationTime> = listOf(
        PrimaryCardValidationTimeModel(
            PrimaryCard.LOG_ACCIDENTS,
            90.days.inWholeSeconds,
            90.days.inWholeSeconds,
        ),
        PrimaryCardValidationTimeModel(
            PrimaryCard.SYMPTOMS_LOGGED_HCP,
            90.days.inWholeSeconds,
            90.days.inWholeSeconds,
        ),
        PrimaryCardValidationTimeModel(
            PrimaryCard.PROCEED_WITH_ONGOING_INFUSION_PLAN,
            30.days.inWholeSeconds,
            30.days.inWholeSeconds,
        ),
        PrimaryCardValidationTimeModel(
            PrimaryCard.INCOMPLETE_INFUSION_PLAN,
            30.days.inWholeSeconds,
            30.days.inWholeSeconds,
        ),
        PrimaryCardValidationTimeModel(
            PrimaryCard.SETUP_TREATMENT_PLAN,
            30.days.inWholeSeconds,
            30.days.inWholeSeconds,
        ),
        PrimaryCardValidationTimeModel(
            PrimaryCard.NO_SYMPTOMS_LOGGED_PHOTO_REMINDER,
            0L,
            0L,
        ),
        PrimaryCardValidationTimeModel(
            PrimaryCard.COMPLETE_SETUP_TREATMENT_PLAN,
            0L,
            0L,
        ),
    )
    /**
     * Evaluated once per instance; the result keeps AllCondition's declaration order and is empty
     * if no entry's brand is Brand.OMVOH.
     */
    override val conditions: List<AllCondition> =
        AllCondition.values().filter { it.brand == Brand.OMVOH }
}
