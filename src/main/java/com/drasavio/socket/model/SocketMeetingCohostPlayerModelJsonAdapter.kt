/*
 * Converts SocketMeetingCohostPlayerModel to and from a JSON object with keys "rtmps_stream_key"
 * and "rtmps_url", and ignores any other key. fromJson clears one mask bit per known key it reads.
 * If both keys appeared, it builds the model directly. Otherwise it uses Kotlin's default-argument
 * constructor through reflection so missing fields get their empty-string defaults. toJson always
 * writes both keys, in the same order.
 */
package com.drasavio.socket.model

import text.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocketMeetingCohostPlayerModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocketMeetingCohostPlayerModel>() {

    private val options: Options =
        Options.of("rtmps_stream_key", "rtmps_url")

    /**
     * One nullable String adapter serves both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "rtmpsStreamKey")

    @Volatile
    private var cachedConstructor: Constructor<SocketMeetingCohostPlayerModel>? = null

    override fun fromJson(reader: JsonReader): SocketMeetingCohostPlayerModel? {
        var rtmpsStreamKey: String? = null
        var rtmpsUrl: String? = null

        // Bit 0 tracks rtmpsStreamKey and bit 1 tracks rtmpsUrl. A set bit means the field was
        // absent and needs its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rtmpsStreamKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    rtmpsUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: JSON holding only "rtmps_url" leaves the mask at 0xFFFFFFFD, not 0xFFFFFFFC, so
        // the reflective path runs and rtmpsStreamKey becomes "".
        return if (mask == 0xFFFFFFFC.toInt()) {
            SocketMeetingCohostPlayerModel(rtmpsStreamKey = rtmpsStreamKey, rtmpsUrl = rtmpsUrl)
        } else {
            // The parameter order must match the data class, followed by the mask and the marker.
            // The lookup happens once and is cached in the volatile field.
            val ctor = cachedConstructor ?: SocketMeetingCohostPlayerModel::class.java.getDeclaredConstructor(
                String::class.java, // rtmpsStreamKey
                String::class.java, // rtmpsUrl
                Int::class.javaPrimitiveType, // masks
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

            ctor.newInstance(rtmpsStreamKey, rtmpsUrl, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SocketMeetingCohostPlayerModel?) {
        // Null values must go through a nullSafe wrapper, so a bare null is refused here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("rtmps_stream_key")
        nullableStringAdapter.toJson(writer, value.rtmpsStreamKey)
        writer.name("rtmps_url")
        nullableStringAdapter.toJson(writer, value.rtmpsUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.withCapacity(52, "GeneratedJsonAdapter(SocketMeetingCohostPlayerModel)")
    }
}
