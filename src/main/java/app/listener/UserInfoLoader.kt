/*
 * Loads user info for a logged-in user and passes it to the callback. When the user is logged out,
 * the callback gets null at once.
 */
package app.listener

import app.prefs.SharedPrefsStore
import app.remote.calls.TokenRepository
import com.drasavio.android.model.UserInfoModel
import com.drasavio.android.model.SpaceModel

class UserInfoLoader(
    private val viewModel: ChannelFragment3,
    private val callback: (UserInfoModel?) -> Unit
) {

    suspend fun load() {
        val loginStatus = (viewModel.tokenRepository as TokenRepository).isLoggedIn
        if (!loginStatus) {
            callback(null)
            return
        }
        val userInfoModel = viewModel.spaceRepository.refreshSpaces() as UserInfoModel?
        (viewModel.spaceRepository.refreshWithFlag(true) as SpaceModel?)?.let {
            SharedPrefsStore.instance.saveChannelInfo(it)
        }
        viewModel.spaceRepository.clearCache()

        // If refreshSpaces returned null while logged in, the callback is never called.
        if (userInfoModel != null) {
            callback(userInfoModel)
        }
    }

}
