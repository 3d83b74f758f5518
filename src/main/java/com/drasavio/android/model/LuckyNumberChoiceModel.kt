/*
 * Holds one lucky-number choice record decoded from JSON, and derives from it the flags and
 * strings a list row shows. The status helpers compare `status` to the companion constants by
 * exact, case-sensitive equality. totalRevenue relies on isTVS to pick which reward field to show.
 * Every date formatter passes displayDate to SimpleDateFormat as epoch milliseconds in the device
 * time zone, and returns "--:--" on any exception; no method changes state.
 */
package com.drasavio.android.model

import app.ui.helpers.formatNumberString
import androidx.annotation.Keep
import app.time.TimeUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.prefs.AppSession
import java.text.SimpleDateFormat
import java.util.TimeZone

@Keep
@JsonClass(generateAdapter = true)
data class LuckyNumberChoiceModel(
    val id: String?,
    @Json(name = "game_id") val gameId: String,
    @Json(name = "user_id") val userId: String?,
    val choice: String?,
    val amount: Long?,
    val currency: String?,
    val result: Boolean?,
    val ratio: Float?,
    val status: String?,
    val serial: Long?,
    val times: Long?,
    @Json(name = "display_date") val displayDate: Long?,
    val reward: Float?,
    @Json(name = "reward_TEVI") val rewardTevi: Float?,
    @Json(name = "reward_TVS") val rewardTVS: Float?,
    val type: String?
) {
    fun isBetting(): Boolean = status == STATUS_BETTING
    /**
     * Both "issued" and "not issued" count as a win; isWin and isFailed never both hold, and
     * "betting", null or an unknown status makes both false.
     */
    fun isWin(): Boolean = status == STATUS_ISSUED || status == STATUS_NOT_ISSUED
    /**
     * True for every status isWin rejects, including "betting", "ended", null and unknown values.
     */
    fun isTVS(): Boolean = !isWin()
    fun isFailed(): Boolean = status == STATUS_ENDED || status == STATUS_COLLECT_MONEY
    fun choiceDisplay(): String {
        // A choice of "3-7-9" becomes "3,7,9"; a null choice shows "0".
        return choice?.replace("-", ",") ?: "0"
    }

    fun formatDateItemHistoryDisplay(): String {
        // Without a display date the current time is shown
        var seconds = displayDate ?: TimeUtils.now()
        try{
            val sdf = SimpleDateFormat("HH:mm", AppSession.locale)
            sdf.timeZone = TimeZone.getDefault()
            // SimpleDateFormat.format treats the Long as milliseconds since the epoch.
            return sdf.format(seconds)
        }catch (e: java.lang.Exception){
            e.printStackTrace()
            return "--:--"
        }
    }

    fun formatDateItemDisplay(): String {
        // A null date falls back to 0, which in a UTC time zone renders as "01/01/1970, 00:00"
        // rather than the placeholder.
        var seconds = displayDate ?: 0L
        try{
            var sdf = SimpleDateFormat("dd/MM/yyyy, HH:mm", AppSession.locale)
            sdf.timeZone = TimeZone.getDefault()
            return sdf.format(seconds)
        }catch (e: java.lang.Exception){
            e.printStackTrace()
            return "--:--"
        }
    }

    fun formatDateItemDisplayReverse(): String {
        var seconds = displayDate ?: 0L
        try{
            var sdf = SimpleDateFormat("HH:mm dd/MM/yyyy", AppSession.locale)
            sdf.timeZone = TimeZone.getDefault()
            return sdf.format(seconds)
        }catch (e: java.lang.Exception){
            e.printStackTrace()
            return "--:--"
        }
    }

    /**
     * Same pattern and fallback as formatDateItemDisplay, so both return identical text for one
     * record.
     */
    fun formatDatePhilItemDisplay(): String {
        var seconds = displayDate ?: 0L
        try{
            var sdf = SimpleDateFormat("dd/MM/yyyy, HH:mm", AppSession.locale)
            sdf.timeZone = TimeZone.getDefault()
            return sdf.format(seconds)
        }catch (e: java.lang.Exception){
            e.printStackTrace()
            return "--:--"
        }
    }

    fun formatDisplayDate(): String {
        var seconds = displayDate ?: 0L
        try{
            var sdf = SimpleDateFormat("dd/MM/yyyy", AppSession.locale)
            sdf.timeZone = TimeZone.getDefault()
            return sdf.format(seconds)
        }catch (e: java.lang.Exception){
            e.printStackTrace()
            return "--:--"
        }
    }

    fun amountFormatMoney(): String{
        // A null amount yields "0" without passing through formatNumberString.
        return amount?.toString()?.formatNumberString() ?: "0"
    }

    fun totalRevenue(): String {
        // The plain reward field is not read here: a "betting" record shows rewardTVS, an "issued"
        // one rewardTevi.
        val valueReward = if (isTVS()) {
            rewardTVS
        } else {
            rewardTevi
        }
        // 12.5f becomes "12.5" before formatting; a null pick yields "0".
        return valueReward?.toString()?.formatNumberString() ?: "0"
    }

    fun ratioNotNull(): Float {
        return ratio ?: 0f
    }

    fun timesNotNull(): Long {
        return times ?: 0L
    }

    fun serialString(): String {
        // Serial 42 gives "#42"; a null serial renders as "#null".
        return "#${serial}"
    }

    companion object {
        const val STATUS_BETTING = "betting"
        const val STATUS_ENDED = "ended"
        const val STATUS_ISSUED = "issued"
        const val STATUS_NOT_ISSUED = "not issued"
        const val STATUS_COLLECT_MONEY = "collect money"
    }
}
