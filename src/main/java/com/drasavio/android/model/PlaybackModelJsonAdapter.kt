/*
 * Reads and writes PlaybackModel as a JSON object with nineteen keys. fromJson matches each key to
 * an index in options and decodes it with one of three delegate adapters. It also clears that
 * index's bit in a mask. Once the object ends, the mask chooses a constructor: the plain one when
 * every key arrived, or Kotlin's defaults constructor (looked up by reflection and cached) when
 * some were missing. toJson writes all nineteen keys in options order, so the options list, the
 * when branch numbers, the mask bits and the constructor arguments must stay aligned.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PlaybackModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaybackModel>() {
    /**
     * Index i here is what selectName returns for that key, and the same i is the when branch and
     * mask bit in fromJson; inserting or reordering a key shifts all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "live_channel", "viewer_token", "publisher_token", "agora_channel_name", "agora_rtc_token",
        "live_latency_mode", "live_input_method", "live_playback_method", "video_cdn", "live_orientation",
        "live_source", "hls", "playback_cdn", "rtmps_url", "rtmps_stream_key", "playback_url", "input_method",
        "alternative_playlist", "coHostId"
    )

    /**
     * Delegate for every nullable string field; the last argument only names the field in Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "liveChannel"
    )
    /**
     * Same String type as stringAdapter, used for hls and playback_cdn, where the caller turns a
     * decoded null into an error instead of storing it.
     */
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "hls"
    )
    /**
     * Built from a parameterized List<CdnPlaylist> type so Moshi knows the element type.
     */
    private val nullableListOfCdnPlaylistAdapter: JsonAdapter<List<CdnPlaylist>?> =
        moshi.adapter(Types.newParameterizedType(
                List::class.java,
                CdnPlaylist::class.java
        ), emptySet(), "alternativePlaylist")

    @Volatile
    private var constructorCache: Constructor<PlaybackModel>? = null

    /**
     * The reader must be positioned at a JSON object, otherwise beginObject fails.
     */
    override fun fromJson(reader: JsonReader): PlaybackModel? {
        reader.beginObject()
        // ---- nullable string fields ----
        var liveChannel: String? = null
        var viewerToken: String? = null
        var publisherToken: String? = null
        var agoraChannelName: String? = null
        var agoraRtcToken: String? = null
        var liveLatencyMode: String? = null
        var liveInputMethod: String? = null
        var livePlaybackMethod: String? = null
        var videoCdn: String? = null
        var liveOrientation: String? = null
        var liveSource: String? = null
        // ---- required string fields ----
        var hls: String? = null
        var playbackCdn: String? = null
        // ---- nullable string fields ----
        var rtmpsUrl: String? = null
        var rtmpsStreamKey: String? = null
        var playbackUrl: String? = null
        var inputMethod: String? = null
        // ---- nullable list field ----
        var alternativePlaylist: List<CdnPlaylist>? = null
        // ---- nullable string field ----
        var coHostId: String? = null
        // All bits start set; reading key i clears bit i, so any set bit among the low 19 marks a
        // parameter that should take its Kotlin default.
        var mask = -1

        while (reader.hasNext()) {
            // A repeated key is decoded again and the last value wins; its bit is already clear,
            // so the mask does not change.
            when (reader.selectName(options)) {
                // ---- nullable string fields ----
                0 -> {
                    liveChannel = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    viewerToken = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    publisherToken = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    agoraChannelName = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    agoraRtcToken = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    liveLatencyMode = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    liveInputMethod = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    livePlaybackMethod = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    videoCdn = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    liveOrientation = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    liveSource = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                // ---- required string fields (null throws) ----
                11 -> {
                    // A JSON null throws JsonDataException naming both property and key; an absent
                    // hls key is not checked here and only leaves bit 11 set.
                    hls = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hls", "hls", reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    playbackCdn = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playbackCdn", "playback_cdn", reader)
                    mask = mask and (1 shl 12).inv()
                }
                // ---- nullable string fields ----
                13 -> {
                    rtmpsUrl = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    rtmpsStreamKey = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }
                15 -> {
                    playbackUrl = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 15).inv()
                }
                16 -> {
                    inputMethod = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }
                // ---- nullable list field ----
                17 -> {
                    alternativePlaylist = nullableListOfCdnPlaylistAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }
                // ---- nullable string field ----
                18 -> {
                    coHostId = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }
                // ---- unknown field — skip ----
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // whole value, nested content included, are skipped to keep the reader
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFF80000 is the mask with exactly bits 0 to 18 cleared, meaning every key appeared. A
        // body with only hls and playback_cdn leaves 0xFFFFE7FF and takes the defaults path below.
        // A key sent as JSON null still counts as present, so that field becomes null rather than
        // its default.
        if (mask == 0xFFF80000.toInt()) {
            // The !! here cannot fail: bits 11 and 12 are cleared only after a non-null value was
            // stored.
            return PlaybackModel(
                liveChannel = liveChannel,
                viewerToken = viewerToken,
                publisherToken = publisherToken,
                agoraChannelName = agoraChannelName,
                agoraRtcToken = agoraRtcToken,
                liveLatencyMode = liveLatencyMode,
                liveInputMethod = liveInputMethod,
                livePlaybackMethod = livePlaybackMethod,
                videoCdn = videoCdn,
                liveOrientation = liveOrientation,
                liveSource = liveSource,
                hls = hls!!,
                playbackCdn = playbackCdn!!,
                rtmpsUrl = rtmpsUrl,
                rtmpsStreamKey = rtmpsStreamKey,
                playbackUrl = playbackUrl,
                inputMethod = inputMethod,
                alternativePlaylist = alternativePlaylist,
                coHostId = coHostId
            )
        }

        // The nineteen property types followed by an int mask and a DefaultConstructorMarker make
        // up the shape Kotlin gives a constructor with default arguments. It must match
        // PlaybackModel's primary constructor exactly, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor = constructorCache ?: PlaybackModel::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, List::class.java, String::class.java,
            Int::class.javaPrimitiveType!!, DefaultConstructorMarker::class.java
        ).also { constructorCache = it }
        // Set bits in mask tell the constructor which arguments to replace with defaults, and the
        // values passed in those slots are ignored; the marker slot is always null.
        return localConstructor.newInstance(
            liveChannel, viewerToken, publisherToken, agoraChannelName, agoraRtcToken,
            liveLatencyMode, liveInputMethod, livePlaybackMethod, videoCdn, liveOrientation,
            liveSource, hls, playbackCdn, rtmpsUrl, rtmpsStreamKey, playbackUrl,
            inputMethod, alternativePlaylist, coHostId,
            mask, null
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need null output use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PlaybackModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written on every call, even when its value is null; whether those nulls
        // appear depends on the writer's serializeNulls setting.
        writer.name("live_channel")
        stringAdapter.toJson(writer, value.liveChannel)
        writer.name("viewer_token")
        stringAdapter.toJson(writer, value.viewerToken)
        writer.name("publisher_token")
        stringAdapter.toJson(writer, value.publisherToken)
        writer.name("agora_channel_name")
        stringAdapter.toJson(writer, value.agoraChannelName)
        writer.name("agora_rtc_token")
        stringAdapter.toJson(writer, value.agoraRtcToken)
        writer.name("live_latency_mode")
        stringAdapter.toJson(writer, value.liveLatencyMode)
        writer.name("live_input_method")
        stringAdapter.toJson(writer, value.liveInputMethod)
        writer.name("live_playback_method")
        stringAdapter.toJson(writer, value.livePlaybackMethod)
        writer.name("video_cdn")
        stringAdapter.toJson(writer, value.videoCdn)
        writer.name("live_orientation")
        stringAdapter.toJson(writer, value.liveOrientation)
        writer.name("live_source")
        stringAdapter.toJson(writer, value.liveSource)
        writer.name("hls")
        nonNullStringAdapter.toJson(writer, value.hls)
        writer.name("playback_cdn")
        nonNullStringAdapter.toJson(writer, value.playbackCdn)
        writer.name("rtmps_url")
        stringAdapter.toJson(writer, value.rtmpsUrl)
        writer.name("rtmps_stream_key")
        stringAdapter.toJson(writer, value.rtmpsStreamKey)
        writer.name("playback_url")
        stringAdapter.toJson(writer, value.playbackUrl)
        writer.name("input_method")
        stringAdapter.toJson(writer, value.inputMethod)
        writer.name("alternative_playlist")
        nullableListOfCdnPlaylistAdapter.toJson(writer, value.alternativePlaylist)
        writer.name("coHostId")
        stringAdapter.toJson(writer, value.coHostId)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type, which is what shows when the adapter is logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PlaybackModel)".toString()
    }
}
