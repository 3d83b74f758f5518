/*
 * Publishes the access and own-channel flags, then fetches settings and loads content and balance
 * unless the space is suspended. onComplete runs even if a step throws.
 */
package app.space

import app.prefs.SharedPrefsStore
import com.drasavio.android.model.SpaceModel

internal suspend fun SpaceViewModel.loadSpace(spaceSlug: String, onComplete: () -> Unit) {
    try {
        hasAccessFlow.emit(hasAccess)

        val isOwn = spaceSlug == SharedPrefsStore.instance.channelSlug
        isOwnChannelFlow.emit(isOwn)

        val space: SpaceModel? = fetchNotificationSettings(false)
        if (space == null || !space.isSuspended) {
            loadSpaceContent()
            refreshBalance()
        }
    } finally {
        onComplete.invoke()
    }
}
