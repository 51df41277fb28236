/*
 * Groups DateModel entries under a month label, serialized together with the nested list.
 */
package com.priveren.digh.ltshared.model.dosage

import kotlinx.serialization.Serializable

@Serializable
data class DosageCalendarModel(
    val month: String,
    val dateList: List<DateModel>
)
