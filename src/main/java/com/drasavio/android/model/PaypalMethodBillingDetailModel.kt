/*
 * Holds a holder name and an email, with JSON key names set by @Json. It writes both strings to a
 * Parcel in an order that any reader reached through CREATOR must follow.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import app.model.ProductImagesCreator

@Keep
data class PaypalMethodBillingDetailModel(
    @Json(name = "holder_name")
    var holderName: String = "",
    @Json(name = "email")
    var email: String = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaypalMethodBillingDetailModel> = ProductImagesCreator(17)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(holderName)
        writeString(email)
    }
}
