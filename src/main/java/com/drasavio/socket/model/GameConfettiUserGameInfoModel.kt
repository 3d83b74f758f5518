/*
 * Carries one user's score, prize text and ranking through an Android Parcel. writeToParcel writes
 * the score model, then the prize string, then the ranking model into one stream. The Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.drasavio.socket.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class GameConfettiUserGameInfoModel(
    val scoreModel: GameConfettiScoreModel = GameConfettiScoreModel(),
    val prize: String = "00,00",
    val rank: GameConfettiUserRankingModel = GameConfettiUserRankingModel()
) : Parcelable {

    /**
     * A null prize read from the parcel becomes an empty string, not the "00,00" constructor
     * default.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<GameConfettiScoreModel>().createFromParcel(parcel),
        parcel.readString() ?: "",
        GameConfettiUserRankingModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested models are written inline, without a class name header
        scoreModel.writeToParcel(parcel, flags)
        parcel.writeString(prize)
        rank.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameConfettiUserGameInfoModel> {
        override fun createFromParcel(parcel: Parcel): GameConfettiUserGameInfoModel {
            return GameConfettiUserGameInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<GameConfettiUserGameInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
