/*
 * Carries a level's current value, next-level value and name, all nullable and defaulting to 0.
 * The model can be read from JSON and written to a Parcel. writeToParcel writes each field as an
 * int presence flag followed by the value when present, in the order currentValue, nextLevelValue,
 * name. Whatever reads the Parcel back must consume that same order and format.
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
data class GamifyLevelModel(
    @Json(name = "current_value") var currentValue: Long? = 0,
    @Json(name = "next_level_value") var nextLevelValue: Int? = 0,
    @Json(name = "name") var name: Int? = 0,
) : Parcelable {

    /**
     * No special objects such as file descriptors are written, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, currentValue = 5, nextLevelValue = null and name = 2 write 1, 5L, 0, 1, 2.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (this.currentValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.currentValue!!)
        }

        if (this.nextLevelValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.nextLevelValue!!)
        }

        if (this.name == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.name!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GamifyLevelModel> = LinkType(15)
    }
}
