/*
 * Holds a badge's optional image and title strings. Moshi generates its JSON adapter, and a
 * hand-written Parcelable implementation lets it be passed between Android components.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ClaimedBadge(
    val image: String?,
    val title: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The writing order must match the reading order in createFromParcel: image first, then
        // title.
        parcel.writeString(image)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimedBadge> = object : Parcelable.Creator<ClaimedBadge> {
            override fun createFromParcel(parcel: Parcel): ClaimedBadge =
                ClaimedBadge(
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<ClaimedBadge?> = arrayOfNulls(size)
        }
    }
}
