/*
 * Describes a package by an id and a duration given as a count plus a unit, readable from JSON by
 * Moshi and passable as a Parcelable. The Parcel constructor reads id, duration and durationUnit
 * in the order that writeToParcel writes them.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class MasterPackage(
    @Json(name = "id") var id: String? = "",
    @Json(name = "duration") var duration: Int = 0,
    @Json(name = "duration_unit") var durationUnit: String = ""
) : Parcelable {
    /**
     * Converts the duration to months as text. Unit "m" keeps the count, and "y" multiplies it by
     * 12, so a duration of 2 gives "24". Any other unit, including the empty default, gives "0".
     */
    val durationEnd: String
        get() = when (durationUnit) {
            "m" -> duration.toString()
            "y" -> (duration * 12).toString()
            else -> "0"
        }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(duration)
        parcel.writeString(durationUnit)
    }

    companion object CREATOR : Parcelable.Creator<MasterPackage> {
        override fun createFromParcel(parcel: Parcel): MasterPackage {
            return MasterPackage(parcel)
        }

        override fun newArray(size: Int): Array<MasterPackage?> {
            return arrayOfNulls(size)
        }
    }
}
