/*
 * Converts EditHistory to and from a JSON object with the keys "text" and "time". While reading, a
 * bit mask tracks which keys were seen. When both arrived, the primary constructor is called
 * directly. Otherwise the Kotlin default-argument constructor is found by reflection and called
 * with the mask, so absent parameters take their declared defaults. That constructor is looked up
 * once and kept in constructorRef for later reads.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<EditHistory>() {
    /**
     * Volatile so that a constructor stored by one thread is seen by other threads reading the
     * field.
     */
    @Volatile
    private var constructorRef: Constructor<EditHistory>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "time",
    )
    private val textAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "text"
    )
    private val timeAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "time"
    )

    override fun fromJson(reader: JsonReader): EditHistory {
        var text: String? = null
        var time: Long? = null
        // Each bit still set marks a parameter that was absent and takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = textAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    time = timeAdapter.fromJson(reader)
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
        // -1 with bits 0 and 1 cleared is -4, meaning both keys were read. If only "text" came,
        // the mask is -2, and the reflective path runs with bit 1 still set, so time gets its
        // default.
        if (mask0 == -4) {
            return EditHistory(
                text = text,
                time = time
            )
        } else {
            val localConstructor: Constructor<EditHistory> = this.constructorRef
                ?: EditHistory::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that the default-argument constructor
            // requires.
            return localConstructor.newInstance(text, time, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EditHistory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("time")
        timeAdapter.toJson(writer, value.time)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "EditHistory" + ")"
    }
}
