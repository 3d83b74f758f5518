/*
 * Finishes channel setup. For a non-null channel, it saves a push token with the channel's name
 * and thumbnail, but only when an onboarding user is stored in preferences. It then launches the
 * onboarding-state refresh in the given scope without awaiting it. Whether or not a channel was
 * given, it finally records in preferences that a channel exists.
 */
package login

import app.prefs.SharedPrefsHelper
import app.remote.calls.PushTokenRepository
import app.remote.calls.saveToken
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.UserInfoModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SaveChannelCoroutine(
    private val viewModel: ChannelSetupViewModel,
    private val scope: CoroutineScope,
    private val channel: ChannelInformModel?
) {
    suspend fun saveChannel() {

        channel?.let { channelInfo ->
            MoshiHelper.toObject<UserInfoModel?>(SharedPrefsHelper.getString("KEY_ONBOARDING"))?.let {
                saveToken(
                    viewModel.channelRepository as PushTokenRepository,
                    SharedPrefsHelper.userUid,
                    channelInfo.name,
                    channelInfo.images.thumb ?: ""
                )
            }
            scope.launch {
                OnboardingStateCoroutine(viewModel).run()
            }
        }
        SharedPrefsHelper.put("KEY_HAVE_CHANNEL", true)
    }

}
