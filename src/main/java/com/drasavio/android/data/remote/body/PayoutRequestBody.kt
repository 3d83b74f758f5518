/*
 * Holds a payout request. Config id, amount and option id default to empty strings, while passcode
 * and quote id default to null. Only config id and amount also carry Gson names and Expose marks
 * beside their Moshi names.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

@Keep
class PayoutRequestBody(

        @SerializedName("payout_config_id")
        @Expose
        @Json(name = "payout_config_id")
        var payoutConfigId: String = "",

        @SerializedName("amount")
        @Expose
        @Json(name = "amount")
        var amount: String = "",

        @Json(name = "passcode")
        var passcode: String? = null,

        @Json(name = "quote_id")
        var quoteId: String? = null,

        @Json(name = "payout_option_id")
        var payoutOptionId: String = ""

) {
}
