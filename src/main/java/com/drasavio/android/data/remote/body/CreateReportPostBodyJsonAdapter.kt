/*
 * Reads and writes a CreateReportPostBody as a JSON object with a required "content" string and an
 * optional "description" string. The constructor asks Moshi for both string adapters once, and
 * each call reuses them along with the prebuilt name options. fromJson collects values into locals
 * as keys arrive in any order. It builds the body only after the object closes, so a missing or
 * null content fails before construction.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import textutil.StringUtils

class CreateReportPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateReportPostBody>() {
    val options = Options.of("content", "description")
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "content")
    val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): CreateReportPostBody {
        reader.beginObject()
        var content: String? = null
        var description: String? = null

        while (reader.hasNext()) {
            // selectName gives 0 for "content", 1 for "description" and -1 for any other key,
            // following the order passed to Options.of.
            when (reader.selectName(this.options)) {
                0 -> {
                    content = this.stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }

                1 -> description = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Reached only when the key never appeared, because an explicit JSON null was already
        // rejected inside the loop, so the two errors tell those cases apart.
        if (content == null) {
            throw Util.missingProperty("content", "content", reader)
        } else {
            return CreateReportPostBody(content, description)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateReportPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("content")
            this.stringAdapter.toJson(writer, value_.content)
            // The name is always written, and a null description is handed to the nullable adapter
            // rather than being skipped here.
            writer.name("description")
            this.nullableStringAdapter.toJson(writer, value_.description)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringUtils.withLength(42, "GeneratedJsonAdapter(CreateReportPostBody)")
    }
}
