/*
 * Settings model with three Boolean flags, each false by default, read from snake_case JSON keys
 * and written to a Parcel as integers.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.ProductImagesCreator
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class NSFWSettingModel(
    @Json(name = "blur_media")
    val blurMedia: Boolean = false,
    @Json(name = "nsfw_search")
    val nsfwSearch: Boolean = false,
    @Json(name = "show_sensitive")
    val showSensitive: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is written as 1 or 0 in declaration order, so any reader of this parcel must
        // consume three ints in the same order.
        parcel.writeInt(if (blurMedia) 1 else 0)
        parcel.writeInt(if (nsfwSearch) 1 else 0)
        parcel.writeInt(if (showSensitive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NSFWSettingModel> = ProductImagesCreator(3)
    }
}
