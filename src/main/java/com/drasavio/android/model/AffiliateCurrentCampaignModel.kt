/*
 * Holds a current affiliate campaign: its program plus a referral code and URL, parsed from JSON
 * through Moshi and passed as a Parcelable.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AffiliateCurrentCampaignModel(
  val program: AffiliateProgramModel = AffiliateProgramModel(),
  @Json(name = "referral_code") val referralCode: String = "",
  @Json(name = "referral_url") val referralUrl: String = ""
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The program's fields are written inline into this same parcel, so createFromParcel must read
    // them through AffiliateProgramModel.CREATOR before the two strings, in this order.
    program.writeToParcel(dest, flags)
    dest.writeString(referralCode)
    dest.writeString(referralUrl)
  }
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AffiliateCurrentCampaignModel> =
      object : Parcelable.Creator<AffiliateCurrentCampaignModel> {
        override fun createFromParcel(source: Parcel): AffiliateCurrentCampaignModel =
          AffiliateCurrentCampaignModel(
            AffiliateProgramModel.CREATOR.createFromParcel(source),
            source.readString()!!,
            source.readString()!!
          )
        override fun newArray(size: Int): Array<AffiliateCurrentCampaignModel?> = arrayOfNulls(size)
      }
  }
}
