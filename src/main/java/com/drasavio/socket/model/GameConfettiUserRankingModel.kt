/*
 * Holds the ranking entry for one user, filled by Moshi from JSON and written to a Parcel by hand.
 * The number fields default to -1 to mean "not set". The rank and score helpers show null or -1 as
 * "-" and pass real numbers through TextUtils2 for display.
 */
package com.drasavio.socket.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.drasavio.taskrunner.TextUtils2

@Keep
@JsonClass(generateAdapter = true)
data class GameConfettiUserRankingModel(
    val userId: String = "",
    val score: Long? = -1,
    val position: Int? = -1,
    val reward: Float? = -1f,
    @Json(name = "reward_display")
    val rewardDisplay: String? = ""
) : Parcelable {
    // Each nullable number is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readString(),
    ) {
    }

    /**
     * Neither the -1 default nor 0 counts as in the top; only a reward above zero does.
     */
    fun isInTop(): Boolean {
        return reward != null && reward > 0
    }

    /**
     * position is zero-based for display, so 0 shows "1" and 4 shows "5".
     */
    fun rank(): String = position?.takeIf { it != -1 }?.plus(1)?.toString() ?: "-"
    fun scoreString(): String =
        score?.takeIf { it != -1L }?.let { TextUtils2.formatNumber(TextUtils2.parseNumber(it.toString())) }
            ?: "-"

    /**
     * Only null maps to "0"; a -1 reward goes to formatNumber like any other value.
     */
    fun rewardString(): String {
        return reward?.let { TextUtils2.formatNumber(reward) } ?: "0"
    }

    /**
     * Shows "-" for a -1 reward, or for a 0 reward when the score is null or -1. Otherwise it
     * shows the formatted reward followed by "đ", and a null reward shows "0đ".
     */
    fun rewardTabString(): String {
        if (reward == -1f) {
            return "-"
        } else if (reward == 0f && (score == null || score == -1L)) {
            return "-"
        }

        return "${reward?.let { TextUtils2.formatNumber(it) } ?: "0"}đ"
    }

    /**
     * Field order must match the Parcel constructor exactly, because values are read back by
     * position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        score?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        position?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        reward?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(rewardDisplay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameConfettiUserRankingModel> {
        override fun createFromParcel(parcel: Parcel): GameConfettiUserRankingModel {
            return GameConfettiUserRankingModel(parcel)
        }

        override fun newArray(size: Int): Array<GameConfettiUserRankingModel?> {
            return arrayOfNulls(size)
        }
    }
}
