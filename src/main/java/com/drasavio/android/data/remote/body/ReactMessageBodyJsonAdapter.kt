/*
 * Converts ReactMessageBody to and from a JSON object with reaction and remove keys. fromJson
 * accepts the keys in any order and skips unknown ones. It records each key it reads in a bitmask,
 * which decides between the primary constructor and the reflective defaults constructor. toJson
 * writes both keys every time.
 */
package com.drasavio.android.data.remote.body

import util.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReactMessageBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReactMessageBody>() {
    private val options: Options =
        Options.of("reaction", "remove")

    /**
     * These adapters are nullable, so an explicit JSON null is accepted for either key without
     * throwing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reaction")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "remove")

    @Volatile
    private var constructorRef: Constructor<ReactMessageBody>? = null

    override fun fromJson(reader: JsonReader): ReactMessageBody {
        reader.beginObject()
        var reaction: String? = null
        var remove: Boolean? = null
        // Bit 1 tracks reaction and bit 2 tracks remove; a bit still set means that key never
        // appeared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reaction = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    remove = booleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaults are null, so a missing key and an explicit null give the same result. For
        // example, an object holding only remove: true leaves the mask at -2, and reaction ends up
        // null.
        if (mask == -4) {
            return ReactMessageBody(reaction, remove)
        } else {
            // Some properties were absent: the defaults constructor fills them from the mask
            val localConstructor = constructorRef ?: ReactMessageBody::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(reaction, remove, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ReactMessageBody?) {
        // A null value is rejected with an exception, and the message points to wrapping the
        // adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("reaction")
        stringAdapter.toJson(writer, value.reaction)
        writer.name("remove")
        booleanAdapter.toJson(writer, value.remove)
        writer.endObject()
    }

    /**
     * 38 equals the length of the label text.
     */
    override fun toString(): String = StringUtils.build(38, "GeneratedJsonAdapter(ReactMessageBody)")
}
