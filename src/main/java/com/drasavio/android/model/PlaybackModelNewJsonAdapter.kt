/*
 * Converts between a JSON object with twelve string keys and PlaybackModelNew, in both directions.
 * fromJson walks the object once. It routes each key by its position in options to a local
 * variable and clears one bit of mask0 for each key it sees. Once the object ends, the mask
 * chooses between the plain constructor and Kotlin's default-argument constructor, which is looked
 * up by reflection once and cached in constructorRef. toJson writes all twelve keys back in the
 * same order, and only hls rejects a JSON null.
 */
package com.drasavio.android.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaybackModelNewJsonAdapter(moshi: Moshi) : JsonAdapter<PlaybackModelNew>() {

    /**
     * Key order matters because selectName returns the index of the matched key, and the branches
     * 0 to 11 in fromJson and their mask bits assume exactly this order. Inserting or reordering a
     * key shifts every mapping after it.
     */
    private val options = Options.of("live_channel", "viewer_token", "live_latency_mode",
            "live_input_method", "live_playback_method", "video_cdn", "live_orientation",
            "live_source", "hls", "rtmps_url", "rtmps_stream_key", "coHostId")

    /**
     * Reused for every string property except hls.
     */
    private val agoraChannelNameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "agoraChannelName")

    /**
     * Kept separate from the shared string adapter because fromJson refuses a null result for hls.
     */
    private val hlsAdapter = moshi.adapter<String>(String::class.java, emptySet(), "hls")

    @Volatile
    private var constructorRef: Constructor<PlaybackModelNew>? = null

    override fun fromJson(reader: JsonReader): PlaybackModelNew {
        // -1 has all 32 bits set, and reading option index i clears bit i, so any bit still set in
        // the low twelve marks a property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        var agoraChannelName: String? = null
        var agoraRtcToken: String? = null
        var liveLatencyMode: String? = null
        var liveInputMethod: String? = null
        var livePlaybackMethod: String? = null
        var videoCdn: String? = null
        var liveOrientation: String? = null
        var liveSource: String? = null
        var hls: String? = null
        var rtmpsUrl: String? = null
        var rtmpsStreamKey: String? = null
        var coHostId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their whole value, including nested objects or
                    // arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    agoraChannelName = agoraChannelNameAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the constructor default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    agoraRtcToken = agoraChannelNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    liveLatencyMode = agoraChannelNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    liveInputMethod = agoraChannelNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    livePlaybackMethod = agoraChannelNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    videoCdn = agoraChannelNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    liveOrientation = agoraChannelNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    liveSource = agoraChannelNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // A missing hls leaves bit 8 set, while a present but null hls throws here, so
                    // finishing with bit 8 clear guarantees hls is non-null.
                    hls = hlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hls", "hls", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    rtmpsUrl = agoraChannelNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    rtmpsStreamKey = agoraChannelNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    coHostId = agoraChannelNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no constructor defaults are needed
        return if (mask0 == 0xfffff000.toInt()) {
            // Reached only when mask0 equals 0xfffff000, with all twelve low bits cleared, so
            // hls!! cannot fail.
            PlaybackModelNew(agoraChannelName, agoraRtcToken, liveLatencyMode, liveInputMethod,
                    livePlaybackMethod, videoCdn, liveOrientation, liveSource, hls!!, rtmpsUrl,
                    rtmpsStreamKey, coHostId)
        } else {
            // Example: a body holding only live_channel and hls clears bits 0 and 8, giving
            // 0xfffffefe. That mask goes in as the trailing Int, and each bit still set asks for
            // that parameter's declared default.
            val localConstructor = constructorRef ?:
            PlaybackModelNew::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The final null fills the DefaultConstructorMarker slot. A null hls reaches here only
            // while its bit is set, and in that case the default replaces whatever value is
            // passed.
            localConstructor.newInstance(agoraChannelName, agoraRtcToken, liveLatencyMode,
                    liveInputMethod, livePlaybackMethod, videoCdn, liveOrientation, liveSource, hls,
                    rtmpsUrl, rtmpsStreamKey, coHostId, mask0, null)
        }
    }

    /**
     * Emits the twelve keys in options order, each through the same adapter fromJson uses for it.
     */
    override fun toJson(writer: JsonWriter, value_: PlaybackModelNew?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("live_channel")
        agoraChannelNameAdapter.toJson(writer, value_.agoraChannelName)
        writer.name("viewer_token")
        agoraChannelNameAdapter.toJson(writer, value_.agoraRtcToken)
        writer.name("live_latency_mode")
        agoraChannelNameAdapter.toJson(writer, value_.liveLatencyMode)
        writer.name("live_input_method")
        agoraChannelNameAdapter.toJson(writer, value_.liveInputMethod)
        writer.name("live_playback_method")
        agoraChannelNameAdapter.toJson(writer, value_.livePlaybackMethod)
        writer.name("video_cdn")
        agoraChannelNameAdapter.toJson(writer, value_.videoCdn)
        writer.name("live_orientation")
        agoraChannelNameAdapter.toJson(writer, value_.liveOrientation)
        writer.name("live_source")
        agoraChannelNameAdapter.toJson(writer, value_.liveSource)
        writer.name("hls")
        hlsAdapter.toJson(writer, value_.hls)
        writer.name("rtmps_url")
        agoraChannelNameAdapter.toJson(writer, value_.rtmpsUrl)
        writer.name("rtmps_stream_key")
        agoraChannelNameAdapter.toJson(writer, value_.rtmpsStreamKey)
        writer.name("coHostId")
        agoraChannelNameAdapter.toJson(writer, value_.coHostId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.buildString(38, "GeneratedJsonAdapter(PlaybackModelNew)")
    }

}
