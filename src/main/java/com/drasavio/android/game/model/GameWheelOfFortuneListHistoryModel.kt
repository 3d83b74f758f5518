/*
 * Wraps one page of wheel-of-fortune history: paging data plus its entries, each null when the
 * JSON omits it.
 */
package com.drasavio.android.game.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.drasavio.android.model.PaginationModel

@Keep
@JsonClass(generateAdapter = true)
data class GameWheelOfFortuneListHistoryModel(
    val pagination: PaginationModel?,
    val results: List<GameWheelOfFortuneCreateHistoryModel>?
)
