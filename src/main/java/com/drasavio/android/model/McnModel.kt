/*
 * Pairs a required name and identifier, read from JSON by Moshi and passable as a Parcelable. The
 * Parcel constructor asserts that both strings are non-null, which holds for parcels written by
 * writeToParcel from these non-null properties.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class McnModel(
    val name: String,
    val identifier: String
) : Parcelable {
    /**
     * Joins the two parts with a slash, so name "A" and identifier "B" give "A / B".
     */
    val mcnText: String
        get() = "$name / $identifier"

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(identifier)
    }

    companion object CREATOR : Parcelable.Creator<McnModel> {
        override fun createFromParcel(parcel: Parcel): McnModel {
            return McnModel(parcel)
        }

        override fun newArray(size: Int): Array<McnModel?> {
            return arrayOfNulls(size)
        }
    }
}
