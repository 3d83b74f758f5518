/*
 * Converts CampaignModel to and from JSON for Moshi. fromJson matches the object's names against a
 * fixed options table, decodes each value with a per-field adapter, and records in mask0 which
 * fields appeared. toJson writes all three fields back in a fixed order. When a field is missing,
 * the model is built through its defaults constructor, which is found by reflection once and then
 * cached.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import util.StringUtils

import java.lang.reflect.Constructor

class CampaignModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignModel>() {

    /**
     * The index order here matches cases 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "campaign_id",
        "bonus",
        "config_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "campaignId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "bonus")

    private val configDataAdapter: JsonAdapter<ConfigData> =
        moshi.adapter(ConfigData::class.java, emptySet(), "configData")


    /**
     * Volatile so that a constructor cached by one thread is seen by others; if two threads both
     * look it up, the only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CampaignModel>? = null

    override fun fromJson(reader: JsonReader): CampaignModel {
        // All bits start set, and each field read clears its own bit, so a cleared bit means that
        // value came from JSON.
        var mask0 = -1
        var campaignId: String? = null
        var bonus = 0
        var configData: ConfigData? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the default.
                    campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
                        "campaign_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    bonus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus",
                        "bonus", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    configData = configDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configData",
                        "config_data", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Reading all three fields clears bits 0 to 2, leaving 0xfffffff8; a repeated name only
        // clears the same bit again.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CampaignModel(campaignId!!, bonus, configData!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CampaignModel> = constructorRef
                ?: CampaignModel::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    ConfigData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The bits still set tell the constructor which arguments to replace with defaults;
            // unread values are passed as null or 0.
            return localConstructor.newInstance(campaignId, bonus, configData, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CampaignModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("campaign_id")
        stringAdapter.toJson(writer, value.campaignId)

        writer.name("bonus")
        intAdapter.toJson(writer, value.bonus)

        writer.name("config_data")
        configDataAdapter.toJson(writer, value.configData)

        writer.endObject()
    }

    override fun toString(): String = StringUtils.build(35,
        "GeneratedJsonAdapter(CampaignModel)")
}
