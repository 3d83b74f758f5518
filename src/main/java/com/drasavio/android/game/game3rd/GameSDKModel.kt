/*
 * Describes one game entry with text fields, a nullable availability flag, a referral link and
 * optional metadata; Moshi reads it from JSON, and Android components pass it around as a
 * Parcelable. referralLink is marked @Transient, so JSON never fills it and it keeps its null
 * default there, yet the Parcel form does carry it. The Parcel layout is a fixed sequence of
 * fields, and each nullable value that is not a string is preceded by an int presence flag.
 */
package com.drasavio.android.game.game3rd

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class GameSDKModel(
    val id: String?,
    var title: String?,
    val description: String?,
    val alias: String?,
    @Json(name = "is_available")
    val isAvailable: Boolean?,
    val link: String?,
    val image: String?,
    val icon: String?,
    val banner: String?,
    @Json(name = "small_banner")
    val smallBanner: String?,
    @Json(name = "term_and_conditions")
    val termAndConditions: String?,
    @Json(name = "game_link")
    val gameLink: String?,
    @Transient
    val referralLink: String? = null,
    val metadata: GameMetadataModel? = null
) : Parcelable {
    /**
     * Reads must follow the exact order of writeToParcel; swapping two lines would shift every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a missing value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else GameMetadataModel.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(alias)
        // A present flag is written as two ints, for example 1 then 0 for false, and null as a
        // single 0, so null, true and false all survive the round trip.
        if (isAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAvailable) 1 else 0)
        }
        parcel.writeString(link)
        parcel.writeString(image)
        parcel.writeString(icon)
        parcel.writeString(banner)
        parcel.writeString(smallBanner)
        parcel.writeString(termAndConditions)
        parcel.writeString(gameLink)
        parcel.writeString(referralLink)
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameSDKModel> {
        override fun createFromParcel(parcel: Parcel): GameSDKModel {
            return GameSDKModel(parcel)
        }

        override fun newArray(size: Int): Array<GameSDKModel?> {
            return arrayOfNulls(size)
        }
    }
}
