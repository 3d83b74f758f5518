package notification

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.billing.api.TeviApiService
import com.drasavio.android.model.UserInfoModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Tracking set-up for the signed-in user: setupTracking fetches the user's own profile and hands
 * it to the callback, which sets the analytics user id and properties. A failed request hands on
 * null.
 */
class NotificationViewModel : BaseViewModel(), KoinComponent {

    private val api: TeviApiService by inject()

    fun setupTracking(onUser: (UserInfoModel?) -> Any?) {
        viewModelScope.launch {
            val user = try {
                api.getMyUserInfo().body()?.data
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            onUser(user)
        }
    }
}
