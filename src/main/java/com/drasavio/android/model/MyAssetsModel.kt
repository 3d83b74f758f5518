/*
 * Pairs a required inventory product with a quantity that defaults to 0.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MyAssetsModel(
    val product: UserInventoryModel,
    val quantity: Int = 0
)
