/*
 * Parcelable holder of the initial seat count, which defaults to 9. writeToParcel writes only that
 * int, and CREATOR rebuilds the object from it.
 */
package com.drasavio.android.data.remote.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class EventCoHostFormatConfig(
    @Json(name = "initial_seats")
    var initialSeats: Int = 9
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(initialSeats)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCoHostFormatConfig> = object : Parcelable.Creator<EventCoHostFormatConfig> {
            // Reads back the single int that writeToParcel wrote; both sides must keep the same
            // field order.
            override fun createFromParcel(source: Parcel): EventCoHostFormatConfig = EventCoHostFormatConfig(source.readInt())
            override fun newArray(size: Int): Array<EventCoHostFormatConfig?> = arrayOfNulls(size)
        }
    }
}
