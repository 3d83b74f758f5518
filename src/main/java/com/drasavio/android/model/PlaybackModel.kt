/*
 * Holds the settings for one live stream. A Moshi-generated adapter decodes it from JSON using the
 * snake_case keys, and it travels between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the fields in the same order: seventeen strings, then
 * a presence flag and count for the playlist list, then coHostId. The FLV and HLS lookups each
 * return the URL of the first alternative playlist entry whose protocol matches.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With a generated adapter, the constructor defaults such as "standard" or "agora" apply only when
 * a key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PlaybackModel(
    @Json(name = "live_channel")
    var liveChannel: String? = "",
    @Json(name = "viewer_token")
    var viewerToken: String? = "",
    @Json(name = "publisher_token")
    var publisherToken: String? = "",
    @Json(name = "agora_channel_name")
    var agoraChannelName: String? = "",
    @Json(name = "agora_rtc_token")
    var agoraRtcToken: String? = "",
    @Json(name = "live_latency_mode")
    var liveLatencyMode: String? = "standard",
    @Json(name = "live_input_method")
    var liveInputMethod: String? = "agora",
    @Json(name = "live_playback_method")
    var livePlaybackMethod: String? = "agora",
    @Json(name = "video_cdn")
    var videoCdn: String? = "",
    @Json(name = "live_orientation")
    var liveOrientation: String? = "portrait",
    @Json(name = "live_source")
    var liveSource: String? = "mobile",
    @Json(name = "hls")
    var hls: String = "",
    @Json(name = "playback_cdn")
    var playbackCdn: String = "",
    @Json(name = "rtmps_url")
    var rtmpsUrl: String? = "",
    @Json(name = "rtmps_stream_key")
    var rtmpsStreamKey: String? = "",
    @Json(name = "playback_url")
    var playbackUrl: String? = "",
    @Json(name = "input_method")
    var inputMethod: String? = "",
    @Json(name = "alternative_playlist")
    var alternativePlaylist: List<CdnPlaylist>? = null,
    var coHostId: String? = ""
) : Parcelable {
    // Parcelable
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Rebuilds the list by reading a count and then that many CdnPlaylist records,
            // mirroring writeToParcel. For example, two entries are stored as 1, 2, then two
            // playlist records.
            ArrayList<CdnPlaylist>().apply {
                repeat(parcel.readInt()) {
                    add(CdnPlaylist.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readString()
    )

    /**
     * Returns null when the list is null or has no match; a protocol of "FLV" still matches
     * because case is ignored.
     */
    fun getFlvUrl(): String? = alternativePlaylist
        ?.firstOrNull { it.protocol.equals("flv", ignoreCase = true) }
        ?.url

    fun getHlsUrl(): String? = alternativePlaylist
        ?.firstOrNull { it.protocol.equals("hls", ignoreCase = true) }
        ?.url

    /** getFlvUrl() and getHlsUrl() read as properties. */
    val flvUrl: String? @JvmName("flvUrlValue") get() = getFlvUrl()
    /**
     * The JvmName keeps each property getter from clashing with the JVM signature of the function
     * of the same name.
     */
    val hlsUrl: String? @JvmName("hlsUrlValue") get() = getHlsUrl()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveChannel)
        parcel.writeString(viewerToken)
        parcel.writeString(publisherToken)
        parcel.writeString(agoraChannelName)
        parcel.writeString(agoraRtcToken)
        parcel.writeString(liveLatencyMode)
        parcel.writeString(liveInputMethod)
        parcel.writeString(livePlaybackMethod)
        parcel.writeString(videoCdn)
        parcel.writeString(liveOrientation)
        parcel.writeString(liveSource)
        // These two are non-null, so the Parcel constructor falls back to "" for them if the read
        // returns null.
        parcel.writeString(hls)
        parcel.writeString(playbackCdn)
        parcel.writeString(rtmpsUrl)
        parcel.writeString(rtmpsStreamKey)
        parcel.writeString(playbackUrl)
        parcel.writeString(inputMethod)
        // A leading 1 or 0 lets the reader tell a null list from an empty one, so null comes back
        // as null.
        alternativePlaylist?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { playlist -> playlist.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(coHostId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to find the
         * Parcelable creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaybackModel> {
            override fun createFromParcel(parcel: Parcel): PlaybackModel {
                return PlaybackModel(parcel)
            }

            override fun newArray(size: Int): Array<PlaybackModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
