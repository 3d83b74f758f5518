/*
 * Carries a bank account's number, holder name and bank name, read by Moshi from the JSON keys
 * named in the annotations and passed between Android components as a Parcelable. All three fields
 * default to empty strings. CREATOR must read the strings in the same order writeToParcel writes
 * them, since a Parcel holds no field names.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

@Keep
data class BankTransferMethodBillingDetail(
    @Json(name = "account_number")
    var accountNumber: String = "",
    @Json(name = "holder_name")
    var holderName: String = "",
    @Json(name = "bank")
    var bankName: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankTransferMethodBillingDetail> =
            object : Parcelable.Creator<BankTransferMethodBillingDetail> {
                // Reads account number, holder name and bank name in write order; the fields are
                // non-null Strings, so the !! holds for parcels from writeToParcel.
                override fun createFromParcel(parcel: Parcel): BankTransferMethodBillingDetail =
                    BankTransferMethodBillingDetail(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<BankTransferMethodBillingDetail?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Any new field must be added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(holderName)
        dest.writeString(bankName)
    }
}
