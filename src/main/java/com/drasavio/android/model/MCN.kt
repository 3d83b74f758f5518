/*
 * Holds one MCN record (a name, an identifier, two rates, an ownership flag and a joined-at
 * number) that Moshi fills from JSON and Android can pass between components as a Parcelable.
 * Every property is nullable with a non-null default, so a value sent as JSON null stays null,
 * while a value left out takes its default. The Parcel constructor and writeToParcel form one
 * format and must visit the six properties in the same order. CREATOR rebuilds instances through
 * that constructor.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class MCN(
    val name: String? = "",
    @Json(name = "mcn_revenue_rate") val mcnRevenueRate: Double? = 0.0,
    @Json(name = "creator_rate") val creatorRate: Double? = 0.0,
    @Json(name = "is_owner") val isOwner: Boolean? = false,
    @Json(name = "identifier") val identifier: String? = "",
    @Json(name = "joined_at") val joinedAt: Long? = 0,
) : Parcelable {
    // Each nullable number is preceded by a 0/1 flag telling whether a value follows.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * Writes in the order the Parcel constructor reads: name, the two rates, isOwner, identifier,
     * joinedAt. The strings go straight through writeString, which accepts null. For example,
     * isOwner = true writes 1 and then 1, while a null isOwner writes a single 0 and nothing else.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (mcnRevenueRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(mcnRevenueRate)
        }
        if (creatorRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(creatorRate)
        }
        if (isOwner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOwner) 1 else 0)
        }
        parcel.writeString(identifier)
        if (joinedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(joinedAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MCN> {
        override fun createFromParcel(parcel: Parcel): MCN {
            return MCN(parcel)
        }

        override fun newArray(size: Int): Array<MCN?> {
            return arrayOfNulls(size)
        }
    }
}
