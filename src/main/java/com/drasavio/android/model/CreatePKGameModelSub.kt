/*
 * Holds a PK game's start, end and created_at Longs, its times and time_limit Ints, and its mode,
 * event, host and status strings. Each has a default for when JSON omits it.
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
data class CreatePKGameModelSub(
    val start: Long? = 0L,
    val end: Long? = 0L,
    @Json(name = "created_at") val createdAt: Long? = 0L,
    @Json(name = "times") val times: Int? = 0,
    @Json(name = "mode_id") val modeId: String? = "",
    @Json(name = "event_id") val eventId: String? = "",
    @Json(name = "host") val host: String? = "",
    @Json(name = "time_limit") val timeLimit: Int? = 0,
    @Json(name = "status") val status: String? = "preparing",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatePKGameModelSub> = LinkType(2)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number is written as an int 1 followed by its value, or as a lone int 0 when
     * null. For example, start = 5 writes 1 then long 5, while start = null writes only 0. Strings
     * go straight to writeString, which carries null itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (start == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(start)
            }
            if (end == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(end)
            }
            if (createdAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(createdAt)
            }
            if (times == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(times)
            }
            // A reader must follow this order: the four numbers, these three strings, then
            // timeLimit and status.
            writeString(modeId)
            writeString(eventId)
            writeString(host)
            if (timeLimit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(timeLimit)
            }
            writeString(status)
        }
    }
}
