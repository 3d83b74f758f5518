/*
 * Parcelable badge with an optional image, title and level, with JSON handled by a generated
 * adapter. writeToParcel writes image, then title, then level behind a presence flag, and the
 * LinkType(12) creator has to read them back in that order.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.LinkType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GameBadge(
    val image: String?,
    val title: String?,
    val level: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(image)
            writeString(title)
            // A leading 0 marks a missing level, 1 is followed by the value
            if (level == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(level)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameBadge?> = LinkType(12)
    }
}
