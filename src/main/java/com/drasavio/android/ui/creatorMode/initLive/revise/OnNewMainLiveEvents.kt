/*
 * Defines a sealed set of three stateless tap events for the pre-live screen, with @Keep
 * preserving their names.
 */
package com.drasavio.android.ui.creatorMode.initLive.revise

import androidx.annotation.Keep

@Keep
sealed class OnNewMainLiveEvents {
    object StartNewLive : OnNewMainLiveEvents()
    object PreparePlaylistLive : OnNewMainLiveEvents()
    object SetUpViewerLiveStream : OnNewMainLiveEvents()
}
