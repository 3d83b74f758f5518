/*
 * Holds the holder name and the email or phone number for a billing method. Moshi maps it from
 * snake_case JSON keys, and it is passed between Android components as a Parcelable.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ZelleMethodBillingDetail(
    @Json(name = "holder_name") var holderName: String = "",
    @Json(name = "email_phone_number") var emailPhoneNumber: String = ""
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(holderName)
        dest.writeString(emailPhoneNumber)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ZelleMethodBillingDetail> =
            object : Parcelable.Creator<ZelleMethodBillingDetail> {
                // Fields are read back in the order writeToParcel wrote them, name then contact. A
                // null read becomes an empty string, so the non-null properties always hold a
                // value.
                override fun createFromParcel(parcel: Parcel): ZelleMethodBillingDetail =
                    ZelleMethodBillingDetail(parcel.readString() ?: "", parcel.readString() ?: "")

                override fun newArray(size: Int): Array<ZelleMethodBillingDetail?> = arrayOfNulls(size)
            }
    }

}
