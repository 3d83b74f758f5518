/*
 * Holds one payout request's id, request number and creation time, each with a default. It writes
 * itself to an Android Parcel in a fixed order, which any reader reached through CREATOR must
 * follow.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.model.ProductImagesCreator

@Keep
@JsonClass(generateAdapter = true)
data class PayoutRequestModel(
    var id: Int? = 0,
    @Json(name = "request_number")
    var requestNumber: String? = "",
    @Json(name = "created_at")
    var createdAt: Long = 0
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutRequestModel> = ProductImagesCreator(15)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A 0 or 1 flag comes before id so that a null id can be told apart from a present value.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id!!)
        }
        writeString(requestNumber)
        writeLong(createdAt)
    }
}
