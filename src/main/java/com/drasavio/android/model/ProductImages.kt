/*
 * Holds three image string references for a product, readable from JSON and passable between
 * Android components as a Parcelable. Each field defaults to an empty string.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.ProductImagesCreator

@Keep
@JsonClass(generateAdapter = true)
data class ProductImages(
        var thumb: String? = "",
        @Json(name = "anim_background")
        var animBackground: String? = "",
        @Json(name = "animation")
        var animation: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductImages> = ProductImagesCreator(22)
    }

    override fun describeContents(): Int = 0

    /**
     * A Parcel keeps no field names, so reading it back must take the three strings in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumb)
        dest.writeString(animBackground)
        dest.writeString(animation)
    }

}
