/*
 * Moshi- and Parcelable-ready game state with JSON names mapped to Kotlin properties. Its helpers
 * compute answers only from the status string and the team list.
 */
package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class GameInfo(
    @Json(name = "id") val id : String? = "",
    @Json(name = "game_id") val gameId: String? = "",
    @Json(name = "mode_id") val modeId: String? = "",
    @Json(name = "event_id") val eventId: String? = "",
    @Json(name = "time_limit") val timeLimit: Int? = 5,
    @Json(name = "start") val start: Long? = 0L,
    @Json(name = "status") val status: String? = "",
    @Json(name = "ranking_info") val rankingInfo: RankingInfo? = RankingInfo(),
    @Json(name = "point") val point: Int? = 0,
    @Json(name = "team_info") val teamInfo: List<TeamInfo>? = listOf(),
    @Json(name = "winner") val winner: String = "",
    @Json(name = "draw") val draw: Boolean = false,
) : Parcelable {
    fun getTeamBlueId(): String {
        // Returns the id of the first team whose identifiedName is "blue". It returns "" when
        // teamInfo is null, no team matches, or that team's id is null.
        return teamInfo?.find { it.identifiedName == "blue" }?.id ?: ""
    }

    val isEnableControl : Boolean get() {
      // True only for the statuses preparing, ended and rematch; a null status gives false.
      return status == "preparing" || status == "ended"
              || status == "rematch"
    }

    fun isStarted() : Boolean {
        return status == "started"
    }
}
