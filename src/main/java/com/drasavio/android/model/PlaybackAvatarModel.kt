/*
 * Carries a possibly null avatar URL, parsed by a generated Moshi adapter and passed between
 * Android components as a Parcelable.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlaybackAvatarModel(
        val url: String?,
): Parcelable {
        /**
         * The only field is url. Parcel's writeString and readString both accept null, so a
         * missing URL survives the round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<PlaybackAvatarModel> {
                override fun createFromParcel(parcel: Parcel): PlaybackAvatarModel {
                        return PlaybackAvatarModel(parcel.readString())
                }

                /**
                 * Returns an array of the given size with every slot null, ready to be filled with
                 * read objects.
                 */
                override fun newArray(size: Int): Array<PlaybackAvatarModel?> {
                        return arrayOfNulls(size)
                }
        }

}
