/*
 * Holds a phone number as a numeric country code plus a national number, parsed from JSON and
 * passed between components in a Parcel.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PhoneNumberModel(
    @Json(name = "country_code")
    val countryCode: Int  = 0,

    @Json(name = "national_number")
    val nationalNumber: Long = 0,
) : Parcelable {
    /**
     * Plain concatenation with no plus sign, so 84 and 912345678 give "84912345678". Leading zeros
     * of the national number are lost because it is a Long.
     */
    val phoneNumber: String
        get() = "$countryCode$nationalNumber"

    /**
     * Writes an int, then a long, in the same order that createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countryCode)
        parcel.writeLong(nationalNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumberModel> {
        override fun createFromParcel(parcel: Parcel): PhoneNumberModel {
            return PhoneNumberModel(parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<PhoneNumberModel?> {
            return arrayOfNulls(size)
        }
    }
}
