/*
 * Declares an empty-bodied sealed event type, marked @Keep so code shrinking retains it.
 */
package com.drasavio.android.ui.home.live.watchLive

import androidx.annotation.Keep

@Keep
sealed class OnWatchLiveEvents {

}
