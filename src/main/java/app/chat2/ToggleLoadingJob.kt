package app.chat2

import app.base.launchInLifecycleScope
import kotlinx.coroutines.delay

suspend fun ConversationViewModel.toggleLoading() {

    // The flag stays set for at least 300 ms while the snapshot is posted.
    _isBlocked.value = true

    // The cached conversations, as ConversationCache.notifyListeners hands them to the list.
    val cacheModels = sessionStore.getAllConversations()

    launchInLifecycleScope(this) {
        contactNameState.value = cacheModels
    }

    delay(300)

    _isBlocked.value = false
}
