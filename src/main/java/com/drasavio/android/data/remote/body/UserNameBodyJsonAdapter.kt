/*
 * Reads and writes UserNameBody as a JSON object with keys "kind" and "value", both decoded by one
 * shared String adapter. fromJson tracks which keys appeared in a two-bit mask and uses the
 * synthetic defaults constructor when either key is absent. toJson always writes both keys.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UserNameBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserNameBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("kind", "value")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "kind")

    override fun toString(): String =
        "GeneratedJsonAdapter(UserNameBody)"

    override fun fromJson(reader: JsonReader): UserNameBody {
        var kind: String? = null
        var value: String? = null

        // "kind" clears bit 0 and "value" clears bit 1, so -4 means both were read. With only
        // "kind" present the mask is -2, so the synthetic constructor fills value from its
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    kind = this.stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    value = this.stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return if (mask == -4) {
            UserNameBody(kind, value)
        } else {
            val constructorRef = this.constructorRef
                ?: UserNameBody::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            constructorRef.newInstance(kind, value, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserNameBody?) {
        value ?: kotlin.run { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }

        writer.beginObject()
        writer.name("kind");  this.stringAdapter.toJson(writer, value.kind)
        writer.name("value"); this.stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    @Volatile private var constructorRef: Constructor<UserNameBody>? = null
}
