/*
 * Holds one affiliate referral session: its two ids, the promoter, the referee, the program and
 * two Long timestamps. Moshi serializes it through snake_case names, and it passes between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel walk the seven fields in
 * the same order, so a field added or moved in one must be matched in the other.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class AffiliateReferralSessionModel(
    @Json(name = "session_id")
    val sessionId: String = "",
    @Json(name = "session_token")
    val sessionToken: String = "",
    val promoter: AffiliatePromoterModel = AffiliatePromoterModel(),
    val referee: AffiliateRefereeBasicModel = AffiliateRefereeBasicModel(),
    val program: AffiliateProgramModel = AffiliateProgramModel(),
    @Json(name = "expires_at")
    val expiresAt: Long = 0,
    @Json(name = "created_at")
    val createdAt: Long = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AffiliateReferralSessionModel> = object : Parcelable.Creator<AffiliateReferralSessionModel> {
            // Reads in exactly writeToParcel's order; the two strings are asserted non-null
            // because writeToParcel writes them from non-nullable properties.
            override fun createFromParcel(source: Parcel): AffiliateReferralSessionModel = AffiliateReferralSessionModel(
                source.readString()!!, source.readString()!!, AffiliatePromoterModel.createFromParcel(source),
                AffiliateRefereeBasicModel.createFromParcel(source), AffiliateProgramModel.CREATOR.createFromParcel(source),
                source.readLong(), source.readLong())
            override fun newArray(size: Int): Array<AffiliateReferralSessionModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeString(sessionToken)
        promoter.writeToParcel(dest, flags)
        referee.writeToParcel(dest, flags)
        program.writeToParcel(dest, flags)
        dest.writeLong(expiresAt)
        dest.writeLong(createdAt)
    }
}
