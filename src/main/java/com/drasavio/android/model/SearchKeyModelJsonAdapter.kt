/*
 * Converts SearchKeyModel objects to and from JSON objects with a single keyword key. fromJson
 * records in a mask whether the key was seen. If it was, fromJson calls the plain constructor; if
 * not, it calls a constructor found by reflection and cached in a volatile field. toJson always
 * writes the keyword key.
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

class SearchKeyModelJsonAdapter(moshi: Moshi) : JsonAdapter<SearchKeyModel>() {

    private val options: Options =
            Options.of("keyword")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "keyword")

    @Volatile
    private var constructor: Constructor<SearchKeyModel>? = null

    public override fun toString(): String {
        return "GeneratedJsonAdapter(SearchKeyModel)"
    }

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): SearchKeyModel {
        var keyword :String? = null
        // -1 means keyword has not been seen yet; seeing it sets the mask to 0xfffffffe, which is
        // -2.
        var mask  :Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    keyword = stringAdapter.fromJson(reader)
                    // The key counts as present even when its value is JSON null, so {"keyword":
                    // null} takes the plain constructor with keyword = null, while {} leaves the
                    // mask at -1.
                    mask = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // Without "keyword" in the JSON, the synthetic constructor applies the default value.
        return if (mask == 0xfffffffe.toInt()) {
            SearchKeyModel(
                    keyword = keyword)
        } else {
            var localConstructor: Constructor<SearchKeyModel>? = constructor
            // Looked up once, with a String parameter, the int mask and the marker type;
            // concurrent first calls may each do the lookup.
            if (localConstructor == null) {
                localConstructor = SearchKeyModel::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructor = it }
            }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(keyword    , mask, null)
        }
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: SearchKeyModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.endObject()
    }

}
