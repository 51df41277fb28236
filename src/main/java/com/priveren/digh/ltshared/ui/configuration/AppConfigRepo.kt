/*
 * Holds a parsed configuration JSON tree and reads text entries from it, and setup also installs
 * the instance as the shared one. setup must run before any lookup; until then each reader catches
 * the failure and yields null, and string falls back to a placeholder.
 */
package com.priveren.digh.ltshared.ui.configuration

import com.priveren.digh.ltshared.constant.AppConfigurationKey
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Deprecated("The new AppConfigRepository is preferred.")
class AppConfigRepo {
    /**
     * This stays unset until setup runs; reading it earlier throws, and the try blocks below turn
     * that into null.
     */
    private lateinit var element: JsonElement

    @Deprecated("We can remove this function if there's no use case for it.")
    internal fun getObject(key: String): JsonElement? {
        return try {
            element.jsonObject[key]
        } catch (_: Throwable) {
            null
        }
    }

    @Deprecated("We can remove this function if there's no use case for it.")
    internal fun getString(key: String): String? {
        return try {
            element.jsonObject[key]?.let {
                it.jsonPrimitive.contentOrNull
            }
        } catch (_: Throwable) {
            null
        }
    }

    private fun getText(key: String): String? {
        return try {
            element
                .jsonObject[AppConfigurationKey.ROOT_NODE_PHONE.key]!!
                .jsonObject[AppConfigurationKey.ROOT_NODE_TEXT.key]!!
                .jsonObject[key]
                ?.let {
                    it.jsonPrimitive.contentOrNull
                }
        } catch (_: Throwable) {
            null
        }
    }

    internal fun string(key: AppConfigurationKey): String {
        // A missing entry whose key is login_title comes back as PLACEHOLDER!!!login_title.
        return getText(key.key) ?: "PLACEHOLDER!!!" + key.key
    }

    // configure

    fun setup(jsonString: String) {
        element = Json.parseToJsonElement(jsonString)
        // This replaces the shared instance, so callers that read shared see the most recently
        // parsed config.
        shared = this
    }

    companion object {
        var shared: AppConfigRepo = AppConfigRepo()
    }
}
