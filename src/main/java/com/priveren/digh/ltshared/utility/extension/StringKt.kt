/*
 * Turns JSON text into either dosage phases or a list of secondary cards, using one shared Json
 * instance that skips unknown fields.
 */
@file:JvmName("StringKt")

package com.priveren.digh.ltshared.utility.extension

import com.priveren.digh.ltshared.medical.dosage.DosageRegimen
import com.priveren.digh.ltshared.medical.dosage.DosePhases
import com.priveren.digh.ltshared.model.SecondaryCardModel

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Extra JSON fields are skipped instead of failing the decode.
 */
private val json = Json {
    ignoreUnknownKeys = true
}

fun String.convertToDosePhases(): DosePhases {
    // Each top-level key, a phase name such as loadingDose, becomes a map key, and its object must
    // decode as a DosageRegimen or the decode throws.
    val phases = json.decodeFromString<Map<String, DosageRegimen>>(this)
    return DosePhases(phases)
}

fun String.convertToSecondaryCard(): List<SecondaryCardModel> {
    return json.decodeFromString<List<SecondaryCardModel>>(this)
}
