/*
 * Holds a country name and code, mapped from JSON keys "name" and "alpha_2", and written to a
 * Parcel with a checked flag.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.LinkType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CountryModel(
    var name: String = "",
    @Json(name = "alpha_2") var alpha: String = "",
    @Transient var isChecked: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryModel> = LinkType(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(alpha)
        // Stored as int 1 or 0; readers must take name, alpha, then this int, in this order.
        dest.writeInt(if (isChecked) 1 else 0)
    }
}
