/*
 * Code and name pair that Moshi maps from JSON and Android passes through a Parcel, with both
 * fields defaulting to empty strings.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CountryDetailModel(
    @Json(name = "code") var code: String? = "",
    @Json(name = "name") var name: String? = ""
) : Parcelable {

    /**
     * Writes code before name, so createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryDetailModel> = object : Parcelable.Creator<CountryDetailModel> {
            // Reads in the order used by writeToParcel and passes the values positionally to the
            // constructor.
            override fun createFromParcel(source: Parcel): CountryDetailModel =
                CountryDetailModel(source.readString(), source.readString())
            override fun newArray(size: Int): Array<CountryDetailModel?> = arrayOfNulls(size)
        }
    }
}
