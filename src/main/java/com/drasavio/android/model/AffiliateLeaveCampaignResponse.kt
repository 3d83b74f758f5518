/*
 * Holds the result of leaving an affiliate program: the program's id and name, a leftAt long and a
 * stats object, mapped from snake_case JSON keys by Moshi and passed between Android components as
 * a Parcelable. Writing and reading must keep the same order: long, string, long, then stats
 * written inline by its own writeToParcel and read back by its CREATOR.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AffiliateLeaveCampaignResponse(
  @Json(name = "left_program_id") val leftProgramId: Long = 0L,
  @Json(name = "left_program_name") val leftProgramName: String = "",
  @Json(name = "left_at") val leftAt: Long = 0L,
  val stats: AffiliateCampaignStatsModel = AffiliateCampaignStatsModel()
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) = with(dest) {
    writeLong(leftProgramId)
    writeString(leftProgramName)
    writeLong(leftAt)
    stats.writeToParcel(dest, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AffiliateLeaveCampaignResponse> =
      object : Parcelable.Creator<AffiliateLeaveCampaignResponse> {
        override fun createFromParcel(source: Parcel): AffiliateLeaveCampaignResponse =
          AffiliateLeaveCampaignResponse(source.readLong(), source.readString()!!, source.readLong(),
            AffiliateCampaignStatsModel.CREATOR.createFromParcel(source))
        override fun newArray(size: Int): Array<AffiliateLeaveCampaignResponse?> = arrayOfNulls(size)
      }
  }
}
