/*
 * Holds a promoter's numeric id, channel id, name and avatar URL, each defaulting to 0 or an empty
 * string. Moshi builds it from snake_case JSON keys, and Android passes it as a Parcelable.
 */
package com.drasavio.android.model

import app.runnables.ToStringBuilder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.camera.core.CodeMessageFormatter

@Keep
@JsonClass(generateAdapter = true)
data class AffiliatePromoterModel(
    val id: Int = 0,
    @Json(name = "channel_id") val channelId: String = "",
    @Json(name = "full_name") val fullName: String = "",
    @Json(name = "avatar_url") val avatarUrl: String = ""
) : Parcelable {
    /**
     * Must read an int and then three strings, the same order writeToParcel uses; null strings
     * become empty to keep the properties non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )
    override fun toString(): String = CodeMessageFormatter.concat5(
        ToStringBuilder.concat("AffiliatePromoterModel(id=", id, ", channelId=", channelId, ", fullName="), fullName, ", avatarUrl=", avatarUrl, ")"
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(channelId)
        dest.writeString(fullName)
        dest.writeString(avatarUrl)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelable requires this creator under the name CREATOR for unparceling.
     */
    companion object CREATOR : Parcelable.Creator<AffiliatePromoterModel> {
        override fun createFromParcel(parcel: Parcel): AffiliatePromoterModel =
            AffiliatePromoterModel(parcel)

        override fun newArray(size: Int): Array<AffiliatePromoterModel?> =
            arrayOfNulls(size)
    }
}
