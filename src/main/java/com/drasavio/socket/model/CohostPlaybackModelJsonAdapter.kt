/*
 * Converts CohostPlaybackModel to and from a JSON object with the keys live_channel,
 * publisher_token and publisher_id, all handled by one nullable String adapter. fromJson tracks
 * the keys it saw in a bitmask and uses the primary constructor when all three appear. Otherwise
 * it calls Kotlin's synthetic default-argument constructor, found by reflection once and cached in
 * constructorRef, so missing keys fall back to empty strings.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CohostPlaybackModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CohostPlaybackModel>() {
    /**
     * The order must match when branches 0 to 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("live_channel", "publisher_token", "publisher_id")

    /**
     * All three properties share this adapter, so JSON null is accepted for every key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "agoraChannelName",
        )


    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(CohostPlaybackModel)") }

    @Volatile
    private var constructorRef: Constructor<CohostPlaybackModel>? = null

    override fun fromJson(reader: JsonReader): CohostPlaybackModel {
        var t_agoraChannelName: String? = null
        var t_agoraRtcToken: String? = null
        var t_coHostId: String? = null
        // Bits 0, 1 and 2 are cleared as each key is read; any bit still set requests that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    t_agoraChannelName = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, keeping null instead of the empty-string
                    // default.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    t_agoraRtcToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    t_coHostId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // All three properties present: call the primary constructor directly
        return if (mask0 == -8) {
            // -8 is -1 with its low three bits cleared, meaning every key was present.
            CohostPlaybackModel(
                agoraChannelName = t_agoraChannelName,
                agoraRtcToken = t_agoraRtcToken,
                coHostId = t_coHostId,
            )
        } else {
            // For example, if only publisher_id is present, mask0 is -5, so agoraChannelName and
            // agoraRtcToken default to empty strings.
            val localConstructorRef = constructorRef
            val result =
                if (localConstructorRef ==
                    null
                ) {
                    // Looked up for the first object with missing keys and reused afterwards;
                    // concurrent first calls may each do the lookup.
                    CohostPlaybackModel::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
                } else {
                    localConstructorRef
                }
            result.newInstance(
                t_agoraChannelName,
                t_agoraRtcToken,
                t_coHostId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CohostPlaybackModel?,
    ): Unit =
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Emits the three names fromJson maps, passing null values on to
            // nullableStringAdapter.
            writer.beginObject()
            writer.name("live_channel")
            nullableStringAdapter.toJson(writer, value_.agoraChannelName)
            writer.name("publisher_token")
            nullableStringAdapter.toJson(writer, value_.agoraRtcToken)
            writer.name("publisher_id")
            nullableStringAdapter.toJson(writer, value_.coHostId)
            writer.endObject()
            Unit
        }
}
