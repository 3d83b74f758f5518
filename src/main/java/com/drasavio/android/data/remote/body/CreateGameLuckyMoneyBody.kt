/*
 * Request body describing a lucky-money reward for a game event, serialized by Moshi under the
 * annotated keys and also passable between Android components as a Parcelable. The CREATOR reads
 * fields back in exactly the order writeToParcel writes them: event code, currency, total, type,
 * number, division type, winner, then the show-winner flag. Null strings read from the parcel fall
 * back to the same defaults the constructor uses.
 */
package com.drasavio.android.data.remote.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class CreateGameLuckyMoneyBody(
    @Json(name = "event_code")
    var eventCode: String = "",

    @Json(name = "reward_currency")
    var rewardCurrency: String = "",

    @Json(name = "total_reward")
    var totalReward: Int = 0,

    @Json(name = "reward_type")
    var rewardType: String = "",

    @Json(name = "reward_number")
    var rewardNumber: Int = 0,

    @Json(name = "division_type")
    var divisionType: String = "",

    @Json(name = "winner")
    var winner: String = "follower",

    @Json(name = "show_winner")
    var showWinner: Boolean = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateGameLuckyMoneyBody> =
            object : Parcelable.Creator<CreateGameLuckyMoneyBody> {
                // Reads must match writeToParcel's order and types one for one; reordering either
                // side shifts every later field into the wrong property.
                override fun createFromParcel(source: Parcel): CreateGameLuckyMoneyBody {
                    return CreateGameLuckyMoneyBody(
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readInt(),
                        source.readString() ?: "",
                        source.readInt(),
                        source.readString() ?: "",
                        source.readString() ?: "follower",
                        source.readInt() == 1
                    )
                }

                override fun newArray(size: Int): Array<CreateGameLuckyMoneyBody?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventCode)
        dest.writeString(rewardCurrency)
        dest.writeInt(totalReward)
        dest.writeString(rewardType)
        dest.writeInt(rewardNumber)
        dest.writeString(divisionType)
        dest.writeString(winner)
        // Parcel has no boolean write here, so the flag travels as the int 1 for true and 0 for
        // false.
        dest.writeInt(if (showWinner) 1 else 0)
    }
}
