/*
 * Holds three optional payout fee entries that Moshi maps from snake_case JSON keys and that can
 * be passed between Android components as a Parcelable. Each fee is written to the parcel as a
 * presence flag, 0 for null or 1 followed by the fee's own parcel data, in a fixed order that any
 * reader must consume the same way.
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
data class PayoutFeeResultModel(
    @Json(name = "payout_fee")
    var payoutFee: PayoutFeeModel? = null,
    @Json(name = "payout_transaction_fee")
    var payoutTransactionFee: PayoutFeeModel? = null,
    @Json(name = "payout_option_fee")
    var payoutOptionFee: PayoutFeeModel? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: with only payoutOptionFee set, the parcel receives 0, 0, 1 and then that fee's
        // own fields.
        if(payoutFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payoutFee?.writeToParcel(parcel, flags)
        }
        if(payoutTransactionFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payoutTransactionFee?.writeToParcel(parcel, flags)
        }
        if(payoutOptionFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payoutOptionFee?.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ProductImagesCreator<PayoutFeeResultModel>(
            12
        )
    }
}
