package com.priveren.digh.ltshared

import java.util.Comparator

/**
 * Comparator that sorts the dosage regimens according to the startDosageNumber comparison.
 */
class DosageProviderGetDosagesComparator : Comparator<DosageRegimen> {
    /**
     * This gives the same ascending startDosageNumber order as the sort in DosageInformation.
     */
    override fun compare(a: DosageRegimen, b: DosageRegimen) = compareValues(a.startDosageNumber, b.startDosageNumber)
}
