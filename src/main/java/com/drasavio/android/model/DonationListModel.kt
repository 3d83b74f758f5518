/*
 * Holds one donation entry decoded from JSON by key. isExpand has no @Json name, so its property
 * name is the key. Every property is mutable and has a default when absent.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class DonationListModel(
    @Json(name = "id") var id: String? = "",
    @Json(name = "usd_amount") var usdAmount: String? = "",
    @Json(name = "payout_status") var payoutStatus: String? = "",
    @Json(name = "description") var description: String? = "",
    @Json(name = "user") var user: UserInfoModel? = UserInfoModel(),
    var isExpand: Boolean? = false,
)
