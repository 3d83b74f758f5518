/*
 * Holds a prize amount with an id; getPrizeString shows a null prize as "0".
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VotingPrizeModel(
    val id: Int? = 0,
    val prize: Int? = 0
) {
   fun getPrizeString(): String {
       return this.prize?.toString() ?: "0"
   }
}
