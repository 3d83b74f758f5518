/*
 * Holds a bill's fee, a list of typed revenue entries and a commission. The lookup methods select
 * revenue entries by their type string, and the parcel methods write and read the list as a count
 * followed by its items. The order of fields in writeToParcel and createFromParcel must stay the
 * same.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BillDetailModel(
    var fee: Fee = Fee(),
    var revenue: List<RevenueModel> = emptyList(),
    var commission: CommissionModel = CommissionModel()
): Parcelable {
    /**
     * Returns only the first entry with this type, so any duplicates are ignored; returns null for
     * an empty list or when no entry has the type. The other revenue lookups work the same way
     * with their own type strings.
     */
    fun viewCostRevenue(): RevenueModel? {
        return revenue.firstOrNull {
            it.type == "view_cost"
        }
    }

    fun giftRevenue(): RevenueModel? {
        return revenue.firstOrNull {
            it.type == "gift"
        }
    }

    fun consumablesRevenue(): RevenueModel? {
        return revenue.firstOrNull {
            it.type == "consumables"
        }
    }

    fun ticketRevenue(): RevenueModel? {
        return revenue.firstOrNull {
            it.type == "ticket"
        }
    }

    fun liveChatRevenue(): RevenueModel? {
        return revenue.firstOrNull {
            it.type == "live_chat"
        }
    }

    fun feeStreaming(): String? {
        return fee.streamingFee.amount
    }

    fun feeBeauty(): String? {
        return fee.beautyFee.amount
    }

    /**
     * The count is written before the items so createFromParcel knows how many to read before it
     * reaches commission.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fee.writeToParcel(parcel, flags)
        parcel.writeInt(revenue.size)
        revenue.forEach {
            it.writeToParcel(parcel, flags)
        }
        commission.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<BillDetailModel> {
        override fun createFromParcel(parcel: Parcel): BillDetailModel {
            val fee = Fee.CREATOR.createFromParcel(parcel)
            // The list is written as its size followed by the items, without null markers.
            val size = parcel.readInt()
            val revenue = ArrayList<RevenueModel>(size)
            // Reads exactly size items; if this count differs from what was written, the
            // commission read that follows starts at the wrong place.
            repeat(size) {
                revenue.add(RevenueModel.CREATOR.createFromParcel(parcel))
            }
            return BillDetailModel(
                fee,
                revenue,
                CommissionModel.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<BillDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
