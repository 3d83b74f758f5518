/*
 * A Moshi adapter for the single-property StreamSoftwarePreviewModel. When the hls key is present,
 * it must carry a non-null string, or fromJson throws. When the key is absent, the mask stays
 * untouched, so the synthetic constructor supplies the empty-string default.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StreamSoftwarePreviewModelJsonAdapter(moshi: Moshi) : JsonAdapter<StreamSoftwarePreviewModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hls")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "hls")

    @Volatile
    private var constructorRef: Constructor<StreamSoftwarePreviewModel>? = null

    override fun fromJson(reader: JsonReader): StreamSoftwarePreviewModel {
        var hls: String? = null
        // Bit 0 tracks hls: -1 means the key was absent, and -2 means a non-null value was read.
        var i = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hls = stringAdapter.fromJson(reader)
                    if (hls == null) {
                        // JSON null is refused here instead of being passed on, because hls is a
                        // non-null String. The error names both the property and the JSON key.
                        throw Util.unexpectedNull("hls", "hls", reader)
                    } else {
                        i = i and 0xfffffffe.toInt()
                    }
                }
            }
        }
        reader.endObject()

        return if (i == -2) {
            // The !! holds because bit 0 is cleared only after the null check.
            StreamSoftwarePreviewModel(hls!!)
        } else {
            // "hls" was absent, so the synthetic constructor applies its default
            val localConstructorRef = constructorRef ?: StreamSoftwarePreviewModel::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // With i still -1, bit 0 is set, so the null hls is ignored in favour of the default.
            // The trailing null fills the marker slot.
            localConstructorRef.newInstance(hls, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: StreamSoftwarePreviewModel?) {
        value?:throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("hls")
        stringAdapter.toJson(writer, value.hls)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.build(48, "GeneratedJsonAdapter(StreamSoftwarePreviewModel)")
    }
}
