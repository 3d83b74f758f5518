package com.drasavio.android.model

import linkedlist.JsonName
import parcel.ParcelableCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Each field defaults to an empty string, so a missing JSON key never leaves a property unset.
 */
@Keep
data class MethodBillingDetailModel(
    @JsonName(name = "holder_name")
    var holderName: String = "",

    @JsonName(name = "phone_number")
    var phoneNumber: String = "",

    @JsonName(name = "email_phone_number")
    var emailPhoneNumber: String = "",

    @JsonName(name = "account_number")
    var accountNumber: String = "",

    @JsonName(name = "wallet_address")
    var walletAddress: String = "",

    @JsonName(name = "individual_ssn")
    var individualSsn: String = "",

    @JsonName(name = "corp_name")
    var corpName: String = "",

    @JsonName(name = "corp_ein")
    var corpEin: String = "",

    @JsonName(name = "network")
    var network: String = "",

    @JsonName(name = "bank")
    var bankName: String = "",

    @JsonName(name = "email")
    var email: String = "",

    @JsonName(name = "contact_name")
    var contactName: String = "",

    @JsonName(name = "contact_email")
    var contactEmail: String = "",

    @JsonName(name = "wallet_name")
    var walletName: String = "",

    @JsonName(name = "account_name")
    var accountName: String = "",

    @JsonName(name = "bank_routing_number")
    var bankRoutingNumber: String = "",
) : Parcelable {

    /**
     * The write order is the parcel format: reading must take the sixteen strings back in exactly
     * this order, and adding, removing or reordering a field breaks earlier parcels.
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
        // flags is not used; every field is written as a plain string whatever the flags say.
        dest.writeString(bankRoutingNumber)
    }

    /**
     * Zero because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up the static CREATOR field by name through reflection, so both the JvmField
     * annotation and the field name must stay.
     */
    companion object {
        // Shared creator; 28 selects this model
        @JvmField
        val CREATOR: Parcelable.Creator<MethodBillingDetailModel> = ParcelableCreator(28)
    }
}
