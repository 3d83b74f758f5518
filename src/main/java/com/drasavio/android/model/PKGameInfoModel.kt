/*
 * Describes a PK game read from JSON and lets it travel through Android Parcels. Every property
 * has a default, so missing JSON keys become empty strings, an empty team list or zero.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order. Nullable
 * numbers are stored as a 0 or 1 presence flag, followed by the value only when the flag is 1.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class PKGameInfoModel(
    @Json(name = "id") val id: String = "",
    @Json(name = "event_id") val eventId: String = "",
    @Json(name = "status") val status: String = "",
    @Json(name = "team_info") val teamInfo: List<TeamInfo> = listOf(),
    @Json(name = "time_limit") val timeLimit: Int? = 0,
    @Json(name = "start") val start: Long? = 0
):Parcelable{
    companion object CREATOR : Parcelable.Creator<PKGameInfoModel> {
        override fun createFromParcel(parcel: Parcel): PKGameInfoModel {
            // A null string read from the parcel becomes an empty string here, so a null never
            // reaches the non-null properties.
            val id = parcel.readString() ?: ""
            val eventId = parcel.readString() ?: ""
            val status = parcel.readString() ?: ""
            // The list is preceded by its size, and each entry is read through TeamInfo's own
            // creator, mirroring the loop in writeToParcel.
            val teamInfo = arrayListOf<TeamInfo>().also { l ->
                repeat(parcel.readInt()) {
                    l.add(TeamInfo.createFromParcel(parcel))
                }
            }
            // Flag 0 means null. For example, timeLimit 30 is written as 1 then 30 and reads back
            // as 30, while null is written as a single 0 with no value after it.
            val timeLimit = if (parcel.readInt() == 0) null else parcel.readInt()
            val start = if (parcel.readInt() == 0) null else parcel.readLong()
            return PKGameInfoModel(id, eventId, status, teamInfo, timeLimit, start)
        }

        override fun newArray(size: Int): Array<PKGameInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns true only for preparing, ended or rematch. Any other status, including the empty
     * default, gives false.
     */
    fun isEnableControl() = status == "preparing" || status == "ended" || status == "rematch"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(eventId)
            writeString(status)
            // The count goes first so that createFromParcel knows how many TeamInfo entries to
            // read.
            writeInt(teamInfo.size)
            teamInfo.forEach { info ->
                info.writeToParcel(this, flags)
            }
            if (timeLimit == null){
                writeInt(0)
            }else {
                writeInt(1)
                writeInt(timeLimit)
            }
            // The flag for start is read back before readLong, so the flag and the value must stay
            // in this order.
            if (start == null){
                writeInt(0)
            }else {
                writeInt(1)
                writeLong(start)
            }
        }
    }
}
