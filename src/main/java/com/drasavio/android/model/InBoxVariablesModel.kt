/*
 * Holds a set of optional string values that Moshi fills from JSON objects keyed in snake_case.
 * The values can be passed between Android components as a Parcelable and turned back into a map
 * under the same JSON keys. Parceling relies on every field being written and read in one fixed
 * order. toMap mirrors that field order but leaves out unset values.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class InBoxVariablesModel(
    @Json(name = "channel_name") var channelName: String? = null,
    @Json(name = "post_url") var postUrl: String? = null,
    @Json(name = "event_title") var eventTitle: String? = null,
    @Json(name = "amount") var amount: String? = null,
    @Json(name = "currency") var currency: String? = null,
    @Json(name = "badge_name") var badgeName: String? = null,
    @Json(name = "n_subs") var nSubs: String? = null,
    @Json(name = "subscriber_name") var subscriberName: String? = null,
    @Json(name = "target_name") var targetName: String? = null,
    @Json(name = "tier_amount") var tierAmount: String? = null,
    @Json(name = "tier_name") var tierName: String? = null,
    @Json(name = "member_slug") var memberSlug: String? = null,
    @Json(name = "spin") var spin: String? = null,
    @Json(name = "task") var task: String? = null,
    @Json(name = "mcn_name") var mcnName: String? = null,
    @Json(name = "live_title") var liveTitle: String? = null,
    @Json(name = "month") var month: String? = null,
    @Json(name = "date") var date: String? = null,
    @Json(name = "time") var time: String? = null,
    @Json(name = "game") var game: String? = null,
    @Json(name = "post_fee") var postFee: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InBoxVariablesModel> {
        /**
         * Reads the 21 strings by position into the constructor's parameters, so the order must
         * match writeToParcel exactly; a null that was written is read back as null.
         */
        override fun createFromParcel(parcel: Parcel) = InBoxVariablesModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Returns an array of the requested size with every slot null; Parcel code fills it in
         * afterwards.
         */
        override fun newArray(size: Int): Array<InBoxVariablesModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero states that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes the fields in constructor order without consulting flags. A new field must go into
     * the same position here and in createFromParcel, or every later value shifts into the wrong
     * property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelName)
        parcel.writeString(postUrl)
        parcel.writeString(eventTitle)
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeString(badgeName)
        parcel.writeString(nSubs)
        parcel.writeString(subscriberName)
        parcel.writeString(targetName)
        parcel.writeString(tierAmount)
        parcel.writeString(tierName)
        parcel.writeString(memberSlug)
        parcel.writeString(spin)
        parcel.writeString(task)
        parcel.writeString(mcnName)
        parcel.writeString(liveTitle)
        parcel.writeString(month)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(game)
        parcel.writeString(postFee)
    }

    fun toMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        channelName?.let { map.put("channel_name", it) }
        postUrl?.let { map.put("post_url", it) }
        eventTitle?.let { map.put("event_title", it) }
        amount?.let { map.put("amount", it) }
        currency?.let { map.put("currency", it) }
        badgeName?.let { map.put("badge_name", it) }
        nSubs?.let { map.put("n_subs", it) }
        subscriberName?.let { map.put("subscriber_name", it) }
        targetName?.let { map.put("target_name", it) }
        tierAmount?.let { map.put("tier_amount", it) }
        tierName?.let { map.put("tier_name", it) }
        memberSlug?.let { map.put("member_slug", it) }
        spin?.let { map.put("spin", it) }
        task?.let { map.put("task", it) }
        mcnName?.let { map.put("mcn_name", it) }
        liveTitle?.let { map.put("live_title", it) }
        month?.let { map.put("month", it) }
        date?.let { map.put("date", it) }
        time?.let { map.put("time", it) }
        game?.let { map.put("game", it) }
        // The last entry added, so postFee ends up last among the keys present in the returned
        // map.
        postFee?.let { map.put("post_fee", it) }
        return map
    }
}
