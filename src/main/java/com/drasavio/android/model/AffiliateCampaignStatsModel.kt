/*
 * Carries an affiliate campaign's referee count and earnings text, parsed from JSON through Moshi
 * and passed between Android components as a Parcelable. writeToParcel and CREATOR must keep the
 * same order: the int first, then the string.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AffiliateCampaignStatsModel(
  @Json(name = "referee_count") val refereeCount: Int = 0,
  @Json(name = "total_earnings") val totalEarnings: String = "0"
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(refereeCount)
    dest.writeString(totalEarnings)
  }
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AffiliateCampaignStatsModel> =
      object : Parcelable.Creator<AffiliateCampaignStatsModel> {
        override fun createFromParcel(source: Parcel): AffiliateCampaignStatsModel =
          AffiliateCampaignStatsModel(source.readInt(), source.readString()!!)
        override fun newArray(size: Int): Array<AffiliateCampaignStatsModel?> = arrayOfNulls(size)
      }
  }
}
