/*
 * Holds messaging settings: a nullable sender and two optional flags, vibrate and alertSound.
 * Moshi decodes them from JSON, with alert_sound mapped to alertSound, and the class can be passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay
 * in step. Each writes a string, then a presence flag and a value for each nullable boolean, in
 * the same order.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MessagingSettingModel(
    val sender: String?,
    val vibrate: Boolean? = null,
    @Json(name = "alert_sound") val alertSound: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<MessagingSettingModel> =
            object : Parcelable.Creator<MessagingSettingModel> {
                override fun createFromParcel(parcel: Parcel): MessagingSettingModel {
                    // The read order mirrors writeToParcel exactly; reordering either side shifts
                    // every later int and corrupts the flags that follow.
                    val sender = parcel.readString()
                    // Nullable booleans are stored as a presence flag followed by the value
                    val vibrate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val alertSound = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    return MessagingSettingModel(sender, vibrate, alertSound)
                }

                override fun newArray(size: Int): Array<MessagingSettingModel?> = arrayOfNulls(size)
            }

        const val SUBSCRIBER = "subscriber"
        const val FOLLOWER = "follower"
    }

    /**
     * Gives true only when sender equals SUBSCRIBER; a null sender or a FOLLOWER sender gives
     * false.
     */
    fun isSenderSubscriber(): Boolean {
        return sender == SUBSCRIBER
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sender)
        if (vibrate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (vibrate) 1 else 0)
        }
        if (alertSound == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (alertSound) 1 else 0)
        }
    }
}
