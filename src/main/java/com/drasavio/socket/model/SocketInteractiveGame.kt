/*
 * Identifies an interactive game by id, type, game id and domain, and can be read from JSON
 * through a generated adapter.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class SocketInteractiveGame(
    @Json(name = "id") var id: String = "",
    @Json(name = "type") var type: String = "",
    @Json(name = "game_id")  var gameId: String = "",
    @Json(name = "game_domain")  var gameDomain: String? = ""
) {
    /**
     * Hashes the same four properties that the generated equals compares, with a null gameDomain
     * giving 0. Because they are vars, changing one alters the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + gameId.hashCode()
        result = 31 * result + gameDomain.hashCode()
        return result
    }
}
