/*
 * Models one socket message: type, cmd, user and id strings plus a free-form data map.
 * getVotingStats parses that map as vote statistics.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.socket.SocketMoshiHelper
import org.json.JSONObject

@JsonClass(generateAdapter = true)
@Keep
data class VotingListenerSocketModel(
    val type: String? = "",
    val cmd: String? = "",
    val data: Map<*,*>? = null,
    @Json(name = "user_id")
    val userId: String? = "",
    val id: String? = ""
) {
    fun getVotingStats(): VotingVotesModel? {
        // The map is written back to JSON text so the shared Moshi instance can parse it as
        // VotingVotesModel.
        val resStr = this.data?.let {
            JSONObject(it).toString()
        } ?: return null
        // Stays null when data is missing or when parsing throws, so callers only need a null
        // check.
        var res: VotingVotesModel? = null
        if (resStr.isNotEmpty()) {
            try {
                res = SocketMoshiHelper.moshiHelper
                    .adapter(VotingVotesModel::class.java).fromJson(resStr)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return res
    }
}
