/*
 * Carries a notification on/off flag and an optional event code, mapped to the JSON key
 * event_code, and writes both into an Android Parcel.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.model.ProductImagesCreator

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NotificationSettingsModel(
    val notification: Boolean = false,
    @Json(name = "event_code") val eventCode: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as int 1 or 0 ahead of the event code, so anything reading the parcel must read
        // them back in this order.
        dest.writeInt(if (notification) 1 else 0)
        dest.writeString(eventCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationSettingsModel> =
            ProductImagesCreator(5)
    }
}
