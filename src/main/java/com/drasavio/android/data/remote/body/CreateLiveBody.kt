/*
 * Holds the settings for creating a live event. Moshi sends them as JSON under the @Json names,
 * and Android components pass them to each other as a Parcelable. writeToParcel writes every field
 * in constructor order, and CREATOR reads them back in that same order straight into the
 * positional constructor, so the constructor, the writer and the reader must change together at
 * the same position. Nullable scalars use the flagged helpers at the bottom of the file. The
 * @Transient fields stay out of the JSON but still travel through the Parcel.
 */
package com.drasavio.android.data.remote.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.drasavio.android.model.BannerModel
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

@Keep
class CreateLiveBody(
    @Json(name = "title"             ) var title             : String              = "",
    @Json(name = "description"       ) var description       : String              = "",
    @Json(name = "created_from"      ) var createdFrom       : String              = "ANDROID",
    @Json(name = "price"             ) var price             : Double              = 0.0,
    @Json(name = "start_at"          ) var startAt           : Long                = 0,
    @Json(name = "unlimited_quantity") var unlimitedQuantity : Boolean?            = true,
    @Json(name = "quantity"          ) var quantity          : Long?               = Int.MAX_VALUE.toLong(),
    @Json(name = "max_quantity_per_user") var maxQuantityPerUser : Long?            = Int.MAX_VALUE.toLong(),
    @Json(name = "images"            ) var images            : BannerModel         = BannerModel(),
    @Transient var imagePath : String? = null,
    @Json(name = "price_currency"    ) var priceCurrency     : String              = DEFAULT_CURRENCY,
    @Json(name = "live_source"       ) var liveSource        : String?             = "mobile",
    @Json(name = "live_orientation"  ) var liveOrientation   : String?             = "portrait",
    @Json(name = "live_latency_mode" ) var liveLatencyMode   : String?             = "low",
    @Json(name = "format"            ) var format            : String?             = "IDOL",
    @Json(name = "format_config"     ) var formatConfig      : EventCoHostFormatConfig? = null,
    @Transient var startAtLong : Long = 0,
    @Transient var isNow : Boolean = false,
    @Json(name = "allow_chat"        ) var allowChat         : Boolean             = true,
    @Json(name = "visibility"        ) var visibility        : String?             = "public",
    @Json(name = "age_restriction" ) var ageRestriction : Boolean? = false,
    @Json(name = "anonymous_restriction" ) var anonymousRestriction : Boolean? = false,
    @Json(name = "allowed_capture"      ) var allowedCapture       : Boolean? = false,
    @Json(name = "allowed_donation"     ) var allowedDonation      : Boolean? = true,
    @Json(name = "gift_effect"           ) var giftEffect           : Boolean? = true,
    @Json(name = "notification"           ) var notification       : Boolean? = true,
    @Json(name = "geo_all"               ) var geoAll               : Boolean? = true,
    @Json(name = "chat_discussion"      ) var chatDiscussion       : Boolean? = false,
    @Json(name = "chat_condition"        ) var chatCondition        : Boolean? = false,
    @Json(name = "paid_chat" ) var paidChat : Boolean? = false,
    @Json(name = "paid_interactions" ) var paidInteractions : Boolean? = false,
    @Json(name = "recording"        ) var recording        : Boolean? = false,
    @Json(name = "stream_latency"        ) var streamLatency    : String? = "normal",
    @Json(name = "chat_person"           ) var chatPerson           : String? = "anyone",
    @Json(name = "chat_delay_seconds"           ) var chatDelaySeconds           : Int? = 1,
    @Json(name = "restricted_platforms"           ) var restrictedPlatforms           : List<String>? = emptyList(),
    @Json(name = "geo_included_countries"           ) var geoIncludedCountries           : List<String>? = emptyList(),
    @Json(name = "geo_excluded_countries"           ) var geoExcludedCountries           : List<String>? = emptyList(),
    @Json(name = "chat_filter"           ) var chatFilter           : List<String>? = emptyList(),
    @Json(name = "invitation_emails"           ) var invitationEmails           : List<String>? = emptyList(),
    @Json(name = "subscriber_only"           ) var subscriberOnly           : Boolean? = null,
    @Json(name = "required_packages"           ) var requiredPackages           : List<String>? = null,
    @Json(name = "mode"           ) var mode           : String = "CAMERA",
):Parcelable {
    companion object {
        /**
         * Default priceCurrency for any body built without one; it is sent exactly as written.
         */
        const val DEFAULT_CURRENCY = "TVS"

        @JvmField
        val CREATOR: Parcelable.Creator<CreateLiveBody> = object : Parcelable.Creator<CreateLiveBody> {
            // Each read consumes exactly what the matching write in writeToParcel produced, so one
            // read out of place shifts every later value.
            override fun createFromParcel(source: Parcel): CreateLiveBody = with(source) {
                // The `!!` reads match the non-null String parameters title, description,
                // createdFrom, priceCurrency and mode, so a null in any of those slots throws
                // NullPointerException. imagePath is read without `!!` because it may be null.
                // createStringArrayList gives back null for a list written as null and an empty
                // list for an empty one.
                CreateLiveBody(readString()!!, readString()!!, readString()!!, readDouble(), readLong(),
                    readFlagged { readInt() != 0 }, readFlagged { readLong() }, readFlagged { readLong() },
                    parcelableCreator<BannerModel>().createFromParcel(source), readString(), readString()!!, readString(), readString(),
                    readString(), readString(), readFlagged { EventCoHostFormatConfig.CREATOR.createFromParcel(source) },
                    readLong(), readInt() != 0, readInt() != 0, readString(),
                    readFlagged { readInt() != 0 }, readFlagged { readInt() != 0 }, readFlagged { readInt() != 0 },
                    readFlagged { readInt() != 0 }, readFlagged { readInt() != 0 }, readFlagged { readInt() != 0 },
                    readFlagged { readInt() != 0 }, readFlagged { readInt() != 0 }, readFlagged { readInt() != 0 },
                    readFlagged { readInt() != 0 }, readFlagged { readInt() != 0 }, readFlagged { readInt() != 0 },
                    readString(), readString(), readFlagged { readInt() }, createStringArrayList(), createStringArrayList(),
                    createStringArrayList(), createStringArrayList(), createStringArrayList(), readFlagged { readInt() != 0 },
                    createStringArrayList(), readString()!!)
            }
            // Used by Parcel's typed array reads; every slot starts as null.
            override fun newArray(size: Int): Array<CreateLiveBody?> = arrayOfNulls(size)
        }
    }

    // The writes follow constructor order, including the @Transient fields, so the values survive
    // a Parcel round trip even though they never reach the JSON.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        writeString(createdFrom)
        writeDouble(price)
        writeLong(startAt)
        // Flag layout example: null writes the single int 0, true writes 1 then 1, and false
        // writes 1 then 0. The reader's readFlagged { readInt() != 0 } turns these back into null,
        // true and false.
        if (unlimitedQuantity == null) {
            writeInt(0)
        } else {
            writeFlagged(unlimitedQuantity)
        }
        if (quantity == null) {
            writeInt(0)
        } else {
            writeFlagged(quantity)
        }
        if (maxQuantityPerUser == null) {
            writeInt(0)
        } else {
            writeFlagged(maxQuantityPerUser)
        }
        // images is non-null, so it is written with no flag. The reader rebuilds it through
        // parcelableCreator<BannerModel>(), which requires BannerModel to be a parcelize class.
        images.writeToParcel(dest, flags)
        // writeString accepts null, and readString returns it as null, so imagePath needs no flag.
        writeString(imagePath)
        writeString(priceCurrency)
        writeString(liveSource)
        writeString(liveOrientation)
        writeString(liveLatencyMode)
        writeString(format)
        // This is the same flag scheme as writeFlagged, but the value is written by
        // EventCoHostFormatConfig itself. The reader hands the Parcel to
        // EventCoHostFormatConfig.CREATOR only after it sees a non-zero flag.
        if (formatConfig == null) {
            writeInt(0)
        } else {
            writeInt(1)
            formatConfig?.writeToParcel(this, flags)
        }
        // startAtLong and isNow are @Transient and left out of the JSON, but they are still
        // parceled. isNow is stored as the int 1 or 0 and read back as readInt() != 0.
        writeLong(startAtLong)
        writeInt(if (isNow) 1 else 0)
        writeInt(if (allowChat) 1 else 0)
        writeString(visibility)
        if (ageRestriction == null) {
            writeInt(0)
        } else {
            writeFlagged(ageRestriction)
        }
        if (anonymousRestriction == null) {
            writeInt(0)
        } else {
            writeFlagged(anonymousRestriction)
        }
        if (allowedCapture == null) {
            writeInt(0)
        } else {
            writeFlagged(allowedCapture)
        }
        if (allowedDonation == null) {
            writeInt(0)
        } else {
            writeFlagged(allowedDonation)
        }
        if (giftEffect == null) {
            writeInt(0)
        } else {
            writeFlagged(giftEffect)
        }
        if (notification == null) {
            writeInt(0)
        } else {
            writeFlagged(notification)
        }
        if (geoAll == null) {
            writeInt(0)
        } else {
            writeFlagged(geoAll)
        }
        if (chatDiscussion == null) {
            writeInt(0)
        } else {
            writeFlagged(chatDiscussion)
        }
        if (chatCondition == null) {
            writeInt(0)
        } else {
            writeFlagged(chatCondition)
        }
        if (paidChat == null) {
            writeInt(0)
        } else {
            writeFlagged(paidChat)
        }
        if (paidInteractions == null) {
            writeInt(0)
        } else {
            writeFlagged(paidInteractions)
        }
        if (recording == null) {
            writeInt(0)
        } else {
            writeFlagged(recording)
        }
        // Nullable Strings go through writeString directly, because the Parcel encodes null
        // itself.
        writeString(streamLatency)
        writeString(chatPerson)
        // With the default of 1, this writes the int 1 as the flag and then the int 1 as the
        // value. The reader's readFlagged { readInt() } returns 1.
        if (chatDelaySeconds == null) {
            writeInt(0)
        } else {
            writeFlagged(chatDelaySeconds)
        }
        // Android's writeStringList writes -1 for a null list, so a null list and an empty list
        // both keep their state across the Parcel.
        writeStringList(restrictedPlatforms)
        writeStringList(geoIncludedCountries)
        writeStringList(geoExcludedCountries)
        writeStringList(chatFilter)
        writeStringList(invitationEmails)
        // subscriberOnly defaults to null, so a default body writes only the int 0 here, and the
        // reader gets null back.
        if (subscriberOnly == null) {
            writeInt(0)
        } else {
            writeFlagged(subscriberOnly)
        }
        writeStringList(requiredPackages)
        // mode is written last and read last with readString()!!, because the field is non-null.
        writeString(mode)
    }

    // Returns 0 because none of the fields holds a file descriptor or another special object.
    override fun describeContents(): Int = 0

    // Returns true regardless of the body's fields, including price and paidChat.
    fun selectPaidOption(): Boolean {
        return true
    }
}

/** A nullable value after its flag: 0 alone for null, else 1 and the value (a Boolean as 1 or 0). */
private fun Parcel.writeFlagged(value: Boolean?) {
    // The flag is always 1 here; the callers in writeToParcel write the 0 for null themselves.
    writeInt(1)
    writeInt(if (value == true) 1 else 0)
}

/**
 * For example, a quantity of 2147483647 writes the int 1 and then the long 2147483647, which
 * readFlagged { readLong() } reads back.
 */
private fun Parcel.writeFlagged(value: Long?) {
    writeInt(1)
    writeLong(value ?: 0L)
}

/**
 * Same layout as the Long version, with an int value, as used for chatDelaySeconds.
 */
private fun Parcel.writeFlagged(value: Int?) {
    writeInt(1)
    writeInt(value ?: 0)
}

/**
 * Reads the flag first. A 0 returns null without calling read, so the null case consumes only that
 * one int. Any other flag runs read on the same Parcel to get the value that follows.
 */
private inline fun <T> Parcel.readFlagged(read: Parcel.() -> T): T? = if (readInt() == 0) null else read()
