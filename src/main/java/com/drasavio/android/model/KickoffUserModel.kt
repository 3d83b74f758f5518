/*
 * Holds one user's donation entry, read from JSON by snake-case key and passed between Android
 * components through a Parcel. writeToParcel and createFromParcel must handle the five fields in
 * the same order and with the same types, or fields shift on reading. starFormat turns the star
 * count into display text.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.helpers.AppUtils
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class KickoffUserModel(
    @Json(name = "user_id") var userId: String = "",
    @Json(name = "user_name") var userName: String = "",
    @Json(name = "user_avatar") var userAvatar: String = "",
    @Json(name ="star_donation") var starDonation : Int = 0,
    var isChecked: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(userAvatar)
        parcel.writeInt(starDonation)
        // isChecked is written as an int, 1 or 0, and reading turns only 1 back into true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    fun starFormat(): String {
        return AppUtils.formatGroupedNumber(starDonation)
    }

    companion object CREATOR : Parcelable.Creator<KickoffUserModel> {
        override fun createFromParcel(parcel: Parcel): KickoffUserModel {
            // A null string read from the parcel becomes empty, the same as the constructor
            // defaults, because the properties are non-null.
            return KickoffUserModel(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt() == 1
            )
        }

        override fun newArray(size: Int): Array<KickoffUserModel?> {
            return arrayOfNulls(size)
        }
    }

}
