/*
 * Holds six nullable strings read from JSON and an isChecked flag, and can be written to an
 * Android Parcel.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.ParcelCreatorFactory

@Keep
@JsonClass(generateAdapter = true)
data class VipPassModel constructor(

  val id: String? = null,

  @Json(name ="name")
  var name: String? ="",

  @Json(name ="price_id")
  var priceId: String? ="",

  @Json(name ="price")
  var price: String? ="",

  @Json(name ="price_currency")
  var priceCurrency: String? ="",

  @Json(name = "undiscounted_price")
  var undiscountedPrice: String? = null,

  var isChecked: Boolean = false,
) : Parcelable {

  /**
   * Creation from a Parcel is delegated to the object returned by ParcelCreatorFactory, cast to a
   * creator of this type.
   */
  companion object CREATOR : Parcelable.Creator<VipPassModel> by (ParcelCreatorFactory(15) as Parcelable.Creator<VipPassModel>)

  /**
   * Writes the six strings, then isChecked as 1 or 0. Anything that rebuilds the model from the
   * parcel must read the values back in this same order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      writeString(id)
      writeString(name)
      writeString(priceId)
      writeString(price)
      writeString(priceCurrency)
      writeString(undiscountedPrice)
      writeInt(if (isChecked) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }
}
