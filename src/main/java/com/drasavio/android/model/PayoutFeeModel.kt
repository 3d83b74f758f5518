package com.drasavio.android.model

import app.model.ProductImagesCreator
import linkedlist.JsonClass
import linkedlist.JsonName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class PayoutFeeModel(
    @JsonName(name = "type")
    var type: String? = "",
    @JsonName(name = "flat_fee_amount")
    var flatFeeAmount: String? = "",
    @JsonName(name = "percent_fee_rate")
    var percentFeeRate: String? = "",
    @JsonName(name = "original")
    var original: PayoutFeeModel? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutFeeModel> = ProductImagesCreator(10)
    }

    /**
     * Only true when an original exists and either fee string differs from it; a change to type
     * alone does not count.
     */
    fun isPayoutDifference(): Boolean {
        return original != null && (flatFeeAmount != original?.flatFeeAmount || percentFeeRate != original?.percentFeeRate)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Field order here fixes the parcel layout; the reading side must read type, flat fee,
            // percent rate, then the marker in this same order.
            writeString(type)
            writeString(flatFeeAmount)
            writeString(percentFeeRate)
            // 0 marks a missing original, 1 is followed by its fields
            val originalModel = original
            if (originalModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                originalModel.writeToParcel(this, flags)
            }
        }
    }
}
