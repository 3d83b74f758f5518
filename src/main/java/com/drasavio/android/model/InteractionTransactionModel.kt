/*
 * Holds one transaction record decoded from JSON, keeping money values as strings and fee and bill
 * details as nested models, and builds display text from those strings on demand. Each display
 * method recomputes from the stored fields on every call. Where parsing or formatting throws, the
 * method prints the stack trace and returns a fixed text such as "0$" or "Free".
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import strings.StringUtils
import app.ui.helpers.AppUtils

@JsonClass(generateAdapter = true)
@Keep
data class InteractionTransactionModel(
    val id: String?,
    val description: String?,
    val amount: String?,
    @Json(name = "amount_currency")
    val amountCurrency: String?,
    @Json(name = "net_amount")
    val netAmount: String?,
    @Json(name = "net_amount_currency")
    val netAmountCurrency: String?,
    val fee: String?,
    @Json(name = "fee_currency")
    val feeCurrency: String?,
    @Json(name = "fee_details")
    val feeDetails: FeeDetailModel?,
    val type: String?,
    val status: String?,
    @Json(name = "exchange_rate")
    val exchangeRate: String?,
    @Json(name = "event_code")
    val eventCode: String?,
    @Json(name = "bill_detail")
    val billDetail: BillDetailModel?,
    @Json(name = "mcn_id")
    val mcnId: String?,
    @Json(name = "expected_release_at")
    val expectedReleaseAt: Long?,
    @Json(name = "released_at")
    val releasedAt: Long?,
    @Json(name = "updated_at")
    val updatedAt: Long?,
    @Json(name = "created_at")
    val createdAt: Long?
) {
    fun grossIncome(): String {
        try {
            // When amount is null the let yields null and the elvis falls back to 0, so the result
            // is "0$".
            return (amount?.let { AppUtils.formatNumberString(it) } ?: 0).toString() + "$"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0$"
    }

    /**
     * If billDetail, commission, mcn or fee is missing, null is passed to prefixWith, and the
     * result then depends on prefixWith.
     */
    fun mcnCommission() =
        StringUtils.prefixWith("-", billDetail?.commission?.mcn?.fee)

    fun feeService(): String {
        try {
            val feeValue = fee?.toDouble()
            return if (feeValue != 0.0) "-$${feeValue}" else "Free"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "Free"
    }

    fun getNetRevenue(): String {
        try {
            // Like grossIncome, a null netAmount falls back to 0, giving "0$".
            return "${netAmount?.let { AppUtils.formatNumberString(it) } ?: 0}$"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0.toString() + "$"
    }

    /**
     * Compares the raw string, so only the exact text "0", or a missing billDetail, commission or
     * mcnRate, counts as free. For example, "0.0" returns false.
     */
    fun isRateMCNFree(): Boolean {
        return billDetail?.commission?.mcnRate == "0" || billDetail?.commission?.mcnRate == null
    }
}
