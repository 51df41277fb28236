/*
 * Orders DosageRegimen values by startDosageNumber, so sorting puts lower starting dose numbers
 * first.
 */
package com.priveren.digh.lpshared

 class DosageProviderGetDosagesComparator: Comparator<DosageRegimen> {
     /**
      * Regimens with equal start numbers compare as 0.
      */
     override fun compare(value1: DosageRegimen, value2: DosageRegimen) =
         compareValues(value1.startDosageNumber, value2.startDosageNumber)
 }
