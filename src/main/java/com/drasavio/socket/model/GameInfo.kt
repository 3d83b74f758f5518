package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import linkedlist.JsonClass
import linkedlist.JsonName

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class GameInfo(
    @JsonName(name = "id") val id : String? = "",
    @JsonName(name = "game_id") val gameId: String? = "",
    @JsonName(name = "mode_id") val modeId: String? = "",
    @JsonName(name = "event_id") val eventId: String? = "",
    @JsonName(name = "time_limit") val timeLimit: Int? = 5,
    @JsonName(name = "start") val start: Long? = 0L,
    @JsonName(name = "status") val status: String? = "",
    @JsonName(name = "ranking_info") val rankingInfo: RankingInfo? = RankingInfo(),
    @JsonName(name = "point") val point: Int? = 0,
    @JsonName(name = "team_info") val teamInfo: List<TeamInfo>? = listOf(),
    @JsonName(name = "winner") val winner: String = "",
    @JsonName(name = "draw") val draw: Boolean = false,
) : Parcelable {
    fun getTeamBlueId(): String {
        // Returns an empty string when teamInfo is null or no team is named "blue".
        return teamInfo?.find { it.identifiedName == "blue" }?.id ?: ""
    }

    /**
     * Control is enabled only outside an active round; a null or unknown status disables it.
     */
    fun isEnableControl() : Boolean {
      return status == "preparing" || status == "ended"
              || status == "rematch"
    }

    fun isStarted() : Boolean {
        return status == "started"
    }
}
