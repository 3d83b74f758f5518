/*
 * Holds a team's names, ids, point total, member list and optional ranking, mapped from snake_case
 * JSON keys by a generated Moshi adapter. writeToParcel flattens it to a Parcel, and any reader
 * must mirror that write order exactly.
 */
package com.drasavio.socket.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.parcel.ParcelableCreator

@Keep
@JsonClass(generateAdapter = true)
data class TeamInfo(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "id")
    val id: String = "",

    @Json(name = "game_id")
    val gameId: String = "",

    @Json(name = "identified_name")
    val identifiedName: String = "",

    @Json(name = "point")
    val point: Int = 0,

    @Json(name = "member_info")
    val memberInfo: List<MemberInfo> = listOf(),

    @Json(name = "ranking")
    val rankingInfo: RankingInfo? = RankingInfo()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamInfo> = ParcelableCreator(25) as Parcelable.Creator<TeamInfo>
    }

    override fun toString(): String {
        return "TeamInfo(name=$name, id=$id, gameId=$gameId, identifiedName=$identifiedName, point=$point, memberInfo=$memberInfo, rankingInfo=$rankingInfo)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(name)
            writeString(id)
            writeString(gameId)
            writeString(identifiedName)
            writeInt(point)
            // Writes the member count before the members so a reader knows how many to read back;
            // an empty list writes only 0.
            writeInt(memberInfo.size)
            memberInfo.forEach { it.writeToParcel(this, flags) }
            // Presence flag followed by the ranking's own parcel data
            if (rankingInfo == null) {
                writeInt(0)
            } else {
                // The 1 marks that a ranking follows; a null ranking writes just 0 and nothing
                // after it.
                writeInt(1)
                rankingInfo.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
}
