/*
 * An empty sealed event type, marked @Keep so that code shrinking leaves it in place.
 */
package com.drasavio.android.ui.creatorMode.initLive

import androidx.annotation.Keep

@Keep
sealed class OnMainLiveEvents {
}
