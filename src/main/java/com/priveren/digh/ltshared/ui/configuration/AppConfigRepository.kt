/*
 * Parses the configuration JSON once, keeps the phone text and feature maps, and builds screen and
 * brand section objects that read from it. Text lookups fall back to a placeholder, and feature
 * flags fall back to false, when a key is absent.
 */
package com.priveren.digh.ltshared.ui.configuration

import com.priveren.digh.ltshared.ui.phone.Account
import com.priveren.digh.ltshared.ui.phone.Login
import com.priveren.digh.ltshared.ui.phone.SettingsMenuConfig
import com.priveren.digh.ltshared.ui.phone.SettingsMenuItem
import com.priveren.digh.ltshared.ui.phone.Welcome
import com.priveren.digh.ltshared.ui.phone.WhatsNew
import com.priveren.digh.ltshared.ui.phone.brand.Miri
import com.priveren.digh.ltshared.ui.phone.brand.Olumiant
import com.priveren.digh.ltshared.ui.phone.brand.Taltz
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class AppConfigRepository(jsonString: String) {
    private val texts: JsonObject
    private val features: JsonObject

    val login: Login
    val account: Account
    val welcome: Welcome
    val whatsNew: WhatsNew

    // brand: settings
    val taltz: Taltz
    val miri: Miri
    val omuliant: Olumiant

    /**
     * A key that is missing or holds JSON null gives PLACEHOLDER!!!key; an object or array value
     * throws instead.
     */
    internal fun getText(key: String): String = texts[key]?.let {
        it.jsonPrimitive.contentOrNull
    } ?: placeHolder(key)

    /**
     * An absent key gives false; a value other than true or false throws rather than defaulting.
     */
    fun isFeatureEnabled(key: String): Boolean = features[key]?.let {
        it.jsonPrimitive.boolean
    } ?: false

    internal fun getAccountMenuItem(config: SettingsMenuConfig): SettingsMenuItem =
        SettingsMenuItem(
            config = config,
            title = getText(config.title)
        )

    private fun placeHolder(key: String): String = "PLACEHOLDER!!!$key"

    init {
        val configJson = Json.parseToJsonElement(jsonString).jsonObject

        // A missing phone or text node aborts construction with an exception.
        texts = configJson["phone"]?.jsonObject?.get("text")?.jsonObject ?: throw Exception("Invalid configuration json")

        features = configJson["phone"]?.jsonObject?.get("features")?.jsonObject ?: throw Exception("Invalid configuration json")

        // These are built after texts and features are set, since each receives this before init
        // ends.
        login = Login(this)
        account = Account(this)
        welcome = Welcome(this)
        whatsNew = WhatsNew(this)
        taltz = Taltz(this)
        miri = Miri(this)
        omuliant = Olumiant(this)
    }
}
