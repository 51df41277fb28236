/*
 * Checks the facts that each Brand and its drug, program, conditions and notification settings
 * return: severity and first-use colours, condition lookup by id, per-drug card timings and
 * per-brand lists. Most tests compare against literal values. Several map over Brand.values() and
 * expect three brands in a fixed order, so adding or reordering brands changes the expected lists.
 */
package com.priveren.digh.ltshared.brand

import com.priveren.digh.ltshared.brand.indication.condition.AllCondition
import com.priveren.digh.ltshared.brand.indication.condition.Condition
import com.priveren.digh.ltshared.brand.indication.condition.OlumiantCondition
import com.priveren.digh.ltshared.brand.indication.condition.OmvohCondition
import com.priveren.digh.ltshared.brand.indication.condition.TaltzCondition
import com.priveren.digh.ltshared.brand.indication.drug.AdministrationType
import com.priveren.digh.ltshared.brand.indication.drug.OmvohDrug
import com.priveren.digh.ltshared.brand.indication.drug.PhaseType
import com.priveren.digh.ltshared.brand.indication.model.DrugFHIRCoding
import com.priveren.digh.ltshared.brand.indication.model.FHIRSystem
import com.priveren.digh.ltshared.brand.indication.program.Feature
import com.priveren.digh.ltshared.brand.indication.program.SymptomLayout
import com.priveren.digh.ltshared.brand.indication.symptom.SymptomCollection
import com.priveren.digh.ltshared.constant.PrimaryCard
import com.priveren.digh.ltshared.service.CommonDocuSign
import com.priveren.digh.ltshared.service.CommonKaltura
import com.priveren.digh.ltshared.ui.design.color.ColorSheet
import org.junit.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class BrandTest {

    @Test
    fun symptomSeverityColour() {
        // A stool frequency of 0 falls in the severe band, and the result equals the brand's
        // DATA_SEVERE entry itself, with both name and argb matching.
        val colour = Brand.OLUMIANT.getSymptomSeverityColor("stoolFrequency", "0")
        assertEquals(Brand.OLUMIANT.color(ColorSheet.DATA_SEVERE), colour)
        assertEquals("#FFF06B0E", colour.argb)
    }

    @Test
    fun severityBandsPerScaleType() {
        // Local helper that maps each value on one scale to the returned colour's name, so each
        // assertion reads as an input list against a name list.
        fun band(scale: String, vararg severities: String) =
            severities.map { Brand.TALTZ.getSymptomSeverityColor(scale, it).name }
        // On the word scale the four words map to their bands, and any other string, numeric or
        // not, falls to dataSevere.
        assertEquals(listOf("dataNone", "dataMild", "dataModerate", "dataSevere", "dataSevere", "dataSevere"),
            band("severity", "none", "mild", "moderate", "severe", "1", "unknown"))
        // The tested points put 0–1 in none, 2–4 in mild, 5–7 in moderate and 8–10 in severe, and
        // a non-number gives severe.
        assertEquals(listOf("dataNone", "dataNone", "dataMild", "dataMild", "dataModerate", "dataModerate", "dataSevere", "dataSevere", "dataSevere"),
            band("numericUpto10", "0", "1", "2", "4", "5", "7", "8", "10", "none"))
        // On this scale 2 still counts as none, 3 and 4 each get their own band, and 6, above the
        // range, stays severe.
        assertEquals(listOf("dataNone", "dataNone", "dataMild", "dataModerate", "dataSevere", "dataSevere"),
            band("numericUpto5", "0", "2", "3", "4", "5", "6"))
        // Stool frequency is not monotonic: 0 is severe, then 1 to 4 rise from none to severe.
        assertEquals(listOf("dataSevere", "dataNone", "dataMild", "dataModerate", "dataSevere"),
            band("stoolFrequency", "0", "1", "2", "3", "4"))
        // Here too a non-numeric value gives severe.
        assertEquals(listOf("dataNone", "dataModerate", "dataSevere"), band("rectalBleeding", "1", "3", "none"))
        // Scale types match their value strings exactly; anything else gives WHITE.
        assertEquals(listOf("white", "white"), band("SEVERITY", "none") + band("", "1"))
        // A band resolves to the brand's own palette, so the severe value here differs from the
        // one checked for another brand above.
        assertEquals("#FF7CA653", Brand.MIRI.getSymptomSeverityColor("numericUpto5", "5").argb)
    }

    @Test
    fun firstUseScreenColours() {
        // The fill and the first gradient are equal, and the second gradient keeps the same last
        // six hex digits with 00 in front.
        val colours = Brand.TALTZ.getFtueColor("log_taltz")
        assertEquals(listOf("#FFDABBF5", "#FFDABBF5", "#00DABBF5"),
            listOf(colours.fillColor.argb, colours.gradient1.argb, colours.gradient2.argb))
    }

    @Test
    fun firstUseScreenIdsPickThePalette() {
        // Maps screen id to palette name. The id alone picks the palette, so every brand must give
        // the same names, and the wrong-case and empty ids fall back to white.
        val expected = mapOf(
            "welcome_taltz" to "white", "welcome_olumiant" to "white", "welcome_aa" to "white", "welcome_miri" to "white",
            "log_olumiant" to "lightPurple", "log_miri" to "lightPurple",
            "logbook_olumiant" to "poolBlue", "logbook_taltz" to "poolBlue", "logbook_miri" to "poolBlue",
            "support" to "lightOrange", "home" to "darkSalmon", "plan" to "lightSalmon", "settings" to "lightSalmon",
            "LOG_TALTZ" to "white", "" to "white"
        )
        for ((id, fill) in expected) {
            for (brand in Brand.values()) {
                val colours = brand.getFtueColor(id)
                // Gradient names are the fill name plus Gradient1 or Gradient2, and the message
                // names the brand and id that failed.
                assertEquals(listOf(fill, fill + "Gradient1", fill + "Gradient2"),
                    listOf(colours.fillColor.name, colours.gradient1.name, colours.gradient2.name), "$brand $id")
            }
        }
    }

    @Test
    fun conditionById() {
        // An unknown id gives null rather than throwing.
        assertEquals(AllCondition.PSO, AllCondition.getCondition("pso"))
        assertNull(AllCondition.getCondition("xyz"))
    }

    @Test
    fun conditionLookupAndPerBrandEnums() {
        // The lookup ignores case but not whitespace, so a trailing space or an empty id finds
        // nothing.
        assertEquals(AllCondition.UC, AllCondition.getCondition("Uc"))
        assertEquals(AllCondition.PSOPSA, AllCondition.getCondition("PSOPSA"))
        assertNull(AllCondition.getCondition(""))
        assertNull(AllCondition.getCondition("pso "))
        // The per-brand enums hold the same facts as AllCondition.
        val perBrand: List<Condition> = TaltzCondition.values().toList() + OlumiantCondition.values() + OmvohCondition.values()
        // Concatenated in this order, the three per-brand enums list exactly AllCondition's names
        // in AllCondition's order.
        assertEquals(AllCondition.values().map { it.name }, perBrand.map { (it as Enum<*>).name })
        for (condition in perBrand) {
            // The not-null assertion holds because every per-brand name also appears in
            // AllCondition, as checked just above.
            val all = AllCondition.getCondition((condition as Enum<*>).name)!!
            assertEquals(
                listOf(all.brand, all.fhirCoding, all.injectionAmount, all.symptomInactivityNotificationInterval, all.infusion, all.symptoms),
                listOf(condition.brand, condition.fhirCoding, condition.injectionAmount, condition.symptomInactivityNotificationInterval, condition.infusion, condition.symptoms)
            )
        }
        // The infusion entry is nullable: UC has one and RA has none.
        assertEquals(FHIRSystem.SNOMED, AllCondition.SPA.fhirCoding.system)
        assertNotNull(AllCondition.UC.infusion)
        assertNull(AllCondition.RA.infusion)
    }

    @Test
    fun brandFacts() {
        // The third brand's program lays symptoms out as a carousel and turns on three features.
        assertEquals(SymptomLayout.CAROUSEL, Brand.MIRI.program().symptomLayout)
        assertEquals(setOf(Feature.MEDICATION, Feature.FTUE, Feature.SMART_SAVINGS_PROGRAM), Brand.MIRI.program().features)
        assertEquals("https://www.company.example/", Brand.MIRI.program().contact.websiteUrl)
        // The drug's coding and its ordered condition list are fixed values, and each condition
        // carries its own symptom collections.
        val drug = Brand.TALTZ.drug()
        assertEquals(DrugFHIRCoding("1745104", "2019"), drug.fhirCoding)
        assertEquals(listOf(AllCondition.PSO, AllCondition.PSA, AllCondition.PSOPSA, AllCondition.ASP, AllCondition.SPA), drug.conditions)
        assertEquals(listOf(SymptomCollection.GENITAL_PSORIASIS), AllCondition.PSO.symptoms)
        assertEquals("genitalPsoriasisSeverityV1.0", SymptomCollection.GENITAL_PSORIASIS.fhirCoding.code)
        // The two service classes are checked for their default URLs, and the suppression covers
        // the deprecated return URL.
        assertEquals("https://cdnapisec.kaltura.com", CommonKaltura().baseUrl)
        @Suppress("DEPRECATION")
        assertEquals("https://www.returnsite.example", CommonDocuSign().returnUrl)
    }

    @Test
    fun drugsAndProgramsPerBrand() {
        val taltz = Brand.TALTZ.drug()
        val olumiant = Brand.OLUMIANT.drug()
        val miri = Brand.MIRI.drug()
        // Listed for the first, second and third brand in turn: the oral drug has no phase types,
        // and only the third drug has infusion.
        assertEquals(listOf(AdministrationType.INJECTABLE, AdministrationType.ORAL, AdministrationType.INJECTABLE),
            listOf(taltz.administrationType, olumiant.administrationType, miri.administrationType))
        assertEquals(listOf(setOf(PhaseType.INJECTION), emptySet(), setOf(PhaseType.INJECTION, PhaseType.INFUSION)),
            listOf(taltz.phaseTypes, olumiant.phaseTypes, miri.phaseTypes))
        // Only the third drug sets a symptom baseline validity, and the oral drug has no
        // medication guide.
        assertEquals(listOf(null, null, 14), listOf(taltz.symptomBaselineValidity, olumiant.symptomBaselineValidity, miri.symptomBaselineValidity))
        assertNull(olumiant.medicationGuide)
        assertEquals(listOf(AllCondition.AA, AllCondition.RA), olumiant.conditions)
        assertEquals(listOf(AllCondition.UC), miri.conditions)
        assertEquals(FHIRSystem.RXNORM, miri.fhirCoding.system)
        // Each drug times all seven cards once, in whole seconds.
        for (drug in listOf(taltz, olumiant, miri, OmvohDrug())) {
            // Counting the distinct cards catches a card that is listed twice or left out.
            assertEquals(7, drug.primaryCardValidationTimes.map { it.primaryCard }.toSet().size)
        }
        // single() fails the test if a drug lists the card more than once; otherwise it returns
        // the interval and frequency as a pair.
        fun times(card: PrimaryCard) = listOf(taltz, olumiant, miri).map { d ->
            d.primaryCardValidationTimes.single { it.primaryCard == card }.let { it.interval to it.frequency }
        }
        // 7,776,000 s is 90 days and 2,592,000 s is 30 days, and in each tested card the drugs
        // that give no timing report 0 for both values.
        assertEquals(listOf(0L to 0L, 0L to 0L, 7_776_000L to 7_776_000L), times(PrimaryCard.LOG_ACCIDENTS))
        assertEquals(listOf(2_592_000L to 2_592_000L, 0L to 0L, 0L to 0L), times(PrimaryCard.COMPLETE_SETUP_TREATMENT_PLAN))
        assertEquals(listOf(0L to 0L, 0L to 0L, 2_592_000L to 2_592_000L), times(PrimaryCard.INCOMPLETE_INFUSION_PLAN))
        // OmvohDrug's conditions are exactly OmvohCondition's values, in declaration order.
        assertEquals(OmvohCondition.values().toList(), OmvohDrug().conditions)

        // Features are compared as sets, so their order does not matter.
        assertEquals(setOf(Feature.AUTO_INJECTOR, Feature.TALTZ_CITRATE_FREE_RELEASE, Feature.MEDICATION, Feature.FTUE), Brand.TALTZ.program().features)
        assertEquals(setOf(Feature.SAFETY_PURPOSE_SUMMARY_BANNER, Feature.FTUE), Brand.OLUMIANT.program().features)
        assertEquals(listOf(SymptomLayout.VERTICAL_STACK, SymptomLayout.VERTICAL_STACK),
            listOf(Brand.TALTZ.program().symptomLayout, Brand.OLUMIANT.program().symptomLayout))
        // Mapped over Brand.values(), so the expected list follows enum order, and the first and
        // third brands share a number.
        assertEquals(listOf("1-800-555-0100", "1-800-555-0101", "1-800-555-0100"),
            Brand.values().map { it.program().contact.smsPhoneNumber })
        // There are two symptom collections, and each analytics id uses an underscore where the
        // matching id may use a hyphen, so the two are not interchangeable.
        assertEquals(listOf("back_pain", "genital_psoriasis"), SymptomCollection.values().map { it.analyticsID })
        assertEquals(listOf("back_pain", "genital-psoriasis"), SymptomCollection.values().map { it.id })
        // distinct() reduces the systems to a single value, so every collection uses the custom
        // system.
        assertEquals(listOf(FHIRSystem.CUSTOM), SymptomCollection.values().map { it.fhirCoding.system }.distinct())
    }

    @Test
    fun secondaryActionCardsPerBrand() {
        // The three general notifications come last in every list, after any brand-specific ones.
        val general = listOf("viewSupportResources", "viewFAQs", "shareApp")
        assertEquals(listOf("dosingReminders") + general, Brand.TALTZ.sacNotification().secondaryCardNotifications)
        assertEquals(general, Brand.OLUMIANT.sacNotification().secondaryCardNotifications)
        // The third brand puts two baseline-symptom notifications ahead of the dosing and infusion
        // reminders.
        assertEquals(
            listOf("baselineSymptomsFirstNotification", "baselineSymptomsSecondNotification", "dosingReminders", "infusionReminders") + general,
            Brand.MIRI.sacNotification().secondaryCardNotifications
        )
        // Limits follow enum order, and the second brand's limit is the lowest.
        assertEquals(listOf(180, 30, 180), Brand.values().map { it.sacNotification().limit })
    }
}
