package app.listener

import app.avatar.ExoPlayerUtils
import app.avatar.PlayerPool
import app.prefs.SharedPrefsStore
import com.drasavio.android.base.MainApplication
import com.drasavio.android.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import miniapp.MiniAppHelper

/**
 * Runs the logout teardown on the caller's coroutine; only the DAO clearing is moved onto the IO
 * dispatcher.
 */
class LogoutCleanup(private val fragment: HomeFragment) {

    /**
     * Each stage is independent: a failure while clearing storage or disconnecting the repository
     * is printed and skipped, so later steps still run.
     */
    suspend operator fun invoke() {
        SharedPrefsStore.instance.put("KEY_DM_SYNCED", false)

        // Clear in-memory helpers and release pooled players
        MiniAppHelper.clear()
        ExoPlayerUtils.release()
        ExoPlayerUtils.reset()
        PlayerPool.releaseAll()

        // 1️⃣ Step 1: Clear local data delete all message and conversation
        try {
            // Database clears run off the main thread; any exception from them is swallowed so
            // logout continues.
            withContext(Dispatchers.IO) {
                // clear conversations
                val conversationDao = fragment.lazyRepository.value
                conversationDao.clearConversations()

                // clear messages
                val storage = fragment.lazyStorage.value
                storage.clearMessages()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 2️⃣ Step 2: Disconnect the chat repository & clear its caches
        try {
            fragment.lazyCache.value.disconnect()

            // Clear in-memory caches
            fragment.lazyCache.value.apply {
                conversationCache.evictAll()
                messageCache.evictAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 3️⃣ Step 3: Close the main view model's socket and clear its chat caches
        val mainActivity = fragment.hostActivity as? MainActivity
        // Skipped entirely when the host is not a MainActivity or has no view model, leaving that
        // socket open.
        mainActivity?.mainViewModel?.let { vm ->
            val socketHost = vm.socketHost
            socketHost.socketClient?.close()
            // Nulling the session after closing the client prevents later code from reusing the
            // old login's session.
            socketHost.session = null
            val chatRepository = vm.chatRepository
            chatRepository.disconnect()
            chatRepository.conversationCache.evictAll()
            chatRepository.messageCache.evictAll()
        }

        // 4️⃣ Step 4: Clear view models
        fragment.hostActivity?.viewModelStore?.clear()

        // 5️⃣ Step 5: Mark the app as logged out
        MainApplication.instance.isLoggedOut = true

        // Restart activity to clear everything
        (fragment.hostActivity as? MainActivity)?.let {
            // Recreation and dismissal happen only when the host is a MainActivity; otherwise the
            // fragment stays shown.
            it.recreate()
            fragment.dismissAllowingStateLoss()
        }
    }
}
