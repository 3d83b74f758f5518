/*
 * Wraps a list of payout config models and writes it to a Parcel as the list size followed by each
 * model's own parcel form.
 */
package com.drasavio.android.model

import app.model.ProductImagesCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PayoutConfigModelList(
    @Json
    var form: List<PayoutConfigModel> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutConfigModelList> = ProductImagesCreator(9)
    }
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The size goes first so the entry count comes before the entries.
            writeInt(form.size)
            for (model in form) {
                model.writeToParcel(this, flags)
            }
        }
    }
}
