/*
 * Describes one affiliate program, with Moshi mapping snake_case JSON keys and Kotlin defaults
 * covering absent ones, and carries it through Android Parcels. writeToParcel and CREATOR share a
 * fixed order: one long, eight strings, then the two nullable non-string fields, each preceded by
 * a 0 or 1 presence flag. The promoter list also writes its size before each promoter writes
 * itself inline.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Affiliate program summary.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AffiliateProgramModel(
  val id: Long = 0L,
  val name: String = "",
  val slug: String? = null,
  val url: String? = null,

  @Json(name = "icon_url") val iconUrl: String? = null,
  @Json(name = "miniapp_id") val miniappId: String = "",
  @Json(name = "commission_rate") val commissionRate: String = "0",

  val description: String? = null,

  @Json(name = "estimate_income") val estimateIncome: String? = null,

  @Json(name = "promoter_count") val promoterCount: Int? = null,

  val promoters: List<AffiliatePromoterBasicModel>? = null
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
      dest: Parcel,
      flags: Int
  ) = with(dest) {
      writeLong(id)
      writeString(name)
      writeString(slug)
      writeString(url)
      writeString(iconUrl)
      writeString(miniappId)
      writeString(commissionRate)
      writeString(description)
      writeString(estimateIncome)
      // A 0 flag stands for null; otherwise 1 then the value, so a promoterCount of 5 writes 1, 5.
      if (promoterCount == null) {
          writeInt(0)
      } else {
          writeInt(1)
          writeInt(promoterCount)
      }
      // A list of two promoters writes 1, 2, then both promoters in order.
      if (promoters == null) {
          writeInt(0)
      } else {
          writeInt(1)
          writeInt(promoters.size)
          promoters.forEach { it.writeToParcel(dest, flags) }
      }
  }

  companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<AffiliateProgramModel> =
          object : Parcelable.Creator<AffiliateProgramModel> {
              override fun createFromParcel(source: Parcel): AffiliateProgramModel = with(source) {
                  // Only name, miniappId and commissionRate are asserted non-null, matching their
                  // non-null types; each readInt() == 0 check consumes a flag before the value,
                  // and List(readInt()) reads the size, then that many promoters.
                  AffiliateProgramModel(readLong(), readString()!!, readString(), readString(), readString(),
                      readString()!!, readString()!!, readString(), readString(),
                      if (readInt() == 0) null else readInt(),
                      if (readInt() == 0) null else List(readInt()) { AffiliatePromoterBasicModel.createFromParcel(source) })
              }
              override fun newArray(size: Int): Array<AffiliateProgramModel?> = arrayOfNulls(size)
          }
  }
}
