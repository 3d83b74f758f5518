/*
 * Holds the platform and network fee breakdown. For each of the two, it keeps a percentage, a
 * subtotal and a subtotal currency. Moshi maps the class to and from snake_case JSON keys through
 * FeeDetailModelJsonAdapter, and Parcelable support lets it pass between Android components. Every
 * property defaults to 0.0 or an empty string.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class FeeDetailModel(
    @Json(name = "platform_percent_fee") var platformPercentFee: Double = 0.0,
    @Json(name = "platform_fee_subtotal") var platformFeeSubtotal: Double = 0.0,
    @Json(name = "platform_fee_subtotal_currency") var platformFeeSubtotalCurrency: String = "",
    @Json(name = "network_percent_fee") var networkPercentFee: Double = 0.0,
    @Json(name = "network_fee_subtotal") var networkFeeSubtotal: Double = 0.0,
    @Json(name = "network_fee_subtotal_currency") var networkFeeSubtotalCurrency: String = ""
) : Parcelable {

    /**
     * Writes the six fields in declaration order. createFromParcel reads them back by position, so
     * both lists must change together or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(platformPercentFee)
        parcel.writeDouble(platformFeeSubtotal)
        parcel.writeString(platformFeeSubtotalCurrency)
        parcel.writeDouble(networkPercentFee)
        parcel.writeDouble(networkFeeSubtotal)
        parcel.writeString(networkFeeSubtotalCurrency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeeDetailModel> {
            // Reads in the same order that writeToParcel wrote and passes the values by position
            // to the primary constructor.
            override fun createFromParcel(parcel: Parcel): FeeDetailModel {
                return FeeDetailModel(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FeeDetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
