/*
 * Bundles a mini app's arguments with an optional WebView, preview and JsBridge; it is not a data
 * class, so equality is by identity.
 */
package com.drasavio.android.model

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import androidx.annotation.Keep
import miniapp.JsBridge

@Keep
class MiniAppContentCachedModel(
    val argument: Bundle,
    val stateWebView: WebView?,
    val preview: Bitmap?,
    val jsInterface: JsBridge?,
)
