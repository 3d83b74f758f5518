/*
 * Converts WatchAdsBody to and from a JSON object with the keys device_id and ad_network. Neither
 * property has a default, so there is no mask or reflective constructor. fromJson throws for a
 * JSON null as soon as it reads one, and throws for an absent key only after the whole object is
 * read. toJson writes both keys in a fixed order.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class WatchAdsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WatchAdsBody>() {
    private val options = JsonReader.Options.of("device_id", "ad_network")

    /**
     * The adapter allows null, so nulls reach fromJson and are checked there by hand.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "deviceId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(WatchAdsBody)"

    override fun fromJson(parser: JsonReader): WatchAdsBody {
        var deviceId: String? = null
        var adNetwork: String? = null
        parser.beginObject()
        while (parser.hasNext()) {
            when (parser.selectName(options)) {
                0 -> {
                    deviceId = stringAdapter.fromJson(parser)
                    // A null value throws at once, naming both the Kotlin property and the JSON
                    // key.
                    if (deviceId == null) {
                        throw Util.unexpectedNull(
                            "deviceId", "device_id", parser
                        )
                    }
                }
                1 -> {
                    adNetwork = stringAdapter.fromJson(parser)
                    if (adNetwork == null) {
                        throw Util.unexpectedNull(
                            "adNetwork", "ad_network", parser
                        )
                    }
                }
                -1 -> {
                    // Unknown keys are skipped. A repeated key keeps its last non-null value.
                    parser.skipName()
                    parser.skipValue()
                }
            }
        }
        parser.endObject()
        // Any key that never appeared stays null and fails here with missingProperty. If both keys
        // are absent, the error names deviceId first.
        return WatchAdsBody(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", parser),
            adNetwork = adNetwork ?: throw Util.missingProperty("adNetwork", "ad_network", parser)
        )
    }

    /**
     * Both properties are non-null, so the object written always contains both keys.
     */
    override fun toJson(writer: JsonWriter, value: WatchAdsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("ad_network")
        stringAdapter.toJson(writer, value.adNetwork)
        writer.endObject()
    }
}
