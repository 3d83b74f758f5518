/*
 * Holds two FeeModel values and two rate strings, read from JSON by a generated Moshi adapter and
 * passed between Android components as a Parcelable. The parcel constructor reads the fields in
 * the same order that writeToParcel writes them.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class CommissionModel(
    var mcn: FeeModel = FeeModel(),
    var tevi: FeeModel = FeeModel(),
    @Json(name = "mcn_rate") var mcnRate: String? = "0",
    @Json(name = "tevi_rate") var teviRate: String? = "0"
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CommissionModel> {
        override fun createFromParcel(parcel: Parcel): CommissionModel {
            return CommissionModel(parcel)
        }

        override fun newArray(size: Int): Array<CommissionModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each FeeModel is read by its own CREATOR at the current parcel position, so changing the
     * order here or in writeToParcel misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        FeeModel.CREATOR.createFromParcel(parcel),
        FeeModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        mcn.writeToParcel(dest, flags)
        tevi.writeToParcel(dest, flags)
        dest.writeString(mcnRate)
        dest.writeString(teviRate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
