/*
 * Reads and writes DeletedBy as a JSON object with "id" and "name" keys. fromJson walks the object
 * and records in a bitmask which fields it read. If both were read it calls the primary
 * constructor. Otherwise it uses the synthetic defaults constructor through reflection, so absent
 * fields get their declared defaults. toJson always writes both keys.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class DeletedByJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeletedBy>() {
    private val options: Options = Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    @Volatile
    private var constructorRef: Constructor<DeletedBy>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(DeletedBy)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DeletedBy {
        var id: String? = null
        var name: String? = null
        // Bit 0 stands for id and bit 1 for name, and a set bit means the field was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits are cleared, so both keys were seen; if only id is seen the mask
        // stays -2 and the reflective path is taken.
        if (mask0 == -4) {
            return DeletedBy(id, name)
        } else {
            val localConstructor = constructorRef
                ?: (DeletedBy::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it })
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the primary one.
            return localConstructor.newInstance(
                id,
                name,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DeletedBy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
