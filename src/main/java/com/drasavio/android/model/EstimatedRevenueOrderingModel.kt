/*
 * Describes one order in the revenue view, read by a generated Moshi adapter. It turns the order's
 * nullable fields into display strings, currency checks and string resources, falling back to "0"
 * or an empty string when data is missing.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import com.drasavio.android.R
import app.ui.helpers.AppUtils

@JsonClass(generateAdapter = true)
@Keep
data class EstimatedRevenueOrderingModel(
    @Json(name = "order_code") val orderCode: String? = null,
    @Json(name = "net_amount") val netAmount: String? = null,
    @Json(name = "net_amount_currency") val netAmountCurrency: String? = null,
    val status: String? = null,
    @Json(name = "created_at") val createdAt: Long? = 0,
    val count : Long? = 0,
    val user: UserInfoModel? = null,
    val product: EstimatedProductModel? = null
){
    /**
     * A null count yields "0".
     */
    fun amountItem() = count?.let { AppUtils.formatGroupedNumber(it) }?: "0"

    /**
     * Returns "0" when the product or price is null, when formatting returns null, or when any
     * exception is thrown while formatting.
     */
    fun feeItem() = try {
        product?.price?.let { AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, it))?:"0" }?:"0"
    }catch (e: Exception){
        e.printStackTrace()
        "0"
    }

    /**
     * Both currency checks compare against the same literal code, so a null currency gives false.
     */
    fun isAmountCurrencyStar() = netAmountCurrency == "TVS"
    fun isPriceCurrencyStar() = product?.priceCurrency == "TVS"

    // Label resource for the metadata type: rating items get the rating label, all others the voting one
    fun resStringMetadataItemType(): Int {
        return when (product?.metadata?.type) {
            "rating" -> R.string.Rating
            else -> R.string.Voting
        }
    }

    /**
     * Returns an empty string when the product, metadata or question is null.
     */
    fun questionVoting() = product?.metadata?.question ?:""


}
