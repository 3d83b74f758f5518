/*
 * Holds one payout method as a parcelable record and derives the display flags and strings a
 * payout screen needs from its slug, billing details, fees and contact fields. The `@Json`
 * annotation marks it for Moshi. Every `isShow…` flag and derived value in the body is computed
 * once, when the constructor runs, from `methodInfo?.slug` and `billingDetail`. The methods
 * instead read the current fields on each call. The date formatter is resolved lazily from Koin
 * and kept out of the parcel.
 */
package com.drasavio.android.model

import android.os.Parcelable
import androidx.annotation.Keep
import app.date.DateTextFormatter
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Keep
@Parcelize
data class AvailableMethodModel(
    var id: String? = "",
    @Json(name = "name")
    var name: String? = "",

    var methodName: String? = "",
    var slug: String? = "",
    var isChecked: Boolean = false,
    var methodId: String,
    var methodInfo: MethodInfoModel? = MethodInfoModel(),
    var billingDetail: MethodBillingDetailModel? = MethodBillingDetailModel(),
    var receiveAmount: String? = "",
    var createAt: Long = 0,
    var isSelected: Boolean = false,
    var isActive: Boolean = true,
    var logo: String = "",
    var contactName: String = "-",
    var contactEmail: String = "-",
    var feeFlatAmount: String? = "0.0",
    var feePercentRate: String? = "0.0",
    var processingTimeNote: String? = "",
    var config: PayoutConfigModelList? = PayoutConfigModelList(),
    /** Whether the method asks for more details before it can be added (the country picker's rows say no). */
    var needLoadMoreInfo: Boolean = false,
    /** The payout method and amount of a payout request confirmed with this method (the older payout screen). */
    var payoutRequestId: String? = null,
    var requestAmount: String? = null
) : Parcelable, KoinComponent {

    /**
     * Resolved from Koin on first access under a synchronized lazy. It is excluded from the
     * parcel, so an unparceled copy resolves it again.
     */
    @IgnoredOnParcel
    val dateTimeUtils: DateTextFormatter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * These flags are fixed at construction, so reassigning `methodInfo` or `billingDetail` later
     * leaves them unchanged. A null `methodInfo` makes every `==` check false.
     */
    val isShowEmail =
        methodInfo?.slug == "paypal" || methodInfo?.slug == "payoneer" || methodInfo?.slug == "zelle"
    val isShowPhone =
        methodInfo?.slug == "momo" || methodInfo?.slug == "zalopay" || methodInfo?.slug == "e_wallet"
    val isShowUsdt = methodInfo?.slug == "usdt"
    val isShowVaiWallet = methodInfo?.slug == "vai_wallet"
    val isShowEWallet = methodInfo?.slug == "e_wallet"
    /**
     * Besides the slug, these flags need a non-empty billing field. A null `billingDetail` or a
     * null field makes `== true` fail, giving false. Only the account-number flag also accepts
     * `stripe`.
     */
    val isShowBankTransferAccountNumber =
        (methodInfo?.slug == "bank_transfer" || methodInfo?.slug == "stripe") && billingDetail?.accountNumber?.isNotEmpty() == true
    val isShowBankTransferIndividual =
        methodInfo?.slug == "bank_transfer" && billingDetail?.individualSsn?.isNotEmpty() == true
    val isShowBankTransferCorporationEin =
        methodInfo?.slug == "bank_transfer" && billingDetail?.corpEin?.isNotEmpty() == true
    val isShowBankTransferCorporationName =
        methodInfo?.slug == "bank_transfer" && billingDetail?.corpName?.isNotEmpty() == true
    val isShowBankTransfer = methodInfo?.slug == "bank_transfer"
    val isShowBankTransferBankName =
        methodInfo?.slug == "bank_transfer" && billingDetail?.bankName?.isNotEmpty() == true
    val isShowBankTransferAccountName =
        methodInfo?.slug == "bank_transfer" && billingDetail?.holderName?.isNotEmpty() == true
    /**
     * Any other slug yields true, and so does a null `methodInfo`, because `null != "usdt"` holds.
     */
    val isShowHolderName = methodInfo?.slug != "usdt" && methodInfo?.slug != "vai_wallet"
            && methodInfo?.slug != "bank_transfer" && methodInfo?.slug != "e_wallet"
    val isStripeMethod = methodInfo?.slug == "stripe"
    /**
     * `usdtAddress` and `vaiAddress` read the same `walletAddress` field.
     */
    val usdtAddress = billingDetail?.walletAddress
    val vaiAddress = billingDetail?.walletAddress
    val usdtNetword = billingDetail?.network
    val phoneNumber = billingDetail?.phoneNumber
    /**
     * `zelle` reads `emailPhoneNumber`. Any slug other than the three listed, including null,
     * falls back to `accountNumber`; for example, `stripe` gives the account number.
     */
    val email = when (methodInfo?.slug) {
        "paypal" -> billingDetail?.email
        "payoneer" -> billingDetail?.email
        "zelle" -> billingDetail?.emailPhoneNumber
        else -> billingDetail?.accountNumber
    }
    /**
     * For `usdt` this returns the network, the same value as `usdtNetword`.
     */
    val holderName = if (methodInfo?.slug == "usdt") {
        billingDetail?.network
    } else billingDetail?.holderName
    /**
     * Calls the static `formatDate` with pattern "MMM dd, yyyy" and does not use the injected
     * formatter. The default `createAt` of 0 is formatted as well.
     */
    val dateCreated = DateTextFormatter.formatDate(createAt, "MMM dd, yyyy")

    /**
     * Checks the top-level `slug`, unlike the flags, which check `methodInfo?.slug`.
     */
    fun logoLink(): String {
        return if (slug == "e_wallet") {
            eWalletLogo()
        } else logo
    }

    /**
     * Finds the form field `wallet_name` and returns the logo of the first choice whose name
     * equals `billingDetail.walletName`, ignoring case. The `return` inside the inline `forEach`
     * exits the whole method. A null `walletName` never matches, so the method falls back to
     * `logo`.
     */
    fun eWalletLogo(): String {
        config?.form?.forEach { form ->
            if (form.field == "wallet_name") {
                form.choices.forEach { choice ->
                    if (choice.name.equals(billingDetail?.walletName, ignoreCase = true)) {
                        return choice.logo
                    }
                }
            }
        }
        return logo
    }

    /**
     * The default "-" counts as non-empty, so a freshly built model reports true; only an
     * explicitly empty name or email gives false.
     */
    fun contactUpdated(): Boolean {
        return this.contactName.isNotEmpty() && this.contactEmail.isNotEmpty()
    }

    fun getContactEmailString(): String {
        return if (this.contactEmail.isNotEmpty()) this.contactEmail else "-"
    }

    fun getContactNameString(): String {
        return if (this.contactName.isNotEmpty()) this.contactName else "-"
    }

    /**
     * For example, "PayPal" with currency "USD" gives "PayPal (USD)". A null `methodInfo` prints
     * "(null)".
     */
    fun methodNameAndCurrency() = "$methodName (${methodInfo?.currency})"

    /**
     * For `e_wallet`, only the wallet name is shown, printed as "null" when it is missing.
     */
    fun methodNameAndCurrencyConfirm() =
        if (methodInfo?.slug == "e_wallet") "${billingDetail?.walletName}" else "$methodName (${methodInfo?.currency})"

    /**
     * Case-sensitive substring checks run in order and the first match wins, so "usdt_trc20" maps
     * to "crypto". A null or unmatched slug, such as "momo", maps to "e-wallet".
     */
    fun methodTrackingName(): String =
        when {
            slug?.contains(
                other = "usdt",
                ignoreCase = false
            ) == true -> "crypto"
            slug?.contains(
                other = "payoneer",
                ignoreCase = false
            ) == true -> "payoneer"
            slug?.contains(other = "paypal", ignoreCase = false) == true -> "paypal"
            slug?.contains(other = "bank_transfer", ignoreCase = false) == true -> "bank"
            slug?.contains(other = "venmo", ignoreCase = false) == true -> "venmo"
            else -> "e-wallet"
        }

}
