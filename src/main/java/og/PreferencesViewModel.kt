package og

import app.base.BaseViewModel
import app.prefs.SharedPrefsStore
import app.remote.calls.DraftListener
import app.remote.calls.PushTokenRepository
import app.remote.calls.profileUpdateCall
import com.drasavio.android.data.remote.body.ProfileBody
import kotlinx.coroutines.launch

/** The preferences screen: the auto-follow switch goes to the profile, then to the stored preference. */
class PreferencesViewModel(private val profileRepository: DraftListener) : BaseViewModel() {

    fun updateAutoFollow(enabled: Boolean) {
        createViewModelScope(onError = {}).launch {
            (profileRepository as PushTokenRepository).profileUpdateCall(ProfileBody(autoFollow = enabled))
            SharedPrefsStore.put("KEY_USER_AUTO_FOLLOW", enabled)
        }
    }
}
