/*
 * A country entry with a name, a code and a selection flag, passed between Android components as a
 * Parcelable.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class EventSettingCountriesModel(
    var name: String = "",
    @Json(name = "code")
    var code: String = "",
    @Transient
    var isChecked: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes name, then code, then isChecked as 1 or 0. createFromParcel must read in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeInt(if (isChecked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventSettingCountriesModel> = object : Parcelable.Creator<EventSettingCountriesModel> {
            // Reads the two strings and the int in the order they were written. Any non-zero int
            // becomes true.
            override fun createFromParcel(source: Parcel): EventSettingCountriesModel =
                EventSettingCountriesModel(source.readString()!!, source.readString()!!, source.readInt() != 0)
            override fun newArray(size: Int): Array<EventSettingCountriesModel?> = arrayOfNulls(size)
        }
    }
}
