/*
 * Holds a nullable social entry that Moshi loads from JSON and that can be written to and rebuilt
 * from a Parcel. writeToParcel and CREATOR must handle the five strings in the same order: id,
 * title, wrapUrl, url, platform.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocialModel(
    val id: String?,
    val title: String?,
    @Json(name = "wrap_url")
    val wrapUrl: String?,
    val url: String?,
    val platform: String?,
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering fields here needs the same change in createFromParcel, or values land
     * in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(wrapUrl)
        dest.writeString(url)
        dest.writeString(platform)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialModel> = object : Parcelable.Creator<SocialModel> {
            // Reads the fields in the order written by writeToParcel.
            override fun createFromParcel(source: Parcel): SocialModel = SocialModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )

            override fun newArray(size: Int): Array<SocialModel?> = arrayOfNulls(size)
        }
    }
}
