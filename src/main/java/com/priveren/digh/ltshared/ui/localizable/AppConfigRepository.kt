/*
 * Parses a JSON string into a kotlinx JsonElement and holds it, and reload replaces that element
 * wholesale.
 */
package com.priveren.digh.ltshared.ui.localizable

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@Deprecated(message = "This component is under construction.")
class AppConfigRepository(jsonString: String) {

    var element: JsonElement = Json.parseToJsonElement(jsonString)

    /**
     * Invalid JSON throws before the assignment, so element keeps its previous value.
     */
    fun reload(jsonString: String) {
        element = Json.parseToJsonElement(jsonString)
    }

}
