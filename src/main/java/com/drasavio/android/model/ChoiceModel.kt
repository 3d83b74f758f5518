/*
 * Selectable choice with an id, name, logo and checked flag, carried between Android components as
 * a Parcelable.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ChoiceModel (
    @Json(name = "id")
    var id: Int?=0,
    @Json(name = "name")
    var name: String = "",
    @Json(name = "logo")
    var logo: String = "",
    var isChecked: Boolean = false
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChoiceModel> = object : Parcelable.Creator<ChoiceModel> {
            // Arguments are evaluated left to right, matching the write order; the non-null
            // assertions hold because name and logo have non-null types.
            override fun createFromParcel(source: Parcel): ChoiceModel = ChoiceModel(
                if (source.readInt() == 0) null else source.readInt(), source.readString()!!, source.readString()!!,
                source.readInt() != 0)
            override fun newArray(size: Int): Array<ChoiceModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A presence flag comes before id so that null survives: id 5 is written as 1 then 5, and null
     * as a lone 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(name)
        dest.writeString(logo)
        dest.writeInt(if (isChecked) 1 else 0)
    }
}
