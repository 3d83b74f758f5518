/*
 * Holds a wallet's phone number, account name and wallet name, and writes them to and reads them
 * from an Android Parcel as three strings.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class EWalletMethodBillingDetail(
    @Json(name = "phone_number")
    var phoneNumber: String = "",
    @Json(name = "account_name")
    var accountName: String = "",
    @Json(name = "wallet_name")
    var walletName: String = ""
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel, or the fields come back
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(accountName)
        parcel.writeString(walletName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EWalletMethodBillingDetail> {
        override fun createFromParcel(parcel: Parcel): EWalletMethodBillingDetail {
            // A null string read from the parcel becomes "", matching the property defaults.
            return EWalletMethodBillingDetail(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<EWalletMethodBillingDetail?> {
            return arrayOfNulls(size)
        }
    }
}
