/*
 * Holds a created flag and a nested CreatePKGameModelSub, parsed from JSON and written to a Parcel
 * with a presence int before each nullable field.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.LinkType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CreatePKGameModel(
    val created: Boolean? = false,
    @Json(name = "data") val data: CreatePKGameModelSub? = CreatePKGameModelSub()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatePKGameModel> = LinkType(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (created == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (created) 1 else 0)
            }
            // The nested model is written inline, not as a Parcelable, so the reader must rebuild
            // it at exactly this point in the stream.
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data.writeToParcel(this, flags)
            }
        }
    }

}
