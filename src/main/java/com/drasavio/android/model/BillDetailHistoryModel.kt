/*
 * Holds a bill's fee, revenue and commission parts and converts them both to and from JSON
 * (through a Moshi-generated adapter) and to and from a Parcel. writeToParcel writes the three
 * parts one after another, and createFromParcel reads them back in that same order, so these two
 * methods must change together.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BillDetailHistoryModel(
    var fee: Fee = Fee(),
    var revenue: Revenue = Revenue(),
    var commission: CommissionModel = CommissionModel()
): Parcelable {
    /**
     * Reads the nested amount and returns null when that amount is null; feeBeauty does the same
     * for the beauty fee.
     */
    fun feeStreaming(): String? {
        return fee.streamingFee.amount
    }
    fun feeBeauty(): String? {
        return fee.beautyFee.amount
    }

    /**
     * The write order fee, revenue, commission is the read order in createFromParcel; reordering
     * either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fee.writeToParcel(parcel, flags)
        revenue.writeToParcel(parcel, flags)
        commission.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<BillDetailHistoryModel> {
        override fun createFromParcel(parcel: Parcel): BillDetailHistoryModel {
            return BillDetailHistoryModel(
                Fee.CREATOR.createFromParcel(parcel),
                Revenue.CREATOR.createFromParcel(parcel),
                CommissionModel.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<BillDetailHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
