/*
 * Parcelable holder of a mutable game domain string that defaults to empty. JSON goes through a
 * generated adapter, and the LinkType(13) creator rebuilds the object from the single string that
 * writeToParcel writes.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.LinkType
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class GameConfigModel(
    @Json(name = "domain")
    var domain: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(domain)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameConfigModel?> = LinkType(13)
    }
}
