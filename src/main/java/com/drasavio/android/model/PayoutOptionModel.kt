/*
 * Describes one payout option: its fee amount and rate are kept as strings, along with an active
 * flag and optional metadata. It can be read by Moshi and passed as a Parcelable.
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
data class PayoutOptionModel(
    val id: String?,
    @Json(name = "flat_fee_amount") val flatFeeAmount: String?,
    @Json(name = "percent_fee_rate") val percentFeeRate: String?,
    @Json(name = "is_active") val isActive: Boolean? = false,
    @Json(name = "metadata") val metadata: PayoutOptionModelMetadata? = null
) : Parcelable {

    /**
     * Returns true only when id is exactly equal to "saving"; a null id gives false.
     */
    fun isSavingMode(): Boolean {
        return id == "saving"
    }

    override fun describeContents() = 0

    /**
     * Strings go through writeString, which accepts null. isActive and metadata each get a 0/1
     * presence flag first, so a true isActive writes 1 and then 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(flatFeeAmount)
        parcel.writeString(percentFeeRate)
        if(isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        if(metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata?.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR = ProductImagesCreator<PayoutOptionModel>(13)
    }
}
