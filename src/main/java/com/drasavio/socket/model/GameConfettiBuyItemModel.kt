/*
 * Immutable record of string id, price and amount, optional icon fields and a flag.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep

@Keep
data class GameConfettiBuyItemModel(
    val id: String,
    val price: String,
    val iconString: String = "",
    val iconResId: Int = 0,
    val isBralaDex: Boolean,
    val amount: String,
)
