/*
 * Holds one seat's flags and identity, read from JSON through a Moshi-generated adapter and passed
 * between Android components as a Parcelable. The boolean helpers below combine those flags into
 * show or hide decisions, so they reflect whatever values were last set on the mutable fields.
 */
package com.drasavio.commoncomponents.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.ui.helpers.AppUtils

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class SeatInfo(
    @Json(name = "audio")
    var audio: Boolean = false,
    @Json(name = "video")
    var video: Boolean = false,
    @Json(name = "hand")
    var hand: Boolean = false,
    @Json(name = "spotlight")
    var spotlight: Boolean = false,
    @Json(name = "name")
    var name: String = "",
    @Json(name = "channel_slug")
    var channelSlug: String? = "",
    @Json(name = "avatar")
    var avatar: String = "",
    @Json(name = "order")
    var order: Long = 0L,
    @Json(name = "uid")
    var uid: Long = 0L,
    @Json(name = "publisherId")
    var publisherId: Long = 0L,
    @Json(name = "is_host")
    var isHost: Boolean = false,
    var isEmpty: Boolean = true,
    var isMine: Boolean? = false,
    var fromHost: Boolean = false,
    var isConnected: Boolean = false,
    var audioOnlyMode: Boolean = false,
    var isPreview: Boolean = false,
    var isOnLyView: Boolean = false,
    var currentLayout: String = "",
    var refreshTime: Long = 0L,
    var score: Long = 0L,
    var isHls: Boolean = false,
    var isAgora: Boolean = false
) : Parcelable {
    fun isShowUserInfo(): Boolean {
        return !isPreview && !isOnLyView
    }

    fun isShowVideoOff(): Boolean {
        // Example: an occupied, non-preview seat with video true but audioOnlyMode true still
        // shows the video-off state.
        return (!video || audioOnlyMode) && !isEmpty && !isPreview
    }

    fun isShowHand(): Boolean {
        return !isPreview && hand && !isOnLyView
    }

    fun scoreStar(): String {
        // Score is shown grouped, with 2 decimals, as TopSponsorModel shows a sponsor's score.
        return AppUtils.formatNumber(2, "$score")
    }

    fun showHost(): Boolean {
        // A spotlighted host seat hides the host marker.
        return isHost && !spotlight
    }

    // Display position is one-based.
    fun orderString(): String {
        // For example, order 0 gives "1".
        return "${order + 1}"
    }

    fun showAddMore(): Boolean {
        // An empty seat offers the add action only when fromHost is set and it is not a preview.
        return isEmpty && fromHost && !isPreview
    }
}
