/*
 * Holds an avatar's thumbnail and three extra string properties. A generated Moshi adapter turns
 * it into JSON, and it is a Parcelable, so writeToParcel and createFromParcel must keep the same
 * field order.
 */
package com.drasavio.socket.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AvatarModel(
    var thumb: String? = "",
    val additionalProp1: String = "",
    val additionalProp2: String = "",
    val additionalProp3: String = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarModel> = object : Parcelable.Creator<AvatarModel> {
            // Reads the four strings in the order writeToParcel wrote them. The three non-null
            // fields are asserted with !!, so a parcel with a null in those slots throws.
            override fun createFromParcel(parcel: Parcel): AvatarModel =
                AvatarModel(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<AvatarModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only thumb can be written as null; the other three are non-null by type.
        parcel.writeString(thumb)
        parcel.writeString(additionalProp1)
        parcel.writeString(additionalProp2)
        parcel.writeString(additionalProp3)
    }
}
