/*
 * Holds interaction counts and revenue strings read from JSON and turns them into display text.
 * Each display method formats its field, returns null when the field is absent and returns "0"
 * when formatting throws.
 */
package com.drasavio.android.model

import currency.withCurrencySymbol
import util.formatCount
import formatting.formatAmount

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class InteractionSummaryModel(
    @Json(name = "live_chat") val liveChat: String?,
    val react: Long?,
    val comment: Long?,
    val translate: Long?,
    @Json(name = "estimated_revenue") val estimatedRevenue: String?
) {
    /**
     * liveChat arrives as a string, so it is parsed to Double first. A non-numeric value such as
     * "abc" throws NumberFormatException, and the method then returns "0".
     */
    fun liveChatDisplay() =
        try { liveChat?.toDouble()?.formatAmount() } catch (e: Exception) { e.printStackTrace(); "0" }

    fun reactDisplay() =
        try { react?.formatCount() } catch (e: Exception) { e.printStackTrace(); "0" }

    fun replyDisplay() =
        try { comment?.formatCount() } catch (e: Exception) { e.printStackTrace(); "0" }

    fun translateDisplay() =
        try { translate?.formatCount() } catch (e: Exception) { e.printStackTrace(); "0" }

    // Falls back to 0.0 when no revenue is known
    fun netRevenue() =
        (estimatedRevenue ?: 0.0).withCurrencySymbol("$")
}
