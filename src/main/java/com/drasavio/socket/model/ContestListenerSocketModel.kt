/*
 * Holds one socket message as type, cmd, user_id and id strings plus a loosely typed data map.
 * getContestStats turns that map back into JSON text with org.json and reads it through a Moshi
 * adapter as VotingVotesModel. It yields null when data is null.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep

import com.drasavio.socket.SocketMoshiHelper

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.json.JSONObject

@Keep
@JsonClass(generateAdapter = true)
data class ContestListenerSocketModel(
    val type: String? = "",
    val cmd: String? = "",
    val data: Map<*, *>? = null,
    @Json(name = "user_id") val userId:String? = "",
    val id:String? = ""
) {

    // Parses the raw data map into VotingVotesModel by way of its JSON text
    fun getContestStats(): VotingVotesModel? {
        if (data != null) {
            val json: String = JSONObject(data).toString()
            return when (json) {
                "" -> null
                else -> try {
                    SocketMoshiHelper.moshiHelper.adapter(
                        VotingVotesModel::class.java
                    ).fromJson(json)
                } catch (e: Exception) {
                    // A map whose shape does not fit VotingVotesModel ends here, so callers get
                    // null rather than an exception.
                    e.printStackTrace()
                    null
                }
            }
        }else{
            return null
        }
    }
}
