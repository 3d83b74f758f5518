/*
 * After a 300 ms delay, hands a locally cached support conversation to onLocalFound. Otherwise it
 * follows the support channel remotely and passes the returned model to onRemoteLoaded.
 */
package app.account

import app.base.Environment2
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.delay
import app.remote.calls.findConversation

suspend fun AccountViewModel.supportChannelInform(
    onLocalFound: (LocalConversationsModel) -> Unit,
    onRemoteLoaded: (ChannelInformModel) -> Unit
) {
    delay(300)

    val slug: String = Environment2.factory.getSupportSlug()
    val cached = appConfig.findConversation(slug)
    if (cached != null) {
        onLocalFound(cached)
        return
    }

    try {
        syncState()
        notificationRepository
            .followChannel(slug).data?.let {
                onRemoteLoaded(it)
            }
    } finally {
        // This is skipped on the cached path. Here it runs even if syncing or following throws.
        refreshData()
    }
}
