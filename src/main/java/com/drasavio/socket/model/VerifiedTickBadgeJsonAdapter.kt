/*
 * Converts VerifiedTickBadge to and from a JSON object with the keys image and title. Reading
 * marks each key it sees in a bit mask. When both keys appeared, it uses the plain constructor.
 * Otherwise it uses the synthetic default-argument constructor, found by reflection and cached.
 * Writing emits both keys in order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifiedTickBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<VerifiedTickBadge>() {
    /**
     * Set after the first lookup that needs it. A race only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VerifiedTickBadge>? = null

    private val options = JsonReader.Options.of("image", "title")

    /**
     * One nullable string adapter serves both image and title.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): VerifiedTickBadge {
        var image: String? = null
        var title: String? = null
        // Each bit that stays set marks a field absent from the JSON, to be filled with its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, because a null was supplied
                    // rather than the key being absent.
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present.
        if (mask == -4) {
            return VerifiedTickBadge(image, title)
        }
        val constructor = this.constructorRef
            ?: VerifiedTickBadge::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // If only title was read, mask is -3 with bit 0 still set, so image takes its default of
        // null.
        return constructor.newInstance(image, title, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: VerifiedTickBadge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        val image: String? = value_.image
        nullableStringAdapter.toJson(writer, image)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(VerifiedTickBadge)") }
}
