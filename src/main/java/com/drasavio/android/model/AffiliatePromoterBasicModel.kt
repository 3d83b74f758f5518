/*
 * Holds one promoter's name and avatar URL, which Moshi reads from full_name and avatar_url and
 * Android passes between components as a Parcelable.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.runnables.ToStringBuilder

@Keep
@JsonClass(generateAdapter = true)
data class AffiliatePromoterBasicModel(
    @Json(name = "full_name") val fullName: String = "",
    @Json(name = "avatar_url") val avatarUrl: String? = null
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null name becomes empty so
     * fullName stays non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString()
    )
    override fun toString(): String = ToStringBuilder.format(
        "AffiliatePromoterBasicModel(fullName=", fullName, ", avatarUrl=", avatarUrl, ")"
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullName)
        dest.writeString(avatarUrl)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this creator by the name CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AffiliatePromoterBasicModel> {
        override fun createFromParcel(parcel: Parcel): AffiliatePromoterBasicModel =
            AffiliatePromoterBasicModel(parcel)

        override fun newArray(size: Int): Array<AffiliatePromoterBasicModel?> =
            arrayOfNulls(size)
    }
}
