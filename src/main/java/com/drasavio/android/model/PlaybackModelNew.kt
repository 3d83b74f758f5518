/*
 * Holds stream settings read from JSON and lets them be written to an Android Parcel. Moshi maps
 * each property to the key in its @Json annotation, and coHostId uses its own name. equals,
 * hashCode and toString cover the same twelve properties, and writeToParcel writes them in
 * declaration order for CREATOR to read back.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.ProductImagesCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A constructor default such as standard, agora, portrait or mobile applies when its key is
 * absent. An explicit JSON null gives null for the nullable properties, while hls is non-null and
 * does not accept null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PlaybackModelNew(
    @Json(name = "live_channel") var agoraChannelName: String? = "",
    @Json(name = "viewer_token") var agoraRtcToken: String? = "",
    @Json(name = "live_latency_mode") var liveLatencyMode: String? = "standard",
    @Json(name = "live_input_method") var liveInputMethod: String? = "agora",
    @Json(name = "live_playback_method") var livePlaybackMethod: String? = "agora",
    @Json(name = "video_cdn") var videoCdn: String? = "",
    @Json(name = "live_orientation") var liveOrientation: String? = "portrait",
    @Json(name = "live_source") var liveSource: String? = "mobile",
    @Json(name = "hls") var hls: String = "",
    @Json(name = "rtmps_url") var rtmpsUrl: String? = "",
    @Json(name = "rtmps_stream_key") var rtmpsStreamKey: String? = "",
    var coHostId: String?="",
) : Parcelable {
    /**
     * Folds the twelve properties together with the multiply-by-31 step, counting null as 0, over
     * exactly the properties equals compares. An empty coHostId and a null one both contribute 0,
     * so two such objects hash alike yet are not equal.
     */
    override fun hashCode(): Int {
        var result = agoraChannelName?.hashCode() ?: 0
        result = 31 * result + (agoraRtcToken?.hashCode() ?: 0)
        result = 31 * result + (liveLatencyMode?.hashCode() ?: 0)
        result = 31 * result + (liveInputMethod?.hashCode() ?: 0)
        result = 31 * result + (livePlaybackMethod?.hashCode() ?: 0)
        result = 31 * result + (videoCdn?.hashCode() ?: 0)
        result = 31 * result + (liveOrientation?.hashCode() ?: 0)
        result = 31 * result + (liveSource?.hashCode() ?: 0)
        result = 31 * result + hls.hashCode()
        result = 31 * result + (rtmpsUrl?.hashCode() ?: 0)
        result = 31 * result + (rtmpsStreamKey?.hashCode() ?: 0)
        result = 31 * result + (coHostId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlaybackModelNew(agoraChannelName=$agoraChannelName, agoraRtcToken=$agoraRtcToken, liveLatencyMode=$liveLatencyMode, liveInputMethod=$liveInputMethod, livePlaybackMethod=$livePlaybackMethod, videoCdn=$videoCdn, liveOrientation=$liveOrientation, liveSource=$liveSource, hls=$hls, rtmpsUrl=$rtmpsUrl, rtmpsStreamKey=$rtmpsStreamKey, coHostId=$coHostId)"
    }

    /**
     * Equal only when all twelve properties match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaybackModelNew) return false

        if (agoraChannelName != other.agoraChannelName) return false
        if (agoraRtcToken != other.agoraRtcToken) return false
        if (liveLatencyMode != other.liveLatencyMode) return false
        if (liveInputMethod != other.liveInputMethod) return false
        if (livePlaybackMethod != other.livePlaybackMethod) return false
        if (videoCdn != other.videoCdn) return false
        if (liveOrientation != other.liveOrientation) return false
        if (liveSource != other.liveSource) return false
        if (hls != other.hls) return false
        if (rtmpsUrl != other.rtmpsUrl) return false
        if (rtmpsStreamKey != other.rtmpsStreamKey) return false
        if (coHostId != other.coHostId) return false

        return true
    }
    /**
     * Reading is delegated to ProductImagesCreator built with 21; its reader has to consume the
     * twelve strings in the order writeToParcel writes them.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackModelNew> =
            ProductImagesCreator(21)
    }

    /**
     * 0 declares that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each value may be null, which writeString accepts; changing this order or count requires the
     * same change on CREATOR's reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.agoraChannelName)
        parcel.writeString(this.agoraRtcToken)
        parcel.writeString(this.liveLatencyMode)
        parcel.writeString(this.liveInputMethod)
        parcel.writeString(this.livePlaybackMethod)
        parcel.writeString(this.videoCdn)
        parcel.writeString(this.liveOrientation)
        parcel.writeString(this.liveSource)
        parcel.writeString(this.hls)
        parcel.writeString(this.rtmpsUrl)
        parcel.writeString(this.rtmpsStreamKey)
        parcel.writeString(this.coHostId)
    }
}
