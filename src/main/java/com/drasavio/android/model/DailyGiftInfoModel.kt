/*
 * Holds daily gift state that its Moshi adapter reads from JSON, and lets that state travel
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel work as a
 * pair: the reader consumes fields in exactly the order and types the writer produced, so adding
 * or reordering a field means changing both. Every field is nullable, and all except userId
 * default to zero or false when left out of the constructor call.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DailyGiftInfoModel(
    @Json(name = "first_open_at")
    val firstOpenAt: Long? = 0,
    @Json(name = "user_id")
    val userId: String?,
    @Json(name = "remaining_times")
    val times: Int? = 0,
    @Json(name = "end")
    val end: Long? = 0,
    @Json(name = "ads_times")
    val adsTime: Int? = 0,
    @Json(name = "is_vip")
    val isVip: Boolean? = false,
    @Json(name = "next_reward_ads_time")
    val nextRewardAds: Long? = 0
) : Parcelable {

    /**
     * Writes firstOpenAt, userId, times, end, adsTime, isVip and nextRewardAds in that order.
     * userId has no flag because Parcel.writeString records null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a flag: 0 for null, 1 when a value follows
        if (firstOpenAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(firstOpenAt)
        }
        parcel.writeString(userId)
        if (times == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(times)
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
        if (isVip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean goes out as an int, 1 for true and 0 for false, which createFromParcel
            // turns back into a Boolean with != 0.
            parcel.writeInt(if (isVip) 1 else 0)
        }
        if (nextRewardAds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(nextRewardAds)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DailyGiftInfoModel(firstOpenAt=$firstOpenAt, userId=$userId, times=$times, end=$end, adsTime=$adsTime, isVip=$isVip, nextRewardAds=$nextRewardAds)"
    }

    companion object CREATOR : Parcelable.Creator<DailyGiftInfoModel> {
        /**
         * Kotlin evaluates arguments left to right, so each flag read is followed by its value
         * read, in writeToParcel's order. A 0 flag gives null and reads no value, matching the
         * writer, which wrote none.
         */
        override fun createFromParcel(parcel: Parcel): DailyGiftInfoModel {
            return DailyGiftInfoModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Parcel uses this to allocate arrays when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<DailyGiftInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
