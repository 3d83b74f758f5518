/*
 * Holds thirteen mutable fields with Moshi key names and copies them through an Android Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order and with the same
 * types, since a Parcel carries no field names.
 */
package com.drasavio.socket.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SocketLuckyMoneyGameModel(
    @Json(name = "id")
    var id: String = "",

    @Json(name = "status")
    var status: String = "",

    @Json(name = "rewarded")
    var rewarded:Boolean = false,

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
    @Json(name = "goal")
    var goal: Int = 0,
    @Json(name = "owner_id")
    var ownerId: String = "",
    @Json(name = "createdAt")
    var createdAt: String = "",
    @Json(name = "winner")
    var winner: String = "",
    @Json(name = "show_winner")
    var showWinner: Boolean = true

): Parcelable {

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
        // Booleans are written as 1 or 0, and createFromParcel treats only 1 as true.
        parcel.writeInt(if (rewarded) 1 else 0)
        parcel.writeString(eventCode)
        parcel.writeString(rewardCurrency)
        parcel.writeInt(totalReward)
        parcel.writeString(rewardType)
        parcel.writeInt(rewardNumber)
        parcel.writeInt(goal)
        parcel.writeString(ownerId)
        parcel.writeString(createdAt)
        parcel.writeString(winner)
        parcel.writeInt(if (showWinner) 1 else 0)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SocketLuckyMoneyGameModel> {
        override fun createFromParcel(parcel: Parcel): SocketLuckyMoneyGameModel {
            // Fields are read in write order. readString() is nullable, and toString() turns a
            // null into the text "null", which keeps every string field non-null.
            return SocketLuckyMoneyGameModel(
                id = parcel.readString().toString(),
                status = parcel.readString().toString(),
                rewarded = parcel.readInt() == 1,
                eventCode = parcel.readString().toString(),
                rewardCurrency = parcel.readString().toString(),
                totalReward = parcel.readInt(),
                rewardType = parcel.readString().toString(),
                rewardNumber = parcel.readInt(),
                goal = parcel.readInt(),
                ownerId = parcel.readString().toString(),
                createdAt = parcel.readString().toString(),
                winner = parcel.readString().toString(),
                showWinner = parcel.readInt() == 1
 )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SocketLuckyMoneyGameModel?> {
            return arrayOfNulls(size)
        }
    }

}
