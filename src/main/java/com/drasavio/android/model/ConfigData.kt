/*
 * Holds one image string, read from the JSON key image and passed between Android components as a
 * Parcelable.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class ConfigData(
    @Json(name = "image") var image: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ConfigData> {
        override fun createFromParcel(parcel: Parcel): ConfigData {
            return ConfigData(parcel)
        }

        override fun newArray(size: Int): Array<ConfigData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null read from the parcel becomes the text "null", because toString is called on the
     * nullable result.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString()
    )

    /**
     * Writes only image, matching the single read in the parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }
}
