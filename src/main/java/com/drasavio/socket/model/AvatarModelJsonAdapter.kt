/*
 * Reads and writes AvatarModel as a JSON object with the keys thumb and additionalProp1 to
 * additionalProp3, using Moshi String adapters for the values. fromJson records in a bitmask which
 * keys it saw. When all four appear it calls the primary constructor. Otherwise it calls Kotlin's
 * synthetic default-argument constructor through reflection, so absent keys take their declared
 * defaults. That constructor is looked up once and cached in constructorRef.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AvatarModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvatarModel>() {
    /**
     * selectName returns the index of a key in this list, so when branches 0 to 3 must follow this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("thumb", "additionalProp1", "additionalProp2", "additionalProp3")

    /**
     * Used only for thumb; a JSON null read through it is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "thumb",
        )

    /**
     * Used for the three non-null properties; a null result makes fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "additionalProp1",
        )


    override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(AvatarModel)") }

    @Volatile
    private var constructorRef: Constructor<AvatarModel>? = null

    override fun fromJson(reader: JsonReader): AvatarModel {
        var t_thumb: String? = null
        var t_additionalProp1: String? = null
        var t_additionalProp2: String? = null
        var t_additionalProp3: String? = null
        // Each set bit asks the constructor to use that parameter's default. Bits 0 to 3 are
        // cleared as thumb and additionalProp1 to additionalProp3 are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key selectName does not consume the name, so both the name
                    // and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    t_thumb = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so thumb becomes null rather
                    // than its empty-string default.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // JSON null is rejected with an exception naming the property and key, because
                    // additionalProp1 is non-null.
                    t_additionalProp1 =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "additionalProp1",
                            "additionalProp1",
                            reader,
                        )
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    t_additionalProp2 =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "additionalProp2",
                            "additionalProp2",
                            reader,
                        )
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    t_additionalProp3 =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "additionalProp3",
                            "additionalProp3",
                            reader,
                        )
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // All four properties present: call the primary constructor directly
        return if (mask0 == -16) {
            // -16 is -1 with its low four bits cleared, so every non-null value was set and the
            // casts hold.
            AvatarModel(
                thumb = t_thumb,
                additionalProp1 = t_additionalProp1 as String,
                additionalProp2 = t_additionalProp2 as String,
                additionalProp3 = t_additionalProp3 as String,
            )
        } else {
            // For example, if only thumb and additionalProp1 are present, mask0 is -4. Bits 2 and
            // 3 stay set, so additionalProp2 and additionalProp3 become empty strings.
            val localConstructorRef = constructorRef
            val result =
                if (localConstructorRef ==
                    null
                ) {
                    // The parameter types match Kotlin's default-argument constructor: the four
                    // properties, the int mask, then the marker.
                    AvatarModel::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
                } else {
                    localConstructorRef
                }
            // Nulls passed for missing keys are ignored, because their set mask bits make the
            // constructor use defaults.
            result.newInstance(
                t_thumb,
                t_additionalProp1,
                t_additionalProp2,
                t_additionalProp3,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AvatarModel?,
    ): Unit =
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Key names match those fromJson reads; only thumb can reach its adapter as null.
            writer.beginObject()
            writer.name("thumb")
            nullableStringAdapter.toJson(writer, value_.thumb)
            writer.name("additionalProp1")
            stringAdapter.toJson(writer, value_.additionalProp1)
            writer.name("additionalProp2")
            stringAdapter.toJson(writer, value_.additionalProp2)
            writer.name("additionalProp3")
            stringAdapter.toJson(writer, value_.additionalProp3)
            writer.endObject()
            Unit
        }
}
