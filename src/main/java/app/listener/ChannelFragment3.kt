package app.listener

import app.base.BaseViewModel
import app.remote.calls.LoadAccountsContinuation
import app.remote.calls.PushTokenRepository
import app.remote.calls.SpaceRepository
import app.remote.calls.TokenRepository
import com.drasavio.android.model.AccountModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of the switch-user dialog (`HomeFragment`, whose layout id is `dialog_fragment_switch_user`'s) that its
 * helpers name: the session's token, the device's push token, the signed-in user's spaces and the accounts saved on the
 * device (PushTokenRegistrar, UserInfoLoader, ItemListLoader).
 */
class ChannelFragment3(
    @JvmField val tokenRepository: TokenRepository,
    @JvmField val pushTokenRepository: PushTokenRepository,
    @JvmField val spaceRepository: SpaceRepository,
) : BaseViewModel() {

    /** The accounts that ItemListLoader loads, one row each. */
    val itemsState = MutableStateFlow<List<AccountModel>>(emptyList())

    /**
     * The account picked is the current one (AccountSaver): its stored token stays, and the session's tokens that the
     * token repository keeps in memory are dropped, to be read again from the preferences on the next request.
     */
    fun resetTokenState() {
        tokenRepository.cachedRefreshToken = null
        tokenRepository.anonymousToken = null
    }

    /** The accounts stored on this device (the user table), as LoadAccountsContinuation reads them. */
    suspend fun SpaceRepository.fetchAll(): List<AccountModel> =
        coroutineScope { LoadAccountsContinuation(this@fetchAll)(this) }
}
