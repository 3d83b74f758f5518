/*
 * Describes the product inside a package: a name, images, a required level and an optional
 * exclusive flag. It uses the same flag-then-value Parcelable layout as ProductPackageModel, which
 * embeds it inline. Field order in writeToParcel and createFromParcel must match, because nothing
 * marks where the nested object ends and the outer fields resume.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProductSubModel(
    @Json(name = "name") var name: String? = "",
    @Json(name = "images") var images: ProductImages? = ProductImages(),
    @Json(name = "required_level") var requiredLevel: Int? = 0,
    @Json(name = "exclusive") var exclusive: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductSubModel> = object : Parcelable.Creator<ProductSubModel> {
            override fun createFromParcel(parcel: Parcel): ProductSubModel = ProductSubModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProductImages.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ProductSubModel?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Nullable values are preceded by a 0/1 presence flag
        val images = this.images
        // A null images object writes only the 0 flag, so the reader skips ProductImages.CREATOR
        // and continues with requiredLevel's flag.
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            images.writeToParcel(dest, flags)
        }
        val requiredLevel = this.requiredLevel
        if (requiredLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requiredLevel)
        }
        val exclusive = this.exclusive
        if (exclusive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (exclusive) 1 else 0)
        }
    }

    override fun describeContents() = 0
}
