/*
 * Reads and writes Image as a JSON object keyed h, w, url and uri, where h and w map to height and
 * width. fromJson records in a bitmask which keys appeared. When all four appeared it calls the
 * plain constructor; otherwise it calls a reflectively found constructor that fills the declared
 * defaults for the missing ones, and that constructor is cached in a volatile field after first
 * use. toJson writes all four keys in fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {
    private val options: Options = Options.of("h", "w", "url", "uri")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "h")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Image)"

    override fun fromJson(reader: JsonReader): Image {
        // The mask starts with all bits set, and each key read clears its own bit (h 1, w 2, url
        // 4, uri 8). A bit that is still set marks a property whose declared default should apply.
        var mask0 = -1
        var h: Int? = null
        var w: Int? = null
        var url: String? = null
        var uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    h = intAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so "w": null gives width null
                    // rather than the default 0.
                    w = intAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    uri = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, so it means every key was present. Example:
        // {"h":10,"url":"x"} clears bits 1 and 4, giving -6, so the defaults path runs and width
        // becomes 0 and uri becomes null.
        return if (mask0 == -16) {
            Image(h, w, url, uri)
        } else {
            val localConstructor = constructorRef ?: Image::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Concurrent first calls may each do the lookup; whichever result is stored is
                // reused by later calls.
                constructorRef = it
            }
            localConstructor.newInstance(h, w, url, uri, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("h")
        intAdapter.toJson(writer, value.height)
        writer.name("w")
        intAdapter.toJson(writer, value.width)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }
}
