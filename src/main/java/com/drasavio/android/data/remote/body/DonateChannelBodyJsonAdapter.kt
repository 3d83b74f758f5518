/*
 * Converts DonateChannelBody to and from a JSON object with the keys tvs_amount and message, using
 * Moshi's Int and String adapters. fromJson gathers each value into a nullable local. It builds
 * the body only after the object closes, so the order of keys in the input does not matter.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import util.StringUtils

internal class DonateChannelBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DonateChannelBody>() {
    /**
     * selectName returns a key's index in this list, so the when branches in fromJson depend on
     * this order: tvs_amount is 0 and message is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tvs_amount", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "tvsAmount"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun toString(): String = StringUtils.decodeString(39, "GeneratedJsonAdapter(DonateChannelBody)")

    override fun fromJson(reader: JsonReader): DonateChannelBody {
        var tvsAmount: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once, while a missing key is only reported
                // after the loop, through missingProperty.
                0 -> tvsAmount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tvsAmount", "tvs_amount", reader
                )
                1 -> message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader
                )
            }
        }
        reader.endObject()
        return DonateChannelBody(
            tvsAmount = tvsAmount ?: throw Util.missingProperty("tvsAmount", "tvs_amount", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DonateChannelBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tvs_amount")
        this.intAdapter.toJson(writer, value.tvsAmount)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
