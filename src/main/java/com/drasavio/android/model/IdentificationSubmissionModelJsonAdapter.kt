/*
 * Converts IdentificationSubmissionModel to and from a JSON object with keys level, status and
 * data, using adapters obtained from the Moshi instance passed to the constructor. Reading walks
 * the object's names, matches each one against a prebuilt option table, stores the decoded value
 * in a local, and builds the model once the object closes. Writing always emits all three keys in
 * that fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class IdentificationSubmissionModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentificationSubmissionModel>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson: 0 is level,
     * 1 is status and 2 is data.
     */
    private val options: Options = Options.of("level", "status", "data")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "level")

    private val dataAdapter: JsonAdapter<IdentificationSubmissionDataModel?> =
        moshi.adapter(IdentificationSubmissionDataModel::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(IdentificationSubmissionModel)"

    override fun fromJson(reader: JsonReader): IdentificationSubmissionModel {
        // A key that is absent from the JSON, or given as JSON null, leaves its local null, and
        // that null goes straight into the model. No key is required and no default is applied.
        var level: String? = null
        var status: String? = null
        var data: IdentificationSubmissionDataModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> level = stringAdapter.fromJson(reader)
                1 -> status = stringAdapter.fromJson(reader)
                2 -> data = dataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return IdentificationSubmissionModel(level = level, status = status, data = data)
    }

    override fun toJson(writer: JsonWriter, value: IdentificationSubmissionModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        stringAdapter.toJson(writer, value.level)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
