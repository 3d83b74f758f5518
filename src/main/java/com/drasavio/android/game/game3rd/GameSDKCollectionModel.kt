/*
 * Pairs an optional id with an optional game for Moshi and for Parcel transport. In the Parcel,
 * the id string comes first, then an int flag. Only when that flag is 1 do the game's own Parcel
 * fields follow, written inline by GameSDKModel.
 */
package com.drasavio.android.game.game3rd

import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class GameSDKCollectionModel(
    val id: String?,
    val game: GameSDKModel?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // A leading 0 marks a missing game
        if (parcel.readInt() == 0) null else GameSDKModel.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A null game writes only the 0 flag, so the reader must not call
        // GameSDKModel.createFromParcel in that case.
        if (game == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            game.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameSDKCollectionModel> {
        override fun createFromParcel(parcel: Parcel): GameSDKCollectionModel {
            return GameSDKCollectionModel(parcel)
        }

        override fun newArray(size: Int): Array<GameSDKCollectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
