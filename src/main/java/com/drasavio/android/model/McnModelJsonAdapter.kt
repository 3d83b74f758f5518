/*
 * Reads and writes McnModel as a JSON object with the keys name and identifier, using one string
 * adapter for both. Neither property has a default, so there is no bitmask or reflective
 * constructor. fromJson only collects the two values and constructs the model directly.
 */
package com.drasavio.android.model

import text.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class McnModelJsonAdapter(moshi: Moshi) : JsonAdapter<McnModel>() {
    private val options: Options = Options.of("name", "identifier")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): McnModel? {
        var name: String? = null
        var identifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key sent with JSON null fails here with unexpectedNull. A key never sent
                    // is caught after the loop with missingProperty, so the two failures report
                    // different problems.
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }

                1 -> {
                    identifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                }
            }
        }
        reader.endObject()
        return McnModel(
            name ?: throw Util.missingProperty("name", "name", reader),
            identifier ?: throw Util.missingProperty("identifier", "identifier", reader)
        )
    }

    /**
     * Both keys are always written, and a null model throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: McnModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.withCapacity(30, "GeneratedJsonAdapter(McnModel)")
}
