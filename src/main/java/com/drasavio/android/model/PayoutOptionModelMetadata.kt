/*
 * Carries the optional payout duration of a payout option, which defaults to 1 when the object is
 * constructed without it, and parcels it as a 0/1 presence flag followed by the value.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.model.ProductImagesCreator


import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class PayoutOptionModelMetadata(
    @Json(name = "payout_duration") val payoutDuration: Int? = 1
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(payoutDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a duration of 3 writes 1 and then 3.
            parcel.writeInt(payoutDuration)
        }
    }

    companion object {
        @JvmField val CREATOR = ProductImagesCreator<PayoutOptionModelMetadata>(14)
    }
}
