/*
 * Defines one gift entry, a nullable quantity with its product package, mapped from the JSON keys
 * quantity and package and passed as a Parcelable. The parcel holds a presence flag, then the
 * quantity when present, then the package's own parcel data.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GiftBagPackageModel(
    @Json(name = "quantity") var quantity: Int? = 0,
    @Json(name = "package") var productPackageModel: ProductPackageModel = ProductPackageModel()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftBagPackageModel> = object : Parcelable.Creator<GiftBagPackageModel> {
            override fun createFromParcel(parcel: Parcel): GiftBagPackageModel =
                GiftBagPackageModel(
                    quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    productPackageModel = ProductPackageModel.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<GiftBagPackageModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val quantity = quantity
        // A zero flag marks a null quantity.
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        productPackageModel.writeToParcel(dest, flags)
    }
}
