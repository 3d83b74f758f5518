/*
 * Holds an app promotion entry that Moshi can read and write and that Android can pass as a
 * Parcelable.
 */
package com.drasavio.android.model

import app.model.ProductImagesCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class PromoteModel(
  @Json(name = "app_id") public val appId: String? = null,
  @Json(name = "app_name") public val appName: String? = null,
  @Json(name = "app_icon_url") public val appIconUrl: String? = null,
  @Json(name = "referral_url") public val referralUrl: String? = null
) : Parcelable {
  public companion object {
    @JvmField
    public final val CREATOR: Parcelable.Creator<PromoteModel> = ProductImagesCreator(25)
  }

  /**
   * isNullOrEmpty does not trim, so an appName of " " still counts as valid.
   */
  public val isValid: Boolean get() = !this.referralUrl.isNullOrEmpty() && !this.appName.isNullOrEmpty()

  public override fun describeContents(): Int {
    return 0
  }

  /**
   * The four strings are written in declaration order, and the reading side must consume them in
   * that same order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.appId)
    dest.writeString(this.appName)
    dest.writeString(this.appIconUrl)
    dest.writeString(this.referralUrl)
  }
}
