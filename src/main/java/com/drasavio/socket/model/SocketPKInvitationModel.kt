/*
 * Wraps a PK invitation command for both socket JSON and Android parcels. type defaults to
 * "invitation", and data holds a nested UserPKInvitationModel. A parcel receives type, then cmd,
 * then a presence flag followed by the nested model.
 */
package com.drasavio.socket.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ParcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocketPKInvitationModel(
    val type: String? = "invitation",
    val cmd: String? = "",
    @Json(name = "data") val data: UserPKInvitationModel? = UserPKInvitationModel(),
) : Parcelable {

    /**
     * Nothing beyond strings, ints and the nested model is written, and this returns 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(cmd)
        // A leading 0/1 flag marks whether the nested model follows.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Delegates with the same flags, so a reader must take the nested model's fields right
            // after the 1.
            data.writeToParcel(parcel, flags)
        }
    }

    companion object {
        /**
         * Reading back is left to ParcelableCreator; whatever it reads must follow the write order
         * above.
         */
        @JvmField val CREATOR: Parcelable.Creator<SocketPKInvitationModel> = ParcelableCreator(23) as Parcelable.Creator<SocketPKInvitationModel>
    }

}
