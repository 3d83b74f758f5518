/*
 * Wraps a single referee id, defaulting to 0, for Moshi JSON decoding and Android Parcelable
 * transport.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.runnables.ToStringBuilder

@Keep
@JsonClass(generateAdapter = true)
data class AffiliateRefereeBasicModel(
    val id: Int = 0
) : Parcelable {
    /**
     * Reads the one int that writeToParcel writes; the two must stay in step if a property is
     * added.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun toString(): String = ToStringBuilder.formatInt(id, "AffiliateRefereeBasicModel(id=", ")")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this creator by name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AffiliateRefereeBasicModel> {
        override fun createFromParcel(parcel: Parcel): AffiliateRefereeBasicModel =
            AffiliateRefereeBasicModel(parcel)

        override fun newArray(size: Int): Array<AffiliateRefereeBasicModel?> =
            arrayOfNulls(size)
    }
}
