/*
 * Converts GamifyLevelModel to and from JSON using the keys current_value, next_level_value and
 * name. fromJson records the keys it sees in a bit mask. When all three keys appear, it calls the
 * constructor directly. Otherwise it reflectively calls the default-argument constructor, so
 * absent keys take the class defaults of 0. That constructor is looked up once and cached in a
 * volatile field shared across calls. toJson writes all three keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GamifyLevelModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GamifyLevelModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current_value", "next_level_value", "name")

    /**
     * Uses the boxed Long type so a JSON null can be read as null.
     */
    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "currentValue")

    /**
     * Shared by both Int fields, nextLevelValue and name.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "nextLevelValue"
    )

    override fun fromJson(reader: JsonReader): GamifyLevelModel {
        var currentValue: Long? = null
        var nextLevelValue: Int? = null
        var name: Int? = null
        // mask starts with every bit set. Clearing bit 0, 1 or 2 marks current_value,
        // next_level_value or name as present. A key given an explicit JSON null still clears its
        // bit, so the field becomes null rather than 0.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentValue = longAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    nextLevelValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    name = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three properties present: call the primary constructor directly
        return if (mask == -8) {
            GamifyLevelModel(currentValue, nextLevelValue, name)
        } else {
            val constructorRef = cachedConstructor
            // The parameter list matches the default-argument constructor: three boxed properties,
            // an int mask and the marker type.
            val ctor = constructorRef ?: GamifyLevelModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

            // The trailing null fills the marker parameter.
            ctor.newInstance(currentValue, nextLevelValue, name, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GamifyLevelModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("current_value")
        longAdapter.toJson(writer, value_.currentValue)

        writer.name("next_level_value")
        nullableIntAdapter.toJson(writer, value_.nextLevelValue)

        writer.name("name")
        nullableIntAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GamifyLevelModel)"

    /**
     * Volatile so that a constructor cached by one thread is seen by others.
     */
    @Volatile
    private var cachedConstructor: Constructor<GamifyLevelModel>? = null
}
