/*
 * A gift-goal record with ids, start and end values, an active flag, and a sum measured against a
 * goal.
 */
package com.drasavio.android.game.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as JsonSerializable

@JsonSerializable(generateAdapter = true)
@Keep
data class TalraLinGiftInfo (
    val id: String?,
    val eventId: String?,
    val goal: Long?,
    val start: Long?,
    val end: Long?,
    val active: Boolean?,
    val sum: Long?,
){
    val isFailed: Boolean
        get() {
            // A null sum counts as 0 and a null goal as 1, so both null gives 0 < 1, which is
            // true. A sum of 5 with a goal of 5 gives false.
            return (sum ?: 0) < (goal ?: 1);
        }
}
