/*
 * Supplies the fixed Olumiant configuration behind the Drug contract as constant property values.
 * It has an oral route, no phase types and no overrides for the null-defaulted Drug members. Its
 * conditions come from the shared AllCondition enum rather than a local list.
 */
package com.priveren.digh.ltshared.brand.indication.drug

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.condition.AllCondition
import com.priveren.digh.ltshared.brand.indication.model.DrugFHIRCoding
import com.priveren.digh.ltshared.constant.PrimaryCard
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class OlumiantDrug : Drug {
    override val medicationPharmaceuticalName = "(baricitinib)"
    override val productSummary = "https://www.product-a.example/?section=isi"
    override val fhirCoding = DrugFHIRCoding(code = "2047242", clinicalCodeVersion = "2019")
    override val administrationType = AdministrationType.ORAL
    /**
     * An empty set means no phase types apply to this drug.
     */
    override val phaseTypes = emptySet<PhaseType>()
    /**
     * Interval and frequency are in seconds for the 90-day cards. For example, 90 days is 90 ×
     * 86,400 = 7,776,000 seconds via inWholeSeconds. Every other card here uses 0 for both values.
     */
    override val primaryCardValidationTimes: List<PrimaryCardValidationTime> = listOf(
        PrimaryCardValidationTimeModel(PrimaryCard.LOG_ACCIDENTS, 0, 0),
        PrimaryCardValidationTimeModel(PrimaryCard.SYMPTOMS_LOGGED_HCP, 90.toDuration(DurationUnit.DAYS).inWholeSeconds, 90.toDuration(DurationUnit.DAYS).inWholeSeconds),
        PrimaryCardValidationTimeModel(PrimaryCard.PROCEED_WITH_ONGOING_INFUSION_PLAN, 0, 0),
        PrimaryCardValidationTimeModel(PrimaryCard.INCOMPLETE_INFUSION_PLAN, 0, 0),
        PrimaryCardValidationTimeModel(PrimaryCard.SETUP_TREATMENT_PLAN, 0, 0),
        PrimaryCardValidationTimeModel(
            PrimaryCard.NO_SYMPTOMS_LOGGED_PHOTO_REMINDER,
            90.toDuration(DurationUnit.DAYS).inWholeSeconds,
            90.toDuration(DurationUnit.DAYS).inWholeSeconds
        ),
        PrimaryCardValidationTimeModel(PrimaryCard.COMPLETE_SETUP_TREATMENT_PLAN, 0, 0)
    )

    /**
     * Evaluated once per instance by keeping every AllCondition entry whose brand is OLUMIANT. The
     * result is an empty list if none match.
     */
    override val conditions = AllCondition.values().filter { it.brand == Brand.OLUMIANT }
}
