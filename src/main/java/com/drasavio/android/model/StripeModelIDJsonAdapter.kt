/*
 * Converts between a JSON object and a StripeModelID that holds one required clientSecret string,
 * using Moshi. fromJson matches each key against the options table and hands the value to the
 * shared String adapter. toJson writes that one field back.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import util.StringUtils

class StripeModelIDJsonAdapter(moshi: Moshi) : JsonAdapter<StripeModelID>() {

    private val options: Options = Options.of(
        "clientSecret"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientSecret")

    override fun fromJson(reader: JsonReader): StripeModelID {
        reader.beginObject()

        var clientSecret: String? = null

        while (reader.hasNext()) {
            // selectName returns the index of a matched key in options, or -1 for any other key.
            // Both the name and the value of an unmatched key are skipped, so unknown keys are
            // ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientSecret", "clientSecret", reader)
                }
            }
        }

        reader.endObject()

        // A missing key leaves clientSecret null, so missingProperty is thrown here. An explicit
        // JSON null was already rejected while reading.
        return StripeModelID(clientSecret = clientSecret ?: throw Util.missingProperty("clientSecret", "clientSecret", reader))
    }

    override fun toJson(writer: JsonWriter, value: StripeModelID?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clientSecret")
        stringAdapter.toJson(writer, value.clientSecret)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.buildString(35, "GeneratedJsonAdapter(StripeModelID)")
    }

}
