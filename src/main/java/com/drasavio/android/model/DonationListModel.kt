package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Keep preserves the class for reflection, because the adapter looks up its synthetic constructor
 * by parameter types.
 */
@Keep
@JsonClass(generateAdapter = true)
data class DonationListModel(
    @JsonName(name = "id") var id: String? = "",
    @JsonName(name = "usd_amount") var usdAmount: String? = "",
    @JsonName(name = "payout_status") var payoutStatus: String? = "",
    @JsonName(name = "description") var description: String? = "",
    @JsonName(name = "user") var user: UserInfoModel? = UserInfoModel(),
    var isExpand: Boolean? = false,
)
