/*
 * Holds the vote id from a create response, read from "vote_id" and possibly null.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class VotingCreateResponseModel(
    @Json(name = "vote_id")
    val voteId: String?
)
