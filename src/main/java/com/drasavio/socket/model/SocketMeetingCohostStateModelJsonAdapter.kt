/*
 * Converts SocketMeetingCohostStateModel to and from a JSON object whose keys match the property
 * names "host", "seats", "spotlight" and "spotlightUid". It reuses one nullable adapter per value
 * type, so the Long adapter serves both host and spotlightUid. fromJson clears one mask bit for
 * each known key it reads and skips any other key. When all four keys are present, it calls the
 * constructor directly. Otherwise it calls the default-argument constructor through reflection,
 * and that constructor substitutes the declared defaults for absent keys. toJson writes all four
 * keys in a fixed order, nulls included.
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

class SocketMeetingCohostStateModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocketMeetingCohostStateModel>() {

    private val options: Options =
        Options.of("host", "seats", "spotlight", "spotlightUid")

    /**
     * This adapter is shared by host and spotlightUid because both are Long?.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(
            Long::class.javaObjectType,
            emptySet(),
            "host"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "seats"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "spotlight"
        )

    @Volatile
    private var cachedConstructor: Constructor<SocketMeetingCohostStateModel>? = null

    override fun fromJson(reader: JsonReader): SocketMeetingCohostStateModel? {
        var host: Long? = null
        var seats: Int? = null
        var spotlight: Boolean? = null
        var spotlightUid: Long? = null
        // Bits 0 to 3 follow host, seats, spotlight and spotlightUid in the order of the options
        // list. A cleared bit means the key was read, even if its value was null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { host = nullableLongAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { seats = nullableIntAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { spotlight = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { spotlightUid = nullableLongAdapter.fromJson(reader); mask = mask and 0x8.inv() }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four bits cleared gives 0xFFFFFFF0. Example: JSON with only host and seats gives
        // 0xFFFFFFFC, so the reflective path runs with bits 2 and 3 set, which yields spotlight
        // false and spotlightUid -1.
        return if (mask == 0xFFFFFFF0.toInt()) {
            SocketMeetingCohostStateModel(host, seats, spotlight, spotlightUid)
        } else {
            // The boxed types match the nullable constructor parameters. They are followed by the
            // int mask and the default-constructor marker. The lookup is cached after the first
            // partial object.
            val ctor = cachedConstructor ?: SocketMeetingCohostStateModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,    // host
                Int::class.javaObjectType,     // seats
                Boolean::class.javaObjectType, // spotlight
                Long::class.javaObjectType,    // spotlightUid
                Int::class.javaPrimitiveType,  // masks
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

            ctor.newInstance(host, seats, spotlight, spotlightUid, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SocketMeetingCohostStateModel?) {
        // Writing nullable models needs the nullSafe wrapper; a bare null throws.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("host")
        nullableLongAdapter.toJson(writer, value.host)
        writer.name("seats")
        nullableIntAdapter.toJson(writer, value.seats)
        writer.name("spotlight")
        nullableBooleanAdapter.toJson(writer, value.spotlight)
        writer.name("spotlightUid")
        nullableLongAdapter.toJson(writer, value.spotlightUid)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.withCapacity(51, "GeneratedJsonAdapter(SocketMeetingCohostStateModel)")
    }
}
