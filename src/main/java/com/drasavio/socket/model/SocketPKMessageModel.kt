/*
 * Holds a socket message with a type, command, id and a nested PKMessageModel payload mapped from
 * the JSON key data. Moshi fills it through a generated adapter, and writeToParcel flattens it
 * field by field, so whatever unparcels it must read in that same order.
 */
package com.drasavio.socket.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.parcel.ParcelableCreator

@Keep
@JsonClass(generateAdapter = true)
data class SocketPKMessageModel(

    val type: String? = "invitation",

    val cmd: String? = "",

    // data
    @Json(name = "data")
    val messageData: PKMessageModel? = PKMessageModel(),

    @Json(name = "id")
    val id: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocketPKMessageModel> = ParcelableCreator(24) as Parcelable.Creator<SocketPKMessageModel>
    }

    /**
     * Writes type, cmd, a 0/1 int, the payload only when that int is 1, then id; a null payload
     * writes just the 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(type)
            writeString(cmd)
            // Presence flag followed by the nested model's own parcel data
            if (messageData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                messageData.writeToParcel(this, flags)
            }
            writeString(id)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "SocketPKMessageModel(type=$type, cmd=$cmd, messageData=$messageData, id=$id)"
    }
}
