/*
 * Describes the mirikizumab product as a Drug implementation. It is injectable, with both an
 * injection and an infusion phase. It also holds its FHIR coding, a validation time for each
 * primary card, and the conditions tagged with its brand. Every property is a val set at
 * construction, so each instance carries the same constants.
 */
package com.priveren.digh.ltshared.brand.indication.drug

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.condition.AllCondition
import com.priveren.digh.ltshared.brand.indication.model.DrugFHIRCoding
import com.priveren.digh.ltshared.constant.PrimaryCard
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Takes no constructor arguments, so every instance is identical; only the card list and the
 * conditions filter do work when it is built.
 */
class MiriDrug : Drug {
    /**
     * The brackets are part of the string, so callers receive them too.
     */
    override val medicationPharmaceuticalName = "(mirikizumab)"
    override val productSummary = "https://www.vendor.example"
    /**
     * Code and version are strings, so they are stored exactly as written.
     */
    override val fhirCoding = DrugFHIRCoding(code = "1234567", clinicalCodeVersion = "2019")
    /**
     * INJECTABLE, which fits the two phase kinds declared below.
     */
    override val administrationType = AdministrationType.INJECTABLE
    /**
     * Both phase kinds apply, unlike TaltzDrug, which has injection only.
     */
    override val phaseTypes = setOf(PhaseType.INJECTION, PhaseType.INFUSION)
    /**
     * A bare 14 with no conversion, unlike the card times below, which are seconds.
     */
    override val symptomBaselineValidity: Int = 14
    /**
     * Same guide string as TaltzDrug, held as a separate literal, so editing one leaves the other
     * unchanged.
     */
    override val medicationGuide: String = "https://docs.vendor.example/product-b/product-b.html#mg"
    /**
     * All seven cards are listed, zeros included. Interval and frequency are whole seconds: 90
     * days is 90 × 86,400 = 7,776,000 and 30 days is 2,592,000.
     */
    override val primaryCardValidationTimes: List<PrimaryCardValidationTime> = listOf(
        PrimaryCardValidationTimeModel(PrimaryCard.LOG_ACCIDENTS, 90.toDuration(DurationUnit.DAYS).inWholeSeconds, 90.toDuration(DurationUnit.DAYS).inWholeSeconds),
        PrimaryCardValidationTimeModel(PrimaryCard.SYMPTOMS_LOGGED_HCP, 90.toDuration(DurationUnit.DAYS).inWholeSeconds, 90.toDuration(DurationUnit.DAYS).inWholeSeconds),
        PrimaryCardValidationTimeModel(
            PrimaryCard.PROCEED_WITH_ONGOING_INFUSION_PLAN,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds
        ),
        PrimaryCardValidationTimeModel(
            PrimaryCard.INCOMPLETE_INFUSION_PLAN,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds
        ),
        PrimaryCardValidationTimeModel(
            PrimaryCard.SETUP_TREATMENT_PLAN,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds
        ),
        PrimaryCardValidationTimeModel(PrimaryCard.NO_SYMPTOMS_LOGGED_PHOTO_REMINDER, 0, 0),
        PrimaryCardValidationTimeModel(PrimaryCard.COMPLETE_SETUP_TREATMENT_PLAN, 0, 0)
    )
    /**
     * Built once per instance by filtering every AllCondition entry on brand. If no entry matches,
     * this is an empty list.
     */
    override val conditions = AllCondition.values().filter { it.brand == Brand.MIRI }
}
