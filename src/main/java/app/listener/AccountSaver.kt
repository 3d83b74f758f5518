/*
 * Switches the stored login to another account. If the account is already the stored user, it only
 * resets token state. Otherwise it clears the session, writes the account's fields into shared
 * preferences, resets session data and calls onDone.
 */
package app.listener

import app.base.BaseViewModel
import app.prefs.SharedPrefsStore
import app.remote.calls.TokenRepository
import com.drasavio.android.model.AccountModel

class AccountSaver(
    private val account: AccountModel,
    private val viewModel: ChannelFragment3,
    private val onDone: () -> Unit
) {

    suspend fun save() {
        // A missing stored id reads as 0, so an account whose id is 0 is treated as already signed
        // in.
        if (account.id == SharedPrefsStore.instance.getPrefs()
                .getLong("KEY_USER_UID", 0)
        ) {
            viewModel.resetTokenState()
            return
        }

        (viewModel.tokenRepository as TokenRepository).clearSession()
        SharedPrefsStore.instance.put("KEY_TOKEN", account.token)
        SharedPrefsStore.instance.put("KEY_USER_NAME", account.name)
        SharedPrefsStore.instance.put("KEY_USER_UID", account.id)
        SharedPrefsStore.instance.put("KEY_USER_AVATAR", account.avatar)
        SharedPrefsStore.instance.put("KEY_USER_EMAIL", account.email)
        BaseViewModel.resetSessionData()
        onDone()
    }
}
