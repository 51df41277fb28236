/*
 * Lists optional program features; a brand's program keeps a set of them.
 */
package com.priveren.digh.ltshared.brand.indication.program

enum class Feature {
    AUTO_INJECTOR,
    TALTZ_CITRATE_FREE_RELEASE,
    MEDICATION,
    FTUE,
    SAFETY_PURPOSE_SUMMARY_BANNER,
    SMART_SAVINGS_PROGRAM
}
