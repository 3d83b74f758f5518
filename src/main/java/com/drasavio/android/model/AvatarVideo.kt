/*
 * Describes an avatar video's size, playback details, thumbnail and duration, and writes them to a
 * Parcel in the exact order createFromParcel reads them. Nullable numbers travel with a 0/1
 * presence flag before their value. The thumbnail string carries its own null, and the required
 * playback object is written inline by its own writeToParcel.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AvatarVideo(
    val width: Int?,
    val height: Int?,
    val playback: PlaybackAvatarModel,
    val thumbnail: String?,
    @Json(name = "duration_seconds")
    val durationSeconds: Float?
) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<AvatarVideo> {
        override fun createFromParcel(parcel: Parcel): AvatarVideo = AvatarVideo(
            // each nullable value is preceded by a 0/1 presence flag
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            PlaybackAvatarModel.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readFloat()
        )

        override fun newArray(size: Int): Array<AvatarVideo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For example, width 640 with height null writes 1, 640, 0, and then the playback
            // fields follow.
            if(width == null)
                writeInt(0)
            else
            {
                writeInt(1)
                writeInt(width)
            }
            if(height == null)
                writeInt(0)
            else
            {
                writeInt(1)
                writeInt(height)
            }
            playback.writeToParcel(this, flags)
            writeString(thumbnail)
            if(durationSeconds == null)
                writeInt(0)
            else
            {
                writeInt(1)
                writeFloat(durationSeconds)
            }
        }
    }
}
