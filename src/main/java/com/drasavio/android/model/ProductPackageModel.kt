/*
 * Holds one purchasable package with JSON names for Moshi and a hand-written Parcelable form: an
 * id, quantity and price string, plus a nested ProductSubModel. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep. Each nullable field is written as a 0/1 flag
 * followed by its value. The nested product is written inline through its own writeToParcel and
 * read back through ProductSubModel.CREATOR. toGiftData flattens the package and its nested images
 * into a GiftData.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.socket.model.GiftData

@Keep
@JsonClass(generateAdapter = true)
data class ProductPackageModel(
    @Json(name = "id") var id: Int? = 0,
    @Json(name = "quantity") var quantity: Int? = 0,
    var price: String? = "",
    @Json(name = "price_currency") var priceCurrency: String? = "",
    @Json(name = "product") var productSub: ProductSubModel? = ProductSubModel(),
    var isSelected: Boolean = false,
    var teamId: String? = "",
    var recipientName: String? = null
) : Parcelable {
    // Whole-number part of the price; null when the price is missing or not a number
    val priceInt = price?.toDoubleOrNull()?.toInt()
    /**
     * Null strings from the package, its product or the product's images become "", so a missing
     * productSub gives empty name and image fields. id and teamId are passed through unchanged,
     * nulls included. priceInt is set once at construction, so assigning a new price later does
     * not change it.
     */
    fun toGiftData() : GiftData{
        return GiftData(
            id = id,
            name = productSub?.name ?: "",
            price = price ?: "",
            thumb =  productSub?.images?.thumb ?: "",
            animBackground = productSub?.images?.animBackground?: "",
            animation = productSub?.images?.animation?: "",
            teamId = teamId,
            recipientName = recipientName ?: "",
        )
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductPackageModel> = object : Parcelable.Creator<ProductPackageModel> {
            // Arguments are read in exactly the order writeToParcel writes them, and each
            // "readInt() == 0" consumes the presence flag before the value. priceInt is not in the
            // parcel; it is recomputed from the restored price.
            override fun createFromParcel(parcel: Parcel): ProductPackageModel = ProductPackageModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProductSubModel.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ProductPackageModel?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        val quantity = this.quantity
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        dest.writeString(price)
        dest.writeString(priceCurrency)
        val productSub = this.productSub
        if (productSub == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            productSub.writeToParcel(dest, flags)
        }
        // isSelected travels as 1 or 0 and is read back as "readInt() != 0".
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(teamId)
        dest.writeString(recipientName)
    }

    override fun describeContents() = 0
}
