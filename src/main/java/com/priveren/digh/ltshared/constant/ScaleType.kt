/*
 * Provides string names for scale kinds: numeric up to 10 or 5, stool frequency, rectal bleeding
 * and severity.
 */
package com.priveren.digh.ltshared.constant

enum class ScaleType(val value: String) {
    NUMERIC_UPTO_10("numericUpto10"),
    NUMERIC_UPTO_5("numericUpto5"),
    STOOL_FREQUENCY("stoolFrequency"),
    RECTAL_BLEEDING("rectalBleeding"),
    SEVERITY("severity")
}
