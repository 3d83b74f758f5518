/*
 * Converts EstimatedMetadataModel to and from a JSON object with the keys "type" and "question".
 * Reading records in a bit mask which keys appeared. With both present, the model is built
 * directly. Otherwise a reflective call to the default-argument constructor passes the mask, so
 * missing fields take their defaults. Unknown keys are skipped, and toJson writes both keys in
 * order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EstimatedMetadataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<EstimatedMetadataModel>() {
    @Volatile
    private var constructorRef: Constructor<EstimatedMetadataModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "question"
    )

    /**
     * One String adapter reads and writes both fields, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "type"
    )

    override fun fromJson(reader: JsonReader): EstimatedMetadataModel {
        var type: String? = null
        var question: String? = null
        // Each bit still set marks a parameter that was absent and takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    question = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read. An object holding only
        // "question" leaves the mask at -3 with bit 0 still set, and type falls to its default.
        if (mask0 == -4) {
            return EstimatedMetadataModel(
                type = type,
                question = question
            )
        } else {
            // The constructor is found once and cached in constructorRef. Its parameters are the
            // two fields, the mask and a marker, and the null in newInstance fills the marker.
            val localConstructor: Constructor<EstimatedMetadataModel> = this.constructorRef
                ?: EstimatedMetadataModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(type, question, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EstimatedMetadataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "EstimatedMetadataModel" + ")"
    }

}
