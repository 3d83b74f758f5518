package messaging

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.chat.model.ConnectionState
import app.chat2.DmManagerImpl
import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The older DM list: the user's conversations from the app's chat (DmManagerImpl), filtered by the
 * search text, reloaded when the chat connects and when the stored settings change.
 */
class DMViewModel(private val manager: DmManagerImpl) : BaseViewModel(), SharedPreferences.OnSharedPreferenceChangeListener {

    val chatClient = DMChatClient(manager, viewModelScope)

    /** Reloads the list once the chat is connected. */
    val chatListener: (ConnectionState) -> Unit = { state ->
        if (state == ConnectionState.CONNECTED) loadConversations()
    }

    /** The search text; an empty one lists every conversation. */
    var searchQuery: String = ""

    /** The signed-in user the list is for. */
    var currentUserId: Long = 0L
        private set

    private val conversationsState = MutableStateFlow<List<LocalConversationsModel>>(emptyList())
    val conversations = conversationsState.asStateFlow()

    /** True while the list loads. */
    private val loadingState = MutableStateFlow(false)
    val uiState = loadingState.asStateFlow()

    fun updateCurrentUser(userId: Long) {
        currentUserId = userId
    }

    fun loadConversations() {
        val query = searchQuery.trim()
        loadingState.value = true
        createViewModelScope(onError = { loadingState.value = false }).launch {
            val all = manager.getConversations()
            conversationsState.value = if (query.isEmpty()) all
            else all.filter { it.name?.contains(query, ignoreCase = true) == true }
            loadingState.value = false
        }
    }

    /** The next page: the chat keeps every conversation locally, so the list is loaded again. */
    fun loadMore() = loadConversations()

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        loadConversations()
    }
}
