/*
 * Holds a set of ticket, gift, game, revenue, member and live-stream figures read from JSON and
 * turns each into a display string. Counts go to CodeMessageFormatter with an "x" or "+" marker,
 * the display fields come back as text, and the live duration goes through formatDuration; every
 * method reads only the immutable fields.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import androidx.camera.core.CodeMessageFormatter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import formatting.formatDuration

@JsonClass(generateAdapter = true)
@Keep
data class PerformanceEventModel(
    @Json(name = "ticket_price")
    val ticketPrice: Double? = 0.0,
    @Json(name = "ticket_price_currency")
    val ticketPriceCurrency: String? = "",
    @Json(name = "ticket_price_display")
    val ticketPriceDisplay: String? = "",
    @Json(name = "ticket_count")
    val ticketCount: Int? = 0,
    @Json(name = "ticket_total_display")
    val ticketTotalDisplay: String? = "",
    @Json(name = "gifts_count")
    val giftsCount: Int? = 0,
    @Json(name = "gifts_total_display")
    val giftsTotalDisplay: String? = "",
    @Json(name = "interactive_game_count")
    val interactiveGameCount: Int? = 0,
    @Json(name = "interactive_game_total_display")
    val interactiveGameTotalDisplay: String? = "",
    @Json(name = "gross_revenue")
    val grossRevenue: String? = "",
    @Json(name = "new_member_count")
    val newMemberCount: Int? = 0,
    @Json(name = "live_duration")
    val liveDuration: Long? = 0L,
    @Json(name = "view_live_count")
    val viewLiveCount: Long? = 0L,
    @Json(name = "view_live_total_display")
    val viewLiveTotalDisplay: String? = "",
    @Json(name = "go_live_count")
    val goLiveCount: Long? = 0L,
    @Json(name = "go_live_total_display")
    val goLiveTotalDisplay: String? = "",
) {
    fun isShowTicket(): Boolean {
        // A null price also returns true, because null is not equal to 0.0; only an exact 0.0
        // hides the ticket.
        return ticketPrice != 0.0
    }

    fun ticketAmount(): String {
        // Calling toString on a null display value yields the text "null", not an empty string.
        return ticketTotalDisplay.toString()
    }

    fun ticketQuantity(): String {
        return CodeMessageFormatter.format(ticketCount, "x")
    }

    fun giftAmount(): String {
        return giftsTotalDisplay.toString()
    }

    fun giftQuantity(): String {
        return CodeMessageFormatter.format(giftsCount, "x")
    }

    fun interactiveGameAmount(): String {
        return interactiveGameTotalDisplay.toString()
    }

    fun interactiveGameQuantity(): String {
        return CodeMessageFormatter.format(interactiveGameCount, "x")
    }

    fun grossRevenue(): String {
        return grossRevenue.toString()
    }

    fun newMembers(): String {
        return CodeMessageFormatter.format(newMemberCount, "+")
    }

    // Falls back to "00:00" when the duration is missing or cannot be formatted
    fun liveDuration(): String {
        // The "00:00" fallback is used when liveDuration is null or when formatDuration yields
        // null.
        return liveDuration?.formatDuration() ?: "00:00"
    }

    fun viewLiveQuantity(): String {
        // Built with a string template rather than CodeMessageFormatter, so a count of 3 gives
        // "x3" and a null count gives "xnull".
        return "x${viewLiveCount}"
    }
}
