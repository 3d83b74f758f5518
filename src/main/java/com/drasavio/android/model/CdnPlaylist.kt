/*
 * Holds a playlist's protocol and URL, read from JSON with empty-string defaults and passed
 * between Android components as a Parcelable.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CdnPlaylist(
    @Json(name = "protocol") var protocol: String? = "",
    @Json(name = "url") var url: String? = "",
) : Parcelable {

    /**
     * Writes protocol first and url second; createFromParcel must read them back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(protocol)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static CREATOR field, which naming the companion object CREATOR supplies.
     */
    companion object CREATOR : Parcelable.Creator<CdnPlaylist> {
        override fun createFromParcel(parcel: Parcel): CdnPlaylist {
            return CdnPlaylist(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CdnPlaylist?> {
            return arrayOfNulls(size)
        }
    }
}
