/*
 * Makes sure an anonymous server token exists, then calls onComplete. If the stored anonymousToken
 * is missing or empty, it gets a Firebase ID token and caches it as cachedRefreshToken and in
 * preferences. It then exchanges that token through a MapRequest on walletRepository, and saves
 * any server token returned to the token store and preferences.
 */
package app.actions

import app.prefs.SharedPrefsHelper
import app.remote.calls.MapRequest
import app.remote.calls.PushTokenRepository
import app.remote.calls.TokenRepository
import com.google.firebase.auth.FirebaseAuth
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.TokenModel
import kotlinx.coroutines.tasks.await

class AnonymousTokenFetcher(
    private val viewModel: MainViewModel,
    private val onComplete: () -> Unit,
) {
    suspend fun run() {
        val iWallet = viewModel.tokenStore as TokenRepository
        val accessToken = iWallet.anonymousToken
        // Without a stored server token, get a Firebase ID token and exchange it for one
        if (accessToken?.accessToken.isNullOrEmpty()) {
            val auth = FirebaseAuth.getInstance()
            val currentUser = auth.currentUser
            // Signs in anonymously only when no Firebase user exists; getIdToken(true) forces a
            // fresh token in both branches.
            val token = if (currentUser == null) {
                auth.signInAnonymously().await().user?.getIdToken(true)
                    ?.let { it.await()?.token }.toString()
            } else {
                currentUser.getIdToken(true).await().token.toString()
            }
            val model = TokenModel(accessToken = token)
            iWallet.cachedRefreshToken = model
            SharedPrefsHelper.put(
                "KEY_ANONYMOUS_TOKEN_FIREBASE",
                model
            )
            val repository = viewModel.walletRepository as PushTokenRepository
            val response = repository.safeApiCall(MapRequest(repository))
            val data = (response as BaseResponse<*>).data as TokenModel?
            if (data != null) {
                iWallet.anonymousToken = data
                SharedPrefsHelper.put(
                    "KEY_ANONYMOUS_TOKEN_SERVER",
                    data
                )
            }
        }
        // Runs on every path, whether or not a token was fetched or the exchange returned data.
        onComplete()
    }
}
