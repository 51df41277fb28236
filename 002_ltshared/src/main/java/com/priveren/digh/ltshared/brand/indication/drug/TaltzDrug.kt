/*
 * Describes one injectable drug: fixed label links, a drug coding, a single injection phase,
 * timing windows per primary card, and the conditions tied to its brand. The conditions list is
 * built once per instance by filtering all AllCondition values, so it keeps their declaration
 * order.
 */
package com.priveren.digh.ltshared.brand.indication.drug

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.condition.AllCondition
import com.priveren.digh.ltshared.brand.indication.model.DrugFHIRCoding
import com.priveren.digh.ltshared.enums.PrimaryCard
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TaltzDrug : Drug {
    override val medicationPharmaceuticalName: String get() = "(ixekizumab)"

    override val productSummary: String
        get() = "https://www.product.example/?section=isi"

    /**
     * Built once per instance; DrugFHIRCoding fixes its system to RXNORM and its baselineCode to
     * null.
     */
    override val fhirCoding: DrugFHIRCoding = DrugFHIRCoding("1745104", "2019")

    override val administrationType: AdministrationType
        get() = AdministrationType.INJECTABLE

    override val phaseTypes: Set<PhaseType> = setOf(PhaseType.INJECTION)

    override val medicationGuide: String
        get() = "https://labels.vendor.example/product/product.html#mg"

    /**
     * Each card gets two second counts: 0 and 0, 30 days (30 × 86,400 = 2,592,000) or 90 days
     * (7,776,000). The last two entries write these values as literals, so a window change must
     * edit both forms.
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
            // 90 days in seconds
            PrimaryCardValidationTimeModel(
                PrimaryCard.NO_SYMPTOMS_LOGGED_PHOTO_REMINDER,
                7776000,
                7776000
            ),
            // 30 days in seconds
            PrimaryCardValidationTimeModel(
                PrimaryCard.COMPLETE_SETUP_TREATMENT_PLAN,
                2592000,
                2592000
            )
        )
    /**
     * Empty if no AllCondition value carries this brand.
     */
    override val conditions: List<AllCondition> = AllCondition.values().filter {
            it.brand == Brand.TALTZ
        }

}
