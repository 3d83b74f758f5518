/*
 * Holds one optional campaign id, read by Moshi from the "campaign_id" key and carried across an
 * Android Parcel as a single nullable string.
 */
package com.drasavio.android.game.game3rd

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GameMetadataModel(
    @Json(name = "campaign_id")
    val campaignId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This must stay the only write, matching the one readString in the Parcel constructor.
        parcel.writeString(campaignId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameMetadataModel> {
        override fun createFromParcel(parcel: Parcel): GameMetadataModel {
            return GameMetadataModel(parcel)
        }

        override fun newArray(size: Int): Array<GameMetadataModel?> {
            return arrayOfNulls(size)
        }
    }
}
