/*
 * Pairs an optional game badge with an optional active flag; Moshi generates its JSON adapter.
 */
package com.drasavio.android.game.model

import androidx.annotation.Keep
import com.drasavio.android.model.GameBadge
import com.squareup.moshi.JsonClass as JsonSerializable

@JsonSerializable(generateAdapter = true)
@Keep
data class CallGiftGameBadge (
    val badge: GameBadge?,
    val active: Boolean?,
)
