/*
 * Holds one subscription package read from JSON, plus values derived from it. Each price getter
 * scans the prices list for the first entry in one currency and returns its amount, or an empty
 * string when the list is null or nothing matches. subscriberCountString, isRemoveEnable and
 * showCover are fixed once at construction, so changing subscriberCount or images afterwards
 * leaves them stale.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.ui.helpers.AppUtils
import com.drasavio.android.data.remote.body.ImageTierCover
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class SubPackageNewModel
	(
        @Json(name = "id")
        var id: String? = "",
        @Json(name = "name")
        var name: String? = "",
        @Json(name = "prices")
        var prices: List<TierPriceModel>? = null,
        @Json(name = "price_currency")
        var priceCurrency: String? = "",
        @Json(name = "description")
        var description: String? = "",
        @Json(name = "default_message")
        var defaultMessage: String? = "",
        @Json(name = "sharable_url")
        var sharableUrl: String? = "",
        @Json(name = "buy_url")
        var buyUrl: String? = "",
        @Json(name = "subscriber_count")
        var subscriberCount: Int? = 0,
        @Json(name = "images")
        var images: ImageTierCover? = null,
        @Json(name = "benefits")
        var benefits: List<NewBenefitModel> = listOf(),

        var isChecked: Boolean = false,

        var isSubscribed: Boolean = false
){

        // Evaluated once at construction; later changes to subscriberCount do not update it
        val subscriberCountString: String = subscriberCount.toString()

        // True only for an explicit 0; a null count gives false.
        val isRemoveEnable: Boolean = subscriberCount == 0


        /** getStarPrice() and getUsdPrice() read as properties. */
        val starPrice: String
                // The getters of starPrice and usdPrice would otherwise compile to the JVM names
                // getStarPrice and getUsdPrice, which clash with the explicit functions below, so
                // @JvmName renames them.
                @JvmName("starPriceValue") get() = getStarPrice()
        val usdPrice: String
                @JvmName("usdPriceValue") get() = getUsdPrice()

        // Only this getter passes the amount through AppUtils.formatNumberString; getUsdPrice
        // returns the raw amount.
        fun getStarPrice(): String{
                val price =  this.prices?.firstOrNull {
                        it.amountCurrency == "TVS"
                }
                return price?.amount?.let { AppUtils.formatNumberString(it)}?: ""
        }

        // Returns the whole matching entry, or null, and matches with isTVS() rather than the
        // string comparison in getStarPrice.
        val starPricePackage: TierPriceModel? get() {
                return this.prices?.firstOrNull {
                        it.isTVS()
                }
        }

        fun getUsdPrice(): String{
                val price =  this.prices?.firstOrNull {
                        it.amountCurrency == "USD"
                }
                return price?.amount?: ""
        }

        val usdPricePackage: TierPriceModel? get() {
                return this.prices?.firstOrNull {
                        it.isUSD()
                }

        }

        // Null when images or its uri is null, so callers must handle three states; for example,
        // uri "" gives false.
        val showCover: Boolean? = images?.uri?.let { it.isNotEmpty() }
}
