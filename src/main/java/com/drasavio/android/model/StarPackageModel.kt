/*
 * Holds one star package that Moshi reads from JSON and that Android can pass around as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR has to read them
 * back in that same order.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.ParcelCreatorFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StarPackageModel(
    var id: Int? = 0,
    var name: String? = "",
    var amount: Int? = 0,
    @Json(name = "bonus_amount")
    var bonusAmount: Int? = 0,
    @Json(name = "price")
    var price: String? = null,
    @Json(name = "price_currency")
    var priceCurrency: String? = null,
    var slug: String? = "",
    @Json(name = "labels")
    var labels: MutableList<String>? = null
) : Parcelable {
    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild instances. Its read order has to
         * mirror writeToParcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StarPackageModel> = ParcelCreatorFactory(3) as Parcelable.Creator<StarPackageModel>
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = this.id
        // Parcel has no nullable int, so each Int? is written as a presence flag: 0 for null, or 1
        // followed by the value. For example, id 5 gives 1, 5, and a null id gives 0.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        dest.writeString(this.name)
        val amount = this.amount
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(amount)
        }

        val bonusAmount = this.bonusAmount
        if (bonusAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bonusAmount)
        }

        dest.writeString(this.price)
        dest.writeString(this.priceCurrency)
        dest.writeString(this.slug)
        dest.writeStringList(this.labels)
    }
}
