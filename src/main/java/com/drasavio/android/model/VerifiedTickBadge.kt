/*
 * Nullable badge image and title, decoded by a generated Moshi adapter and writable to a Parcel.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.model.ParcelCreatorFactory

@Keep
@JsonClass(generateAdapter = true)
data class VerifiedTickBadge(
    val image: String?,
    val title: String?,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifiedTickBadge> = ParcelCreatorFactory(14) as Parcelable.Creator<VerifiedTickBadge>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Image is written before title, so CREATOR must read them in that same order; either may
        // be null.
        dest.writeString(image)
        dest.writeString(title)
    }
}
