/*
 * Parcelable game format settings: a numeric id, plus a nullable type and seat count that default
 * to 0, empty and 9. writeToParcel writes id, then type, then seats behind a presence flag, and
 * the LinkType(14) creator has to read them in that same order.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.LinkType
import com.squareup.moshi.Json

@Keep
data class GameFormatConfigModel(
    val id: Long = 0L,
    val type: String? = "",
    @Json(name = "initial_seats")
    val initialSeats: Int? = 9,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(id)
            writeString(type)
            // A leading 0 marks missing seats, 1 is followed by the value
            if (initialSeats == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(initialSeats)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameFormatConfigModel?> = LinkType(14)
    }
}
