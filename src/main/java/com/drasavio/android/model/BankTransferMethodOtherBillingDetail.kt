/*
 * Extends the basic bank transfer detail with routing number, SWIFT code and bank address, for the
 * same Moshi-to-Parcelable path. All six fields default to empty strings. The Parcel holds only a
 * sequence of strings, so CREATOR and writeToParcel have to agree on one fixed order: account
 * number, holder, bank, routing, SWIFT code, address. Swapping two lines on one side silently
 * exchanges values instead of failing, since all six have the same type.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

@Keep
data class BankTransferMethodOtherBillingDetail(
    @Json(name = "account_number")
    var accountNumber: String = "",
    @Json(name = "holder_name")
    var holderName: String = "",
    @Json(name = "bank")
    var bankName: String = "",
    @Json(name = "bank_routing_number")
    var bankRoutingNumber: String = "",
    @Json(name = "bank_swift_code")
    var bankSwiftCode: String = "",
    @Json(name = "bank_address")
    var bank_address: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankTransferMethodOtherBillingDetail> =
            object : Parcelable.Creator<BankTransferMethodOtherBillingDetail> {
                // Six reads in the order writeToParcel writes them; each value was written from a
                // non-null String, so the !! holds.
                override fun createFromParcel(parcel: Parcel): BankTransferMethodOtherBillingDetail =
                    BankTransferMethodOtherBillingDetail(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<BankTransferMethodOtherBillingDetail?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    /**
     * The order here defines the parcel layout that createFromParcel mirrors.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(holderName)
        dest.writeString(bankName)
        dest.writeString(bankRoutingNumber)
        dest.writeString(bankSwiftCode)
        dest.writeString(bank_address)
    }
}
