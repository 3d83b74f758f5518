/*
 * A closed set of singleton commands that the live settings page posts into liveEvents.
 */
package com.drasavio.android.ui.home.live.core

import androidx.annotation.Keep

@Keep
sealed class OnNewMainLiveEvents {
    object SetCameraResolution: OnNewMainLiveEvents()
    object SetViewerMode: OnNewMainLiveEvents()
    object SetOptionToLive: OnNewMainLiveEvents()
}
