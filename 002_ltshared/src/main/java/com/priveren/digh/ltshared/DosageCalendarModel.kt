/*
 * Holds one calendar month's label together with its list of DateModel entries, serializable
 * through kotlinx.serialization.
 */
package com.priveren.digh.ltshared

import kotlinx.serialization.Serializable

@Serializable
data class DosageCalendarModel(
    val month: String,
    val dateList: List<DateModel>
)
