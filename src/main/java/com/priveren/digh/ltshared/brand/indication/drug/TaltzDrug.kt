/*
 * Describes the ixekizumab product as a Drug implementation. It is injectable, with an injection
 * phase only, and holds its FHIR coding and a validation time for each primary card. Every
 * property is a val fixed at construction, and the conditions come from AllCondition entries
 * tagged TALTZ.
 */
package com.priveren.digh.ltshared.brand.indication.drug

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.condition.AllCondition
import com.priveren.digh.ltshared.brand.indication.model.DrugFHIRCoding
import com.priveren.digh.ltshared.constant.PrimaryCard
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Takes no constructor arguments and does not override symptomBaselineValidity, unlike MiriDrug,
 * so it uses whatever value the Drug interface supplies.
 */
class TaltzDrug : Drug {
    /**
     * The brackets are part of the string, so callers receive them too.
     */
    override val medicationPharmaceuticalName = "(ixekizumab)"
    /**
     * Stored as a plain string.
     */
    override val productSummary = "https://www.product-b.example/?section=isi"
    /**
     * Code and version are strings, so they are kept exactly as written.
     */
    override val fhirCoding = DrugFHIRCoding(code = "1745104", clinicalCodeVersion = "2019")
    /**
     * Same type as MiriDrug, but paired with one phase kind instead of two.
     */
    override val administrationType = AdministrationType.INJECTABLE
    /**
     * Injection only, so infusion cards get 0 below.
     */
    override val phaseTypes = setOf(PhaseType.INJECTION)
    /**
     * Same guide string as MiriDrug. OlumiantDrug sets none, so it relies on whatever the Drug
     * interface provides.
     */
    override val medicationGuide: String = "https://docs.vendor.example/product-b/product-b.html#mg"
    /**
     * Setup cards use 30 days (2,592,000 s), symptom cards 90 days (7,776,000 s), and the
     * remaining three cards 0.
     */
    override val primaryCardValidationTimes: List<PrimaryCardValidationTime> = listOf(
        PrimaryCardValidationTimeModel(PrimaryCard.LOG_ACCIDENTS, 0, 0),
        PrimaryCardValidationTimeModel(
            PrimaryCard.SYMPTOMS_LOGGED_HCP,
            90.toDuration(DurationUnit.DAYS).inWholeSeconds,
            90.toDuration(DurationUnit.DAYS).inWholeSeconds
        ),
        PrimaryCardValidationTimeModel(PrimaryCard.PROCEED_WITH_ONGOING_INFUSION_PLAN, 0, 0),
        PrimaryCardValidationTimeModel(PrimaryCard.INCOMPLETE_INFUSION_PLAN, 0, 0),
        PrimaryCardValidationTimeModel(
            PrimaryCard.SETUP_TREATMENT_PLAN,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds,
            30.toDuration(DurationUnit.DAYS).inWholeSeconds
        ),
        PrimaryCardValidationTimeModel(PrimaryCard.NO_SYMPTOMS_LOGGED_PHOTO_REMINDER, 90.toDuration(DurationUnit.DAYS).inWholeSeconds, 90.toDuration(DurationUnit.DAYS).inWholeSeconds),
        PrimaryCardValidationTimeModel(PrimaryCard.COMPLETE_SETUP_TREATMENT_PLAN, 30.toDuration(DurationUnit.DAYS).inWholeSeconds, 30.toDuration(DurationUnit.DAYS).inWholeSeconds)
    )
    /**
     * Evaluated once per instance. It is empty if no AllCondition has this brand.
     */
    override val conditions = AllCondition.values().filter { it.brand == Brand.TALTZ }
}
