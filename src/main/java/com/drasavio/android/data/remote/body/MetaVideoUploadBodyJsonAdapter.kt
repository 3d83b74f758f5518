/*
 * Converts MetaVideoUploadBody to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads each known key into a local, skips unknown ones, and records in a bit mask which defaulted
 * parameters were present. If a defaulted key was absent, it builds the object through the Kotlin
 * defaults constructor, which is found by reflection and cached; otherwise it uses the plain
 * constructor. toJson writes all six keys in a fixed order.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaVideoUploadBodyJsonAdapter(
                    moshi: Moshi) : JsonAdapter<MetaVideoUploadBody>() {

    /**
     * The key order here sets the indexes 0 to 5 that selectName returns in fromJson.
     */
    private val options = Options.of("video_extension", "thumbnail_extension",
            "duration_seconds", "width", "height", "codec")

    /**
     * One String adapter serves both extensions and codec; the Long and Int adapters use boxed
     * classes to match the nullable fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "videoExtension")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(), "durationSeconds")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "width")

    /**
     * Filled on the first fallback build so the reflective lookup is not repeated; volatile makes
     * the stored value visible to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<MetaVideoUploadBody>? = null

    override fun fromJson(reader: JsonReader): MetaVideoUploadBody {
        // All bits start set, and a cleared bit means that parameter was read: bit 0 is
        // video_extension, bit 1 is thumbnail_extension and bit 5 is codec. An explicit JSON null
        // still clears the bit, so that field stays null instead of taking its default.
        var mask = -1
        var videoExtension: String? = null
        var thumbnailExtension: String? = null
        var durationSeconds: Long? = null
        var width: Int? = null
        var height: Int? = null
        var codec: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    videoExtension = stringAdapter.fromJson(reader).also {
                        mask = mask and 0x01.inv()
                    }

                1 ->
                    thumbnailExtension = stringAdapter.fromJson(reader).also {
                        mask = mask and 0x02.inv()
                    }

                // These three parameters have no default, so they touch no bit; if their keys are
                // absent, null is passed.
                2 -> durationSeconds = longAdapter.fromJson(reader)
                3 -> width = integerAdapter.fromJson(reader)
                4 -> height = integerAdapter.fromJson(reader)
                5 -> codec = stringAdapter.fromJson(reader).also {
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // -0x24 is the inverse of 0x23, meaning bits 0, 1 and 5 are cleared and all three
        // defaulted keys appeared. For example, JSON with only codec leaves the inverse of 0x20,
        // so the reflective branch runs and the extensions become mp4 and png.
        return if (mask == -0x24) {
            // All parameters with defaults are set, invoke the constructor directly
            MetaVideoUploadBody(
                    videoExtension,
                    thumbnailExtension,
                    durationSeconds,
                    width,
                    height,
                    codec
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.cachedConstructor ?: MetaVideoUploadBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java)
                    .also { this.cachedConstructor = it }

            // Bits still set in mask tell the defaults constructor which arguments to replace with
            // their defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                    videoExtension,
                    thumbnailExtension,
                    durationSeconds,
                    width,
                    height,
                    codec,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MetaVideoUploadBody?) {
        // A null value cannot be written here; callers must wrap the adapter in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("video_extension")
        stringAdapter.toJson(writer, value_.videoExtension)
        writer.name("thumbnail_extension")
        stringAdapter.toJson(writer, value_.thumbnailExtension)
        writer.name("duration_seconds")
        longAdapter.toJson(writer, value_.durationSeconds)
        writer.name("width")
        integerAdapter.toJson(writer, value_.width)
        writer.name("height")
        integerAdapter.toJson(writer, value_.height)
        writer.name("codec")
        stringAdapter.toJson(writer, value_.codec)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(MetaVideoUploadBody)") }
    }
}
