package com.drasavio.socket.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

@Keep
@JsonClass(generateAdapter = true)
data class SocketInteractiveGame(
    @JsonName(name = "id") var id: String = "",
    @JsonName(name = "type") var type: String = "",
    @JsonName(name = "game_id")  var gameId: String = "",
    @JsonName(name = "game_domain")  var gameDomain: String? = ""
) {
    /**
     * gameDomain is nullable, and hashCode on a null receiver yields 0 in Kotlin, so a null domain
     * hashes without throwing.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + gameId.hashCode()
        result = 31 * result + gameDomain.hashCode()
        return result
    }
}
