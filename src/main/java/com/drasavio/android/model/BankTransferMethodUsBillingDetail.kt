/*
 * Holds a US bank account's billing details under snake_case JSON keys and carries them across
 * Android Parcels. writeToParcel writes the seven strings in constructor order, and CREATOR reads
 * them back in that same order, so the two must stay aligned.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class BankTransferMethodUsBillingDetail(
    @Json(name = "account_number")
    var accountNumber: String = "",
    @Json(name = "holder_name")
    var holderName: String = "",
    @Json(name = "individual_ssn")
    var individualSsn: String? = null,
    @Json(name = "corp_ein")
    var corpEin: String? = null,
    @Json(name = "corp_name")
    var corpName: String? = null,
    @Json(name = "bank_routing_number")
    var bankRoutingNumber: String = "",
    @Json(name = "bank_swift_code")
    var bankSwiftCode: String = ""
) : Parcelable {

    /**
     * A Parcel stores values without names, so adding, removing or reordering a field here needs
     * the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(holderName)
        parcel.writeString(individualSsn)
        parcel.writeString(corpEin)
        parcel.writeString(corpName)
        parcel.writeString(bankRoutingNumber)
        parcel.writeString(bankSwiftCode)
    }

    /**
     * Returns 0 because nothing written here, such as a file descriptor, needs special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankTransferMethodUsBillingDetail> {
            // A null read for any of the four non-null fields becomes an empty string, while the
            // three optional fields stay null.
            override fun createFromParcel(parcel: Parcel): BankTransferMethodUsBillingDetail {
                return BankTransferMethodUsBillingDetail(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<BankTransferMethodUsBillingDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
