/*
 * Data class pairing a mini app's argument bundle and WebView with an optional preview bitmap.
 */
package com.drasavio.android.model

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import androidx.annotation.Keep

@Keep
data class MiniAppCachedModel(
    val argument: Bundle,
    val stateWebView: WebView,
    val preview: Bitmap?,
)
