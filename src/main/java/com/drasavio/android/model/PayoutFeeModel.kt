/*
 * Holds one payout fee, with strings for type, flat amount and percent rate plus an optional
 * original fee of the same kind, and writes it to a Parcel along with any nested original.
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
data class PayoutFeeModel(
    @Json(name = "type")
    var type: String? = "",
    @Json(name = "flat_fee_amount")
    var flatFeeAmount: String? = "",
    @Json(name = "percent_fee_rate")
    var percentFeeRate: String? = "",
    @Json(name = "original")
    var original: PayoutFeeModel? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutFeeModel> = ProductImagesCreator(10)
    }

    /**
     * Compares only the flat fee and percent rate, as strings, and ignores type; e.g. "1.00"
     * against an original "1.0" counts as a difference, and a missing original gives false.
     */
    val isPayoutDifference: Boolean get() {
        return original != null && (flatFeeAmount != original?.flatFeeAmount || percentFeeRate != original?.percentFeeRate)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(type)
            writeString(flatFeeAmount)
            writeString(percentFeeRate)
            // 0 marks a missing original, 1 is followed by its fields
            val originalModel = original
            if (originalModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested model writes its own marker, so a chain of originals is written in
                // full.
                originalModel.writeToParcel(this, flags)
            }
        }
    }
}
