/*
 * Wraps a nullable result list of LuckyMoneyGameModel entries, with a generated Moshi adapter.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ListLuckyMoneyGameResponseModel(
    val result: List<LuckyMoneyGameModel>?
)
