/*
 * Maps a JSON object that has a required status string to MemberShipCheckOutResultModel and back
 * again. Reading can fail in two separate ways: status is given as null, or status is never given.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class MemberShipCheckOutResultModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberShipCheckOutResultModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "status"
    )

    override fun fromJson(reader: JsonReader): MemberShipCheckOutResultModel {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for status throws unexpectedNull at once, and the reader's path is
                // included in the message.
                0 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("status", "status", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()
        // missingProperty covers an object that has no status key at all, such as {}.
        return MemberShipCheckOutResultModel(status ?: throw missingProperty(
            "status",
            "status",
            reader
        ))
    }

    override fun toJson(writer: JsonWriter, value_: MemberShipCheckOutResultModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Exactly one name, status, is written for every model.
        writer.beginObject()
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(51) { append("GeneratedJsonAdapter(MemberShipCheckOutResultModel)") }
    }
}
