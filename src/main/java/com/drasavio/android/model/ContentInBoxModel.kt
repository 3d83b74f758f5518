/*
 * Holds an inbox item's body, image, title and nested payload, decoded from JSON by a generated
 * Moshi adapter and passed between Android components as a Parcelable. writeToParcel and CREATOR
 * must agree on order: three strings, then the payload's own parcel data.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Keep
data class ContentInBoxModel(
    @Json(name = "body") var body: String = "",
    @Json(name = "image") var image: String = "",
    @Json(name = "title") var title: String = "",
    @Json(name = "payload") var payload: InBoxPayloadModel = InBoxPayloadModel()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(image)
        parcel.writeString(title)
        // The payload writes inline into the same parcel, so createFromParcel must read it last,
        // after the three strings.
        payload.writeToParcel(parcel, flags)
    }


    companion object CREATOR : Parcelable.Creator<ContentInBoxModel> {
        override fun createFromParcel(parcel: Parcel): ContentInBoxModel {
            return ContentInBoxModel(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                payload = parcelableCreator<InBoxPayloadModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ContentInBoxModel?> {
            return arrayOfNulls(size)
        }
    }
}
