/*
 * Converts DetectImageNSFWModel to and from a JSON object with a single "result" key, passing the
 * number itself to Moshi's adapter for boxed Float. Because result has no default, fromJson calls
 * the constructor directly and passes null when the key is absent.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class DetectImageNSFWModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetectImageNSFWModel>() {
    private val options: Options = Options.of("result")

    /**
     * javaObjectType asks for the boxed Float, which matches the nullable field.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(), "result"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(DetectImageNSFWModel)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DetectImageNSFWModel {
        var result: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = floatAdapter.fromJson(reader)
                -1 -> {
                    // Keys other than result are skipped, both name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DetectImageNSFWModel(            result        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DetectImageNSFWModel?) {
        // A null model is rejected outright rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        floatAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
