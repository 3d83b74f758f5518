/*
 * Converts CdnPlaylist to and from JSON with Moshi, using one String adapter for both properties.
 * fromJson tracks which keys are present in a two-bit mask. When either key is missing, it falls
 * back to a defaults constructor found by reflection and cached after first use. toJson always
 * writes both keys.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CdnPlaylistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CdnPlaylist>() {
    private val options: Options = Options.of("protocol",
        "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "protocol")

    @Volatile
    private var cachedConstructor: Constructor<CdnPlaylist>? = null

    override fun fromJson(reader: JsonReader): CdnPlaylist? {
        var protocol: String? = null
        var url: String? = null
        // Each bit is cleared once its property has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    protocol = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, meaning both keys were read. If only url arrived,
        // the mask is -2, bit 1 stays set, and protocol gets its empty-string default.
        return if (mask == -4) {
            CdnPlaylist(
                protocol = protocol,
                url = url
            )
        } else {
            // Some properties were absent, so the defaults constructor fills them in.
            @Suppress("UNCHECKED_CAST")
            (cachedConstructor ?: CdnPlaylist::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                cachedConstructor = it
            }).newInstance(protocol, url, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CdnPlaylist?) {
        // Only non-null values are accepted; wrapping the adapter in nullSafe() handles null ones.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("protocol")
        stringAdapter.toJson(writer, value_.protocol)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * Capacity 33 covers 21 characters for the prefix, 11 for CdnPlaylist and 1 for the
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("CdnPlaylist")
            append(')')
        }
    }
}
