/*
 * Holds two non-null strings, a holder name and a phone number, both defaulting to empty. It
 * writes them into a Parcel and reads them back through the shared CREATOR.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.ParcelCreatorFactory
import com.squareup.moshi.Json

@Keep
data class ZaloMethodBillingDetailModel(
    @Json(name = "holder_name")
    var holderName: String="",
    @Json(name = "phone_number")
    var phoneNumber: String=""
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Order matters: whatever reads this parcel must take holderName first, then phoneNumber.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(holderName)
    parcel.writeString(phoneNumber)
  }

  companion object {
    // Shared creator; 16 selects this model type
    @JvmField
    val CREATOR: Parcelable.Creator<ZaloMethodBillingDetailModel> = ParcelCreatorFactory(16) as Parcelable.Creator<ZaloMethodBillingDetailModel>
  }
}
