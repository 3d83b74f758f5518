/*
 * Carries one channel panel entry as five nullable strings that can be written to and rebuilt from
 * an Android Parcel, in the fixed order id, title, image, url, description.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChannelPanelModel(
    val id: String?,
    val title: String?,
    val image: String?,
    val url: String?,
    val description: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcels store values by position, not by name, so this order must match createFromParcel;
     * swapping two writes silently swaps those fields on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(image)
        out.writeString(url)
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelPanelModel> = object : Parcelable.Creator<ChannelPanelModel> {
            override fun createFromParcel(parcel: Parcel): ChannelPanelModel
            {
                return ChannelPanelModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ChannelPanelModel?>
            {
                return arrayOfNulls(size)
            }
        }
    }
}
