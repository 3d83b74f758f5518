/*
 * Carries an optional banner URL and webview URL mapped to snake_case JSON keys.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class MiniGameBannerDataModel(
    @Json(name = "banner_url")
    val bannerUrl: String? = null,
    @Json(name = "webview_url")
    val webViewUrl: String? = null
)
