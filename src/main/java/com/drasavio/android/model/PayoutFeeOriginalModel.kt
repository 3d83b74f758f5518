/*
 * Holds a fee's type, flat amount and percent rate as strings that default to "", maps them from
 * JSON by key name, and writes them to a Parcel in declaration order.
 */
package com.drasavio.android.model

import app.model.ProductImagesCreator
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class PayoutFeeOriginalModel(
    @Json(name = "type")
    var type: String? = "",
    @Json(name = "flat_fee_amount")
    var flatFeeAmount: String? = "",
    @Json(name = "percent_fee_rate")
    var percentFeeRate: String? = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutFeeOriginalModel> = ProductImagesCreator(11)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Only the three strings are written, with no presence marker, because there is no
            // nested model.
            writeString(type)
            writeString(flatFeeAmount)
            writeString(percentFeeRate)
        }
    }
}
