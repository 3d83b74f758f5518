package app.home.fragment

import app.remote.calls.fetchChannelInform

import app.prefs.SharedPrefsStore
import kotlinx.coroutines.delay

suspend fun loadPermissionToggle(viewModel: ViewerMainViewModel) {
    var slug = SharedPrefsStore.instance.getChannelId()
    if (slug.isEmpty()) {
        // Retry once after a short wait in case the channel is not stored yet
        delay(2000)
        slug = SharedPrefsStore.instance.getChannelId()
    }
    // Gives up silently if the channel id is still empty after the retry.
    if (slug.isEmpty()) return
    val repo = viewModel.accountRepository
    val response = repo.fetchChannelInform(slug)
    val data = response.data
    viewModel.permissionToggle.value = data
}
