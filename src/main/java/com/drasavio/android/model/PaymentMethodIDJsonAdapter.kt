/*
 * Converts PaymentMethodID to and from a JSON object holding one "id" string, using Moshi's String
 * adapter for the value. Reading walks the object's names, matches them against the prepared
 * options and skips any other key. It requires "id" to be present and non-null.
 */
package com.drasavio.android.model

import app.util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PaymentMethodIDJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodID>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(
        reader: JsonReader
    ): PaymentMethodID {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 when the name is
            // not listed.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when the object ended without an "id" key; if the key repeats, the last value
        // read wins.
        return PaymentMethodID(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentMethodID?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.buildWithCapacity(37, "GeneratedJsonAdapter(PaymentMethodID)")
}
