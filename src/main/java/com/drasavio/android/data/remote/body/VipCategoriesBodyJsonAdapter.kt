/*
 * Converts VipCategoriesBody to and from a JSON object holding a single string list under
 * category_aliases. fromJson rejects an explicit null list. When the key is present it uses the
 * plain constructor, and when the key is absent it uses a cached reflective synthetic constructor,
 * which yields the default empty list. toJson writes the list back under the same key.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class VipCategoriesBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VipCategoriesBody>() {
    private val options = JsonReader.Options.of("category_aliases")

    /**
     * The adapter is built for the parameterized type List<String>, so it reads and writes the
     * entire JSON array.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "categoryAliases"
    )

    /**
     * Lazily cached and volatile, so the constructor lookup runs at most once per thread race
     * rather than on every decode.
     */
    @Volatile
    private var constructorRef: Constructor<VipCategoriesBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VipCategoriesBody)"

    override fun fromJson(reader: JsonReader): VipCategoriesBody {
        var categoryAliases: List<String>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for the key throws straight away instead of falling back to
                    // the default.
                    categoryAliases = listOfStringAdapter.fromJson(reader)
                    if (categoryAliases == null) {
                        throw Util.unexpectedNull(
                            "categoryAliases", "category_aliases", reader
                        )
                    }
                    // Assignment has the same effect as clearing bit 0 here, because this is the
                    // only bit that can change.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was read, mask0 is 0xfffffffe and the list is used directly. If the key was
        // absent, mask0 stays -1 and the default applies.
        return if (mask0 == 0xfffffffe.toInt()) {
            // The non-null assertion cannot fail, because the mask is only set after the null
            // check has passed.
            VipCategoriesBody(
                categoryAliases = categoryAliases!!
            )
        } else {
            // The list was absent: the synthetic constructor applies its default
            val localConstructor: Constructor<VipCategoriesBody> =
                this.constructorRef ?: VipCategoriesBody::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // With bit 0 set, the synthetic constructor ignores the null list and substitutes
            // emptyList. The last null fills the marker parameter.
            localConstructor.newInstance(
                categoryAliases,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VipCategoriesBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_aliases")
        listOfStringAdapter.toJson(writer, value.categoryAliases)
        writer.endObject()
    }
}
