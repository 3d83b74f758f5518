/*
 * A Parcelable, JSON-serializable team record with non-null strings, a point count and a member
 * list, where every field carries a default.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.socket.model.MemberInfo

@Keep
@JsonClass(generateAdapter = true)
data class TeamInfo(
    @Json(name = "name") val name: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "game_id") val gameId: String = "",
    @Json(name = "identified_name") val identifiedName: String = "",
    @Json(name = "point") val point: Int = 0,
    @Json(name = "member_info") val memberInfo: kotlin.collections.List<MemberInfo> = emptyList(),
) : Parcelable {
    /**
     * Field order must match writeToParcel exactly. Null strings read back as empty. The member
     * list is read as a count followed by that many Parcelables, and a null member fails the !!
     * with a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        // Count followed by each member written as a Parcelable.
        List(parcel.readInt()) { parcel.readParcelable<MemberInfo>(MemberInfo::class.java.classLoader)!! }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(gameId)
        parcel.writeString(identifiedName)
        parcel.writeInt(point)
        // The size is written first so the Parcel constructor knows how many members to read back.
        parcel.writeInt(memberInfo.size)
        for (member in memberInfo) {
            parcel.writeParcelable(member, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds instances through the private Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TeamInfo> {
        override fun createFromParcel(parcel: Parcel): TeamInfo {
            return TeamInfo(parcel)
        }

        override fun newArray(size: Int): Array<TeamInfo?> {
            return arrayOfNulls(size)
        }
    }
}
