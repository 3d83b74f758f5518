/*
 * Holds one revenue entry: a type, three nested models and an optional quantity. It writes itself
 * to a Parcel by calling each nested model's own writeToParcel in field order.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.model.ParcelCreatorFactory

@JsonClass(generateAdapter = true)
@Keep
data class RevenueModel(
  var type: String = "",
  var price: FeeModel = FeeModel(),
  var amount: FeeModel = FeeModel(),
  var subtotal: SubtotalModel = SubtotalModel(),
  var quantity: Int? = 0
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Field order here defines the parcel layout: type, price, amount, subtotal, then quantity.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    price.writeToParcel(dest, flags)
    amount.writeToParcel(dest, flags)
    subtotal.writeToParcel(dest, flags)
    // Quantity is preceded by a 0/1 flag, so on reading a null can be told apart from a stored 0.
    if (quantity == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(quantity!!)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<RevenueModel> = ParcelCreatorFactory(0) as Parcelable.Creator<RevenueModel>
  }
}
