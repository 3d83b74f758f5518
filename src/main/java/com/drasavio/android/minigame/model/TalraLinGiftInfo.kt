/*
 * Holds a gift event's ids, goal, time bounds, active flag and sum, for checking whether the goal
 * was met.
 */
package com.drasavio.android.minigame.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TalraLinGiftInfo (
    val id: String?,
    val eventId: String?,
    val goal:Long?,
    val start:Long?,
    val end:Long?,
    val active:Boolean?,
    val sum:Long?,
) {
    fun isFailed(): Boolean {
        // A null sum counts as 0 and a null goal as 1, so with both null the result is true.
        val goalValue = goal ?: 1L
        val sumValue = sum ?: 0L
        return sumValue < goalValue
    }
}
