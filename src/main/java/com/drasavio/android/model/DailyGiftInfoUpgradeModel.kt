/*
 * Carries a user id with remaining times, end and ad count; its Moshi adapter decodes it from
 * JSON, and it passes between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle userId, remainingTimes, end and adsTime in the same order
 * and types. The three numbers default to 0 when left out of the constructor call.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DailyGiftInfoUpgradeModel(

    @Json(name = "user_id")
    val userId: String?,
    @Json(name = "remaining_times")
    val remainingTimes: Int? = 0,
    @Json(name = "end")
    val end: Long? = 0,
    @Json(name = "ads_times")
    val adsTime: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString records null itself, so userId takes no presence flag, unlike the numbers
        // below.
        parcel.writeString(userId)
        // Each nullable number is preceded by a flag: 0 for null, 1 when a value follows
        if (remainingTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainingTimes)
        }
        if (end == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(end)
        }
        if (adsTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adsTime)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyGiftInfoUpgradeModel> {
        override fun createFromParcel(parcel: Parcel): DailyGiftInfoUpgradeModel {
            // Reads fields in writeToParcel's order. A 0 flag yields null and reads no value.
            return DailyGiftInfoUpgradeModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Parcel uses this to allocate arrays when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<DailyGiftInfoUpgradeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "DailyGiftInfoUpgradeModel(userId=$userId, remainingTimes=$remainingTimes, end=$end, adsTime=$adsTime)"
    }
}
