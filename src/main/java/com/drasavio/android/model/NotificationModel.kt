/*
 * Carries the data of one notification, mapped from JSON names such as channel_slug, and is passed
 * between Android components as a Parcelable. writeToParcel and CREATOR must handle the thirteen
 * fields in the same order, because a Parcel holds values by position, not by name.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NotificationModel(
    @Json(name = "action") var action: String? = "",
    var link: String? = "",
    var clickableUrl: String? = "",
    var isFree: String? = "0",
    @Json(name = "eventCode") var eventCode: String? = "",
    @Json(name = "type") var type: String? = "",

    @Json(name = "channel_slug") var channelSlug: String? = "",

    @Json(name = "conversation_id") var conversationId: String? = null,
    @Json(name = "message_id") var messageId: String? = null,
    @Json(name = "icon_url") var iconUrl: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "body") var body: String? = null,
    @Json(name = "template_id") var templateId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new field must be written here and read in CREATOR at the same position, or every later
     * field lands in the wrong property. CREATOR passes all thirteen arguments, so the "" and "0"
     * defaults never apply to a parcelled copy.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(action)
            writeString(link)
            writeString(clickableUrl)
            writeString(isFree)
            writeString(eventCode)
            writeString(type)
            writeString(channelSlug)
            writeString(conversationId)
            writeString(messageId)
            writeString(iconUrl)
            writeString(title)
            writeString(body)
            writeString(templateId)
        }
    }

    companion object {
        /**
         * Makes CREATOR a static field, which is where Android's Parcelable lookup finds it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationModel> {
            // Reads the fields in the order writeToParcel writes them
            override fun createFromParcel(inputParcel: Parcel) = NotificationModel(
                inputParcel.readString(),
                inputParcel.readString(),
                inputParcel.readString(),
                inputParcel.readString(),
                inputParcel.readString(),
                inputParcel.readString(),
                inputParcel.readString(),
                inputParcel.readString(),
                inputParcel.readString(),
                inputParcel.readString(),
                inputParcel.readString(),
                inputParcel.readString(),
                inputParcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<NotificationModel?>(size)
        }
    }
}
