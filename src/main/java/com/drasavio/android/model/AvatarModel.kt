/*
 * Holds an avatar's thumbnail, three string properties and an optional video, and copies them
 * through an Android Parcel. writeToParcel and createFromParcel must keep the same field order,
 * because the Parcel holds no field names.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AvatarModel(
    var thumb: String? = "",
    val additionalProp1: String = "",
    val additionalProp2: String = "",
    val additionalProp3: String = "",
    @Json(name = "avatar_video")
    val avatarVideo: AvatarVideo? = null
) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<AvatarModel> {
        override fun createFromParcel(parcel: Parcel): AvatarModel = AvatarModel(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            // a leading 0 marks a missing video
            if (parcel.readInt() == 0) null else AvatarVideo.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AvatarModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(thumb)
            writeString(additionalProp1)
            writeString(additionalProp2)
            writeString(additionalProp3)
            if(avatarVideo == null)
                writeInt(0)
            else
            {
                writeInt(1)
                // The nested video writes its fields right after the 1 flag, which is where
                // createFromParcel goes on reading.
                avatarVideo.writeToParcel(this, flags)
            }
        }
    }
}
