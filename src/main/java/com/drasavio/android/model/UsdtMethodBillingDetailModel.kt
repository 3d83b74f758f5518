/*
 * Holds a wallet address and network read from JSON by Moshi, made Parcelable through
 * kotlinx.parcelize so it fits in a Bundle or Intent.
 */
package com.drasavio.android.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UsdtMethodBillingDetailModel(
    @Json(name = "wallet_address") var walletAddress: String = "",
    @Json(name = "network") var network: String = "",
) : Parcelable
