/*
 * Moshi adapter for MetaModel with a single optional integer key. fromJson records in a mask
 * whether the key was seen. It then uses the plain constructor when the key was present and the
 * Kotlin defaults constructor when it was not, so the class's declared default applies. toJson
 * passes the key and its possibly null value to the writer.
 */
package com.drasavio.android.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class MetaModelJsonAdapter(moshi: Moshi) : JsonAdapter<MetaModel>() {
    @Volatile
    private var constructorRef: Constructor<MetaModel>? = null

    private val options = Options.of("minimum_price_tvs")

    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "minimumPriceTvs")

    override fun toString(): String = StringUtils.withCapacity(31, "GeneratedJsonAdapter(MetaModel)")

    override fun fromJson(reader: JsonReader): MetaModel {
        reader.beginObject()

        var minimumPriceTvs: Int? = null
        // -1 while the field is missing, -2 once it has been read
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    minimumPriceTvs = nullableIntAdapter.fromJson(reader)
                    mask = -2
                }
            }
        }

        reader.endObject()

        if (mask == -2) {
            return MetaModel(minimumPriceTvs)
        }
        // Missing fields are filled in by the synthetic defaults constructor
        val constructor = constructorRef
            ?: MetaModel::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // With mask -1 every bit is set, so the defaults constructor ignores the passed null and
        // applies the declared default for minimumPriceTvs; the trailing null fills the marker
        // parameter.
        return constructor.newInstance(minimumPriceTvs, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MetaModel?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("minimum_price_tvs")
        nullableIntAdapter.toJson(writer, value_.minimumPriceTvs)
        writer.endObject()
    }
}
