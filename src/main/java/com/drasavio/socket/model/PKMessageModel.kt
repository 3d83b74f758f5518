/*
 * Carries one PK message with event, game and team ids plus nested game and ranking info,
 * decodable from snake_case JSON and passable through a Parcel. Every field is nullable and
 * defaults to an empty string or a fresh nested object when left out of the constructor. Parceling
 * writes the three strings, then each nested object behind a presence flag, and CREATOR must read
 * them back in that same order.
 */
package com.drasavio.socket.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@Keep
@JsonClass(generateAdapter = true)
data class PKMessageModel(
    @Json(name = "event_id")
    val eventId: String? = "",
    @Json(name = "game_id")
    val gameId: String? = "",
    @Json(name = "team_id")
    val teamId: String? = "",
    @Json(name = "game_info")
    val gameInfo: GameInfo? = GameInfo(),
    @Json(name = "ranking_info")
    val rankingInfo: RankingInfo? = RankingInfo()
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(gameId)
        dest.writeString(teamId)
        // A 0 flag marks a null nested object and a 1 flag marks one written right after it, so
        // the reader can tell null apart from a value.
        if (gameInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gameInfo.writeToParcel(dest, flags)
        }
        if (rankingInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rankingInfo.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * Reads the fields in the order written by [writeToParcel].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PKMessageModel> =
            object : Parcelable.Creator<PKMessageModel> {
                // Each readInt consumes the flag written for that object before deciding whether
                // to read it; a null written to the parcel comes back as null, not as the
                // constructor default, since every argument is passed explicitly.
                override fun createFromParcel(source: Parcel): PKMessageModel =
                    PKMessageModel(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else parcelableCreator<GameInfo>().createFromParcel(source),
                        if (source.readInt() == 0) null else parcelableCreator<RankingInfo>().createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<PKMessageModel?> = arrayOfNulls(size)
            }
    }
}
