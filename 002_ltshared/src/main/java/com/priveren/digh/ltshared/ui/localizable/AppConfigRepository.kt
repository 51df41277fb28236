/*
 * Keeps a parsed JSON tree that reload replaces.
 */
package com.priveren.digh.ltshared.ui.localizable

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@Deprecated("This component is under construction.")
class AppConfigRepository(jsonString: String) {
    var element: JsonElement = Json.parseToJsonElement(jsonString)

    /**
     * Malformed input throws before the assignment, so the previous element is kept.
     */
    fun reload(jsonString: String) {
        element = Json.parseToJsonElement(jsonString)
    }
}
