/*
 * Carries the content of one share: texts, UTM tags, an optional badge and a short-link flag. It
 * can travel as a Parcel, written in writeToParcel and rebuilt in the same order by CREATOR.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShareModel(
    val banner: String? = "",
    val title: String? = "",
    val description: String? = "",
    val contentShare: String? = "",
    val utmContent: String = "space",
    val utmSource : String? = "internal",
    val utmCreator: String? = null,
    val utmId:String? = null,
    val verifiedTickBadge: VerifiedTickBadge? = null,
    val ignoreWrapShortLink: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the Parcel format: createFromParcel must read the same fields
     * in exactly this order, so adding or moving a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(contentShare)
        parcel.writeString(utmContent)
        parcel.writeString(utmSource)
        parcel.writeString(utmCreator)
        parcel.writeString(utmId)
        // A 1 or 0 flag goes before the badge so the reader knows whether badge data follows; a
        // null badge writes only the 0.
        verifiedTickBadge?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (ignoreWrapShortLink) 1 else 0)
    }

    /**
     * Android looks up the creator through a static field named CREATOR, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<ShareModel> {
        override fun createFromParcel(parcel: Parcel): ShareModel {
            // Reads back in write order; a null utmContent falls back to "space" because that
            // property is non-null, and the badge is read only when its flag was 1.
            return ShareModel(
                banner = parcel.readString(),
                title = parcel.readString(),
                description = parcel.readString(),
                contentShare = parcel.readString(),
                utmContent = parcel.readString()?: "space",
                utmSource = parcel.readString(),
                utmCreator = parcel.readString(),
                utmId = parcel.readString(),
                verifiedTickBadge = if (parcel.readInt() == 1) VerifiedTickBadge.CREATOR.createFromParcel(parcel) else null,
                ignoreWrapShortLink = parcel.readInt() == 1,
            )
        }

        override fun newArray(size: Int): Array<ShareModel?> {
            return arrayOfNulls(size)
        }
    }
}
