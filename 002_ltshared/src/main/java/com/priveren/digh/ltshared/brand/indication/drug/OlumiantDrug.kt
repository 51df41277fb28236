/*
 * Supplies fixed data for one oral drug with no phase types, conditions taken from AllCondition by
 * brand, and validation times for each primary card.
 */
package com.priveren.digh.ltshared.brand.indication.drug

import com.priveren.digh.ltshared.brand.Brand
import com.priveren.digh.ltshared.brand.indication.condition.AllCondition
import com.priveren.digh.ltshared.brand.indication.model.DrugFHIRCoding
import com.priveren.digh.ltshared.enums.PrimaryCard
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class OlumiantDrug : Drug{
    override val medicationPharmaceuticalName: String = "(baricitinib)"
    override val productSummary = "https://www.brand-site.example/?section=isi"
    override val fhirCoding: DrugFHIRCoding = DrugFHIRCoding("2047242", "2019")
    override val administrationType: AdministrationType
        get() = AdministrationType.ORAL

    /**
     * A getter, so each read returns an empty set rather than a stored value.
     */
    override val phaseTypes: Set<PhaseType>
        get() = emptySet()

    /**
     * Keeps only the AllCondition entries whose brand is OLUMIANT; because this property has an
     * initializer, the list is built once when the instance is created.
     */
    override val conditions: List<AllCondition> =
        AllCondition.values().filter { it.brand == Brand.OLUMIANT }

    /**
     * Each entry pairs a card with two second counts; the 90-day entries work out to 90 × 86,400 =
     * 7,776,000 seconds, while the rest are 0.
     */
    override val primaryCardValidationTimes: List<PrimaryCardValidationTime> = listOf(
        PrimaryCardValidationTimeModel(PrimaryCard.LOG_ACCIDENTS, 0,0),
        PrimaryCardValidationTimeModel(PrimaryCard.SYMPTOMS_LOGGED_HCP, 90.toDuration(DurationUnit.DAYS).inWholeSeconds, 90.toDuration(DurationUnit.DAYS).inWholeSeconds),
        PrimaryCardValidationTimeModel(PrimaryCard.PROCEED_WITH_ONGOING_INFUSION_PLAN, 0,0),
        PrimaryCardValidationTimeModel(PrimaryCard.INCOMPLETE_INFUSION_PLAN, 0,0),
        PrimaryCardValidationTimeModel(PrimaryCard.SETUP_TREATMENT_PLAN, 0,0),
        PrimaryCardValidationTimeModel(PrimaryCard.NO_SYMPTOMS_LOGGED_PHOTO_REMINDER, 90.toDuration(DurationUnit.DAYS).inWholeSeconds, 90.toDuration(DurationUnit.DAYS).inWholeSeconds),
        PrimaryCardValidationTimeModel(PrimaryCard.COMPLETE_SETUP_TREATMENT_PLAN, 0,  0)
    )

}
