/*
 * Billing details for a payment method, mapped to JSON by snake_case Json names (note "bank" feeds
 * bankName) and passed between Android components as a Parcelable. writeToParcel and CREATOR must
 * agree exactly. Sixteen strings go out in declaration order and come back by position into the
 * constructor. Adding, removing or reordering a property means changing both, plus the count of
 * 16.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MethodBillingDetailModel(
    @Json(name = "holder_name")
    var holderName: String = "",

    @Json(name = "phone_number")
    var phoneNumber: String = "",

    @Json(name = "email_phone_number")
    var emailPhoneNumber: String = "",

    @Json(name = "account_number")
    var accountNumber: String = "",

    @Json(name = "wallet_address")
    var walletAddress: String = "",

    @Json(name = "individual_ssn")
    var individualSsn: String = "",

    @Json(name = "corp_name")
    var corpName: String = "",

    @Json(name = "corp_ein")
    var corpEin: String = "",

    @Json(name = "network")
    var network: String = "",

    @Json(name = "bank")
    var bankName: String = "",

    @Json(name = "email")
    var email: String = "",

    @Json(name = "contact_name")
    var contactName: String = "",

    @Json(name = "contact_email")
    var contactEmail: String = "",

    @Json(name = "wallet_name")
    var walletName: String = "",

    @Json(name = "account_name")
    var accountName: String = "",

    @Json(name = "bank_routing_number")
    var bankRoutingNumber: String = "",
) : Parcelable {

    /**
     * The write order here is the parcel layout; it mirrors the constructor parameter order that
     * createFromParcel relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(holderName)
        dest.writeString(phoneNumber)
        dest.writeString(emailPhoneNumber)
        dest.writeString(accountNumber)
        dest.writeString(walletAddress)
        dest.writeString(individualSsn)
        dest.writeString(corpName)
        dest.writeString(corpEin)
        dest.writeString(network)
        dest.writeString(bankName)
        dest.writeString(email)
        dest.writeString(contactName)
        dest.writeString(contactEmail)
        dest.writeString(walletName)
        dest.writeString(accountName)
        dest.writeString(bankRoutingNumber)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MethodBillingDetailModel> = object : Parcelable.Creator<MethodBillingDetailModel> {
            override fun createFromParcel(source: Parcel): MethodBillingDetailModel {
                // Reads sixteen strings in write order; orEmpty turns a null read into an empty
                // string so the non-null properties keep their contract.
                val values = List(16) { source.readString().orEmpty() }
                return MethodBillingDetailModel(values[0], values[1], values[2], values[3], values[4], values[5], values[6],
                    values[7], values[8], values[9], values[10], values[11], values[12], values[13], values[14], values[15])
            }
            // Only allocates a null-filled array of the requested size for the Parcelable
            // framework.
            override fun newArray(size: Int): Array<MethodBillingDetailModel?> = arrayOfNulls(size)
        }
    }
}
