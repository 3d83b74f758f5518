/*
 * Pairs a beauty fee and a streaming fee, each a FeeModel read from a snake_case JSON key. It is
 * made Parcelable by delegating to FeeModel's own parcel writing and CREATOR.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Fee(
    @Json(name = "beauty_fee")
    var beautyFee: FeeModel = FeeModel(),
    @Json(name = "streaming_fee")
    var streamingFee: FeeModel = FeeModel()
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        beautyFee.writeToParcel(parcel, flags)
        streamingFee.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fee> {
        /**
         * Reads in the same order writeToParcel writes, beauty then streaming. Swapping either
         * side would exchange the two fees.
         */
        override fun createFromParcel(parcel: Parcel): Fee = Fee(
            FeeModel.CREATOR.createFromParcel(parcel),
            FeeModel.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Fee?> = arrayOfNulls(size)
    }
}
