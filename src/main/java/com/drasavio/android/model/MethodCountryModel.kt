/*
 * Holds a country's name read from the JSON key "name" and carries it through an Android Parcel,
 * where writing and reading handle that one string in the same order.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

@Keep
data class MethodCountryModel(
    @Json(name = "name")
    var name: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MethodCountryModel> {
            override fun createFromParcel(parcel: Parcel): MethodCountryModel {
                return MethodCountryModel(parcel)
            }

            override fun newArray(size: Int): Array<MethodCountryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
