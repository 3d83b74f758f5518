/*
 * Holds a program, a referral code and a joined_at value stored as a Long, parsed from JSON
 * through Moshi and passed between components as a Parcelable.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AffiliateJoinProgramResponse(
  val program: AffiliateProgramModel = AffiliateProgramModel(),
  @Json(name = "referral_code") val referralCode: String = "",
  @Json(name = "joined_at") val joinedAt: Long = 0L
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The program's fields go inline into this parcel ahead of the code and the long, and
    // createFromParcel reads them back in exactly that order.
    program.writeToParcel(dest, flags)
    dest.writeString(referralCode)
    dest.writeLong(joinedAt)
  }
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AffiliateJoinProgramResponse> =
      object : Parcelable.Creator<AffiliateJoinProgramResponse> {
        override fun createFromParcel(source: Parcel): AffiliateJoinProgramResponse =
          AffiliateJoinProgramResponse(
            AffiliateProgramModel.CREATOR.createFromParcel(source),
            source.readString()!!,
            source.readLong()
          )
        override fun newArray(size: Int): Array<AffiliateJoinProgramResponse?> = arrayOfNulls(size)
      }
  }
}
