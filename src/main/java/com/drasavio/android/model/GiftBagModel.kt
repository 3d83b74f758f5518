/*
 * Defines a gift bag: a total gross amount held as text and a nullable list of gift packages. It
 * is read from JSON by key name and passed between Android components as a Parcelable.
 * writeToParcel writes the amount, then a presence flag, then the item count and each item.
 * CREATOR reads the same values back in that order, so the two methods must change together.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GiftBagModel(
    @Json(name = "total_gross_amount") var totalGrossAmount: String? = "0",
    @Json(name = "gifts") var gifts: List<GiftBagPackageModel>? = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftBagModel> = object : Parcelable.Creator<GiftBagModel> {
            override fun createFromParcel(parcel: Parcel): GiftBagModel {
                val totalGrossAmount = parcel.readString()
                // A zero flag marks a null list; otherwise the size and the items follow.
                val gifts = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<GiftBagPackageModel>(size)
                    repeat(size) { list.add(GiftBagPackageModel.CREATOR.createFromParcel(parcel)) }
                    list
                }
                return GiftBagModel(
                    totalGrossAmount = totalGrossAmount,
                    gifts = gifts
                )
            }

            override fun newArray(size: Int): Array<GiftBagModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(totalGrossAmount)
        val gifts = gifts
        if (gifts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty list writes flag 1 and size 0 and is read back as an empty list, not null.
            // A list of two gifts writes 1, then 2, then each gift's own fields.
            dest.writeInt(gifts.size)
            for (gift in gifts) {
                gift.writeToParcel(dest, flags)
            }
        }
    }
}
