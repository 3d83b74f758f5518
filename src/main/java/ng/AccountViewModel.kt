package ng

import app.base.BaseViewModel
import app.remote.calls.AccountTask
import com.drasavio.android.data.remote.body.ProfileBody
import com.drasavio.android.model.UserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The profile that the older edit-profile screen edits: the name typed, the user's profile as the
 * server has it, and saving the display name through the profile call.
 */
class AccountViewModel(private val accountTask: AccountTask) : BaseViewModel() {

    /** The name as typed last. */
    var name: String = ""

    private val _profile = MutableStateFlow<UserInfoModel?>(null)
    val profile: StateFlow<UserInfoModel?> = _profile

    /** A scope for a profile request; each block launched on it runs [block] once it has ended. */
    fun request(block: suspend () -> Unit): CoroutineScope =
        createViewModelScope(onComplete = { viewModelScopeLaunch(block) })

    /** Runs [block] in this view model's scope. */
    fun execute(block: suspend () -> Unit) {
        viewModelScopeLaunch(block)
    }

    private fun viewModelScopeLaunch(block: suspend () -> Unit) {
        createViewModelScope(onError = {}).launch { block() }
    }

    /** Loads the user's profile from the server. */
    suspend fun loadProfile() {
        _profile.value = accountTask.api.getMyUserInfo().body()?.data
    }

    /** Saves [displayName] as the user's display name. */
    suspend fun saveName(displayName: String) {
        accountTask.api.updateProfile(ProfileBody(displayName = displayName))
    }

    /** Forgets the typed name. */
    fun clearName() {
        name = ""
    }
}
