/*
 * Holds one saved payout configuration: method info, billing detail, creation time and contact
 * data. Its JSON mapping is the adapter below, and it flattens itself into a Parcel. Two helpers
 * pick a logo and a label, and both branch on whether the method slug is e_wallet.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.ProductImagesCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PayoutConfigDetailModel(
    var id: String = "",
    @Json(name = "payout_method")
    var payoutMethodInfo: MethodInfoModel = MethodInfoModel(),
    @Json(name = "payout_detail")
    var payoutDetail: MethodBillingDetailModel = MethodBillingDetailModel(),
    @Json(name = "created_at")
    var createdAt: Long = 0,
    @Json(name = "contact_email")
    var contactEmail: String? = "",
    @Json(name = "contact_name")
    var contactName: String? = "",
    @Json(name = "daily_limit_remainder")
    var dailyLimitRemainder: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes the fields in a fixed order. The two model objects are nested inline with no null
     * flag, so the CREATOR must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        payoutMethodInfo.writeToParcel(dest, flags)
        payoutDetail.writeToParcel(dest, flags)
        dest.writeLong(createdAt)
        dest.writeString(contactEmail)
        dest.writeString(contactName)
        dest.writeString(dailyLimitRemainder)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutConfigDetailModel> = ProductImagesCreator(7)
    }

    fun logoLink(): String =
        if (payoutMethodInfo.slug == "e_wallet") eWalletLogo() else payoutMethodInfo.logo

    /**
     * Returns the logo of the first wallet_name choice whose name equals payoutDetail.walletName
     * ignoring case; for example, "abc" matches "ABC". If there is no config, no form or no match,
     * it falls back to the method logo.
     */
    fun eWalletLogo(): String {
        payoutMethodInfo.config?.form?.forEach { configModel ->
            if (configModel.field == "wallet_name") {
                configModel.choices.forEach { choiceModel ->
                    if (choiceModel.name.equals(payoutDetail.walletName, ignoreCase = true)) {
                        return choiceModel.logo
                    }
                }
            }
        }
        return payoutMethodInfo.logo
    }

    /**
     * For example, a non-wallet method named Bank with currency USD gives "Bank (USD)".
     */
    fun methodNameAndCurrencyConfirm(): String =
        if (payoutMethodInfo.slug == "e_wallet") payoutDetail.walletName.toString()
        else "${payoutMethodInfo.name} (${payoutMethodInfo.currency})"
}
