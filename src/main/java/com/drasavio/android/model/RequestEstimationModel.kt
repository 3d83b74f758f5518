/*
 * Holds an id, a selection flag, a status, a fee, subtotal and net amount each paired with a
 * currency string, and nested billing, payout-method and fee-detail objects. Moshi fills it from
 * JSON, and it passes between Android components as a Parcelable.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.model.ProductImagesCreator

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RequestEstimationModel(
    var id: Int=0,
    var isSelected: Boolean=false,

    @Json(name = "billing_detail")
    var billingDetail: MethodBillingDetailModel,

    @Json(name = "payout_method")
    var payoutMethod: MethodInfoModel,

    var status: String,
    var fee: Double,

    @Json(name = "fee_currency")
    var feeCurrency: String,

    var subtotal: Double,

    @Json(name = "subtotal_currency")
    var subtotalCurrency: String,

    @Json(name = "net_amount")
    var netAmount: Double,

    @Json(name = "net_amount_currency")
    var netAmountCurrency: String,

    @Json(name = "fee_details")
    var feeDetails: FeeDetailModel

):Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestEstimationModel> = ProductImagesCreator(28)
    }

    override fun describeContents(): Int = 0

    // Fields go out in a fixed order, and the reader behind CREATOR must consume them in exactly
    // this order; the three nested models write themselves inline into the same parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt((if (isSelected) 1 else 0))
        billingDetail.writeToParcel(dest,flags)
        payoutMethod.writeToParcel(dest,flags)
        writeString(status)
        writeDouble(fee)
        writeString(feeCurrency)
        writeDouble(subtotal)
        writeString(subtotalCurrency)
        writeDouble(netAmount)
        writeString(netAmountCurrency)
        feeDetails.writeToParcel(dest,flags)
    }
}
