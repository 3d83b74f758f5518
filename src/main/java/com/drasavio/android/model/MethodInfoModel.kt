/*
 * Describes one payout method read from JSON, with its fees, exchange rate, country and config,
 * and lets it travel in an Android Parcel. writeToParcel and the Parcel constructor must handle
 * the twelve properties in the same order. Each of the three nullable non-string values is
 * preceded by an int flag, 0 for null and 1 for present, before its content. Two helpers build
 * display and tracking labels from name, currency and slug.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class MethodInfoModel(
    @Json(name = "id")
    var id: String = "",
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "slug")
    var slug: String? = "",
    @Json(name = "currency")
    var currency: String? = "",
    @Json(name = "logo")
    var logo: String = "",
    @Json(name = "exchange_rate")
    var exchangeRate: Double? = 0.0,
    @Json(name = "config")
    var config: PayoutConfigModelList? = PayoutConfigModelList(),
    @Json(name = "country")
    var country: MethodCountryModel? = MethodCountryModel(),
    @Json(name = "is_active")
    var isActive: Boolean = true,
    @Json(name = "fee_flat_amount")
    var feeFlatAmount: String? = "0.0",
    @Json(name = "fee_percent_rate")
    var feePercentRate: String? = "0.0",
    @Json(name = "processing_time_note")
    var processingTimeNote: String? = ""
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. A null id or logo becomes an empty string,
     * and a flag of 0 leaves that property null without reading any nested data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else PayoutConfigModelList.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MethodCountryModel.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null name or currency appears as the text null, e.g. "null (USD)".
     */
    fun methodNameAndCurrency(): String {
        return "$name ($currency)"
    }

    /**
     * Checks slug substrings case-sensitively in a fixed order and returns the first match, so
     * "usdt_paypal" gives "crypto". A null or unmatched slug such as "wallet_x" falls through to
     * "e-wallet".
     */
    fun methodTrackingName(): String {
        return if (slug?.contains("usdt", false) == true) {
            "crypto"
        } else if (slug?.contains("payoneer", false) == true) {
            "payoneer"
        } else if (slug?.contains("paypal", false) == true) {
            "paypal"
        } else if (slug?.contains("bank_transfer", false) == true) {
            "bank"
        } else if (slug?.contains("venmo", false) == true) {
            "venmo"
        } else {
            "e-wallet"
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(currency)
        parcel.writeString(logo)

        // Writing flag 1 followed by the double, or flag 0 alone, lets the reader tell null apart
        // from 0.0.
        exchangeRate.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        config.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested content goes into the same parcel right after the flag, where
                // PayoutConfigModelList.CREATOR reads it back.
                it.writeToParcel(parcel, flags)
            }
        }
        country.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // The boolean is stored as an int, 1 for true, to match the reader's != 0 test.
        parcel.writeInt(if (isActive) 1 else 0)
        feeFlatAmount.let {
            parcel.writeString(it)
        }
        feePercentRate.let {
            parcel.writeString(it)
        }
        processingTimeNote.let {
            parcel.writeString(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MethodInfoModel> {
            override fun createFromParcel(parcel: Parcel): MethodInfoModel {
                return MethodInfoModel(parcel)
            }

            override fun newArray(size: Int): Array<MethodInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
