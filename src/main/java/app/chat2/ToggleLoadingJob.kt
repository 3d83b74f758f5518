package app.chat2

import app.base.launchInLifecycleScope
import kotlinx.coroutines.delay

suspend fun ConversationViewModel.toggleLoading() {

    // The flag stays set for at least 300 ms while the snapshot is posted.
    _isBlocked.value = true

    val cacheModels = localChatStore.snapshot()

    launchInLifecycleScope(this) {
        _conversationsListState.postValue(cacheModels)
    }

    delay(300)

    _isBlocked.value = false
}
