package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The summary statistics of one event (live duration, total watch time, peak concurrent viewers
 * and total views). The durations are in seconds; any field may be absent and then shows as zero.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AnalyticsModel(
    @Json(name = "live_duration")
    val liveDuration: Long? = null,
    @Json(name = "total_view_time")
    val totalViewTime: Long? = null,
    @Json(name = "peak_ccu")
    val peakCcu: Long? = null,
    @Json(name = "total_view")
    val totalView: Long? = null
) : Parcelable {
    /** The live duration as hours, minutes and seconds, e.g. 3725 gives "01:02:05". */
    fun liveDuration(): String = formatSeconds(liveDuration ?: 0L)

    /** The viewers' total watch time, in the same form as [liveDuration]. */
    fun totalViewTime(): String = formatSeconds(totalViewTime ?: 0L)

    fun peakCcu(): String = (peakCcu ?: 0L).toString()

    fun totalView(): String = (totalView ?: 0L).toString()

    private fun formatSeconds(seconds: Long): String =
        "%02d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)

    override fun describeContents(): Int = 0

    // Each value is written as-is (a boxed Long or null), in declaration order; CREATOR reads the
    // same order back.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(liveDuration)
        dest.writeValue(totalViewTime)
        dest.writeValue(peakCcu)
        dest.writeValue(totalView)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsModel> = object : Parcelable.Creator<AnalyticsModel> {
            private val loader = Long::class.javaObjectType.classLoader

            override fun createFromParcel(source: Parcel): AnalyticsModel = AnalyticsModel(
                source.readValue(loader) as Long?,
                source.readValue(loader) as Long?,
                source.readValue(loader) as Long?,
                source.readValue(loader) as Long?
            )

            override fun newArray(size: Int): Array<AnalyticsModel?> = arrayOfNulls(size)
        }
    }
}
