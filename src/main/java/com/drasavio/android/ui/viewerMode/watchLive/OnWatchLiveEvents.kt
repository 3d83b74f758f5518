/*
 * Empty sealed base type for watch-live events, protected from code shrinking by @Keep.
 */
package com.drasavio.android.ui.viewerMode.watchLive

import androidx.annotation.Keep

@Keep
sealed class OnWatchLiveEvents {
}
