/*
 * Moshi-mapped, parcelable record of one lucky money game whose nullable fields default to empty,
 * zero or preset values. Its helper methods derive state flags and display text from status,
 * rewardCurrency, goal and totalReward, and pass the numbers to AppUtils for formatting.
 */
package com.drasavio.android.model

import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.helpers.AppUtils
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Keep
@Parcelize
data class LuckyMoneyGameModel(
    @Json(name = "id") var id: String? = "",
    @Json(name = "status") var status: String? = "",
    @Json(name = "rewarded") var rewarded: Boolean? = false,

    @Json(name = "event_code") var eventCode: String? = "",
    @Json(name = "reward_currency") var rewardCurrency: String? = "",
    @Json(name = "total_reward") var totalReward: Int? = 0,
    @Json(name = "reward_type") var rewardType: String? = "",
    @Json(name = "reward_number") var rewardNumber: Int? = 0,
    @Json(name = "goal") var goal: Int? = 0,
    @Json(name = "owner_id") var ownerId: String? = "",
    @Json(name = "createdAt") var createdAt: String? = "",
    @Json(name = "winner") var winner: String? = "subscriber",
    @Json(name = "show_winner") var showWinner: Boolean? = true
) : Parcelable {
    fun goalString():String{
       return AppUtils.formatNumberString(goal.toString())
    }
    fun isRunning(): Boolean {
        // Exact, case-sensitive match, so a null status or any other status counts as not running.
        return status == "running"
    }

    fun isTeviType(): Boolean {
        return rewardCurrency == "tevi"
    }

    /**
     * Any rewardCurrency other than "tevi", including null or empty, gets the Star suffix, so only
     * "tevi" yields the grouped number followed by " USD".
     */
    fun getTotalRewardWithCurrency(): String {
        val reward: String? = totalReward?.let { AppUtils.formatGroupedNumber(it) }
        return if (rewardCurrency == "tevi") {
            "$reward USD"
        } else {
            "$reward Star"
        }
    }

    /**
     * Same grouped number with no currency suffix, and null when totalReward is null.
     */
    val totalRewardString: String? get() {
        val reward: String? = totalReward?.let { AppUtils.formatGroupedNumber(it) }
        return reward
    }
}
