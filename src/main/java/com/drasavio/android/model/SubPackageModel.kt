/*
 * Holds one subscription package as a Parcelable data class. Json annotations name its JSON keys,
 * and isSelected is keyed by its property name. writeToParcel writes the fields in a fixed order,
 * and anything that reads the parcel must use that same order.
 */
package com.drasavio.android.model

import app.model.ParcelCreatorFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keep stops the shrinker from removing or renaming this class, which the reflective constructor
 * lookup in the JSON adapter depends on.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SubPackageModel(
    @Json(name = "id")
    var id: String? = "",
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "price")
    var price: String? = "",
    @Json(name = "master_package")
    var masterPackage: MasterPackage? = MasterPackage(),
    var isSelected: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(price)
        // A 0 or 1 flag comes before the package so that a reader can tell a null masterPackage
        // from a written one. The nested fields follow only after a 1.
        if (masterPackage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            masterPackage!!.writeToParcel(dest, flags)
        }
        // The Boolean is stored as an int: 1 for true and 0 for false.
        writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<SubPackageModel> =
            ParcelCreatorFactory(4) as Parcelable.Creator<SubPackageModel>
    }
}
