package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * The defaults only apply when a key is absent; an explicit JSON null still stores null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class DonationMetadataModel(
    @JsonName(name = "MIN_DONATION_TVS_PRICE") var minTvsPrice: String? = "99",
    @JsonName(name = "MIN_DONATION_USD_PRICE") var minUsdPrice: String? = "1"
)
