/*
 * Groups three optional RevenueModel entries, each defaulting to an empty model, and flattens them
 * into a Parcel with a 0/1 presence flag ahead of each one.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.model.ProductImagesCreator

@JsonClass(generateAdapter = true)
@Keep
data class Revenue(
  var gift: RevenueModel? = RevenueModel(),
  var ticket: RevenueModel? = RevenueModel(),
  var consumables: RevenueModel? = RevenueModel()
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Flag and model are written for gift, ticket and consumables in that order, and CREATOR must
   * read them in the same order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (gift == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      gift?.writeToParcel(dest, flags)
    }
    if (ticket == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      ticket?.writeToParcel(dest, flags)
    }
    if (consumables == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      consumables?.writeToParcel(dest, flags)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<Revenue> = ProductImagesCreator(29)
  }
}
