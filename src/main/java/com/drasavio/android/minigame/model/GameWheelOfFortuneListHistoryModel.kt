/*
 * Wraps one page of wheel-of-fortune history records: a PaginationModel plus a nullable list of
 * GameWheelOfFortuneCreateHistoryModel entries.
 */
package com.drasavio.android.minigame.model

import androidx.annotation.Keep
import com.drasavio.android.model.PaginationModel
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GameWheelOfFortuneListHistoryModel(
    val pagination: PaginationModel?,
    val results: List<GameWheelOfFortuneCreateHistoryModel>?
)
