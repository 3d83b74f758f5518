/*
 * Holds a campaign record that Moshi maps from JSON and that Android can pass in a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle campaignId, bonus and configData in the
 * same order.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CampaignModel(
    @Json(name = "campaign_id")
    var campaignId: String = "",

    @Json(name = "bonus")
    var bonus: Int = 0,

    @Json(name = "config_data")
    var configData: ConfigData = ConfigData()
) : Parcelable {
    fun bonusString(): String {
        return bonus.toString()
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * configData appends its own fields after bonus, so the reader must call ConfigData's creator
     * at exactly that point.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignId)
        dest.writeInt(bonus)
        configData.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<CampaignModel> {
        /**
         * A null campaignId read from the Parcel fails the cast to String and throws.
         */
        override fun createFromParcel(parcel: Parcel): CampaignModel {
            return CampaignModel(
                parcel.readString() as String,
                parcel.readInt(),
                ConfigData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CampaignModel?> {
            return arrayOfNulls(size)
        }
    }


}
