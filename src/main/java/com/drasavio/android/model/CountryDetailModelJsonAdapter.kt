/*
 * Converts CountryDetailModel to and from a JSON object keyed "code" and "name". fromJson records
 * in a bit mask which keys appeared, so absent keys get the data class defaults. When both keys
 * appear, it calls the primary constructor directly. Otherwise it looks up the Kotlin
 * default-argument constructor once, caches it and passes the mask.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CountryDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<CountryDetailModel>() {
    private val options: Options = Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<CountryDetailModel>? = null

    override fun fromJson(reader: JsonReader): CountryDetailModel {
        // All bits start set, and each bit stays set only while its parameter is unread.
        var mask0 = -1
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // Clearing bit 0 means code comes from JSON, even when the JSON value is null.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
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
        // -4 has every bit set except the lowest two, meaning both keys were read. With only code
        // present, the mask is -2, so bit 1 stays set and name falls back to "".
        return if (mask0 == -4) {
            CountryDetailModel(
                code = code,
                name = name
            )
        } else {
            // The constructor is looked up on first use and kept in the volatile field for later
            // calls.
            val localConstructor: Constructor<CountryDetailModel> = this.constructorRef ?:
                CountryDetailModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing null fills the default-constructor marker parameter.
            localConstructor.newInstance(
                code,
                name,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CountryDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * A capacity of 40 equals the 21 + 18 + 1 characters produced.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("CountryDetailModel").append(')')
        }
    }
}
