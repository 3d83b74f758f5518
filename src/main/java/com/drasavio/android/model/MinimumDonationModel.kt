/*
 * A Parcelable model that holds an optional minimum donation amount, mapped from the JSON key
 * "minimum_donation", with 0 as the default.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.model.ProductImagesCreator


import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class MinimumDonationModel(
    @Json(name = "minimum_donation")
    var minimumDonation: Int? = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val minimumDonation = this.minimumDonation
        // The parcel starts with a presence flag: 0 alone for null, or 1 followed by the value.
        // For example, 500 is written as 1 and then 500, so any reader must read the flag first.
        if (minimumDonation == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(minimumDonation)
    }

    companion object {
        /**
         * The JvmField annotation exposes CREATOR as a static field, which is where Android's
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MinimumDonationModel> =
            ProductImagesCreator(1)
    }
}
