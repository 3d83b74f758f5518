/*
 * Holds the user's session token, keeping it in memory and persisting it as JSON in shared
 * preferences under KEY_TOKEN. getToken and getAnonymousToken try the memory copy first and fall
 * back to decoding preferences, so saveToken updates both to keep them in step. refreshSession
 * trades the stored refresh token for a new one over the network. It hands the result to
 * CallbackDispatcher along with whether the user is anonymous. clearSession wipes the token, the
 * profile preferences and the tracking attribution.
 */
package app.remote.calls

import analytics.AnalyticsTracker
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.drasavio.android.model.TokenModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.cache.UserDao2
import app.ui.helpers.toBooleanOrTrue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.contest.CallbackDispatcher
import app.media.AppLogger
import app.media.PendingResultHolder
import network.callWithSafeToken
import app.prefs.SharedPrefsStore
import analytics.posthog.LogSink

class TokenRepository(
    private val remoteSource: UserTask,
    val localStore: UserDao2,
) : SyncListener {
    /**
     * In-memory copy of KEY_TOKEN; once set, getToken stops reading preferences until clearSession
     * nulls it or saveToken replaces it.
     */
    private var cachedToken: TokenModel? = null
    var cachedRefreshToken: TokenModel? = null
    /**
     * Filled lazily from KEY_ANONYMOUS_TOKEN_SERVER by getAnonymousToken; Java callers see the
     * getter as anonymousTokenOf.
     */
    @get:JvmName("anonymousTokenOf") var anonymousToken: TokenModel? = null

    /**
     * Dropping the memory token together with KEY_TOKEN makes a later getToken return null;
     * anonymousToken, cachedRefreshToken and KEY_ANONYMOUS_TOKEN_SERVER are left as they are.
     */
    fun clearSession() {
        cachedToken = null
        val p = SharedPrefsStore
        LogSink.instance.reset()

        // Clear the pending result and its callbacks
        PendingResultHolder.pendingResult = null
        PendingResultHolder.cache.clear()
        p.removeKey("KEY_TOKEN")
        p.removeKey("KEY_PREFIT_ROLE")
        p.removeKey("KEY_USER_UID")
        p.removeKey("KEY_USER_NAME")
        p.removeKey("setting_region")
        p.removeKey("KEY_USER_AVATAR")
        p.removeKey("KEY_USER_ALLOW_NSFW")
        p.removeKey("KEY_USER_AUTO_FOLLOW")

        // Attribution fields are reset to empty or null so none of them remain from the signed-out
        // session.
        AnalyticsTracker.initialProperties = emptyMap()
        AnalyticsTracker.utmParams = emptyMap()
        AnalyticsTracker.anonymousIdWeb = null
        AnalyticsTracker.referrerId = null
        AnalyticsTracker.refCode = null
        AnalyticsTracker.clickId = null
    }

    suspend fun signOut() {
        // UserSignOut runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) { UserSignOut(this@TokenRepository)() }
    }

    fun getAnonymousToken(): TokenModel? {
        anonymousToken?.let { return it }
        // A missing key, an empty string or JSON that fails to parse all yield null, and nothing
        // is cached then, so each later call reads preferences again.
        val json = SharedPrefsStore.getPrefs().getString("KEY_ANONYMOUS_TOKEN_SERVER", "")
        val model =
            if (!json.isNullOrEmpty()) {
                try {
                    MoshiHelper.getMoshiHelper().adapter(TokenModel::class.java).fromJson(json)
                } catch (e: Exception) {
                    Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                    null
                }
            } else {
                null
            }
        if (model != null) {
            anonymousToken = model
            return model
        }
        return null
    }

    fun getToken(): TokenModel? {
        // Same lookup as getAnonymousToken, but for KEY_TOKEN and cachedToken.
        cachedToken?.let { return it }
        val json = SharedPrefsStore.getPrefs().getString("KEY_TOKEN", "")
        val model =
            if (!json.isNullOrEmpty()) {
                try {
                    MoshiHelper.getMoshiHelper().adapter(TokenModel::class.java).fromJson(json)
                } catch (e: Exception) {
                    Log.e("MoshiHelper", "toObject: " + e.localizedMessage)
                    null
                }
            } else {
                null
            }
        if (model != null) {
            cachedToken = model
            return model
        }
        return null
    }

    val isLoggedIn: Boolean
        get() {
            // A stored token with a non-empty access token decides on its own: logged in unless it
            // is flagged anonymous, and a null flag counts as logged in. Without such a token,
            // Firebase decides: a non-anonymous user gives true, while no user or an anonymous one
            // gives false.
            val model = getToken()
            if (model != null &&
                model.accessToken != null &&
                (model.accessToken?.isNotEmpty() == true)
            ) {
                return model.isAnonymous != true
            }
            return FirebaseAuth.getInstance().currentUser?.isAnonymous == false
        }

    suspend fun refreshSession(callback: (TokenModel?) -> Unit) {
        val token = getToken() ?: return
        // Returns without calling callback when no token is stored, the access token is null, or
        // the refresh token is null or empty.
        if (token.accessToken == null || (token.refreshToken?.length ?: 0) <= 0) return
        // The flag is set inside the try and then handed to CallbackDispatcher; it stays false if
        // the Firebase lookup throws.
        val isAnonymous = Ref.BooleanRef()
        try {
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            // The Firebase user's anonymous flag comes first; the token's own flag counts only
            // when there is no Firebase user.
            val anon = firebaseUser?.isAnonymous ?: token.isAnonymous?.toBooleanOrTrue()
            isAnonymous.element = anon == true
        } catch (e: Exception) {
            AppLogger.error("TokenRepository ---$e")
        }
        // The refresh token goes to RefreshTokenCall through callWithSafeToken, and the resulting
        // data is passed to CallbackDispatcher together with this repository, the anonymous flag
        // and callback.
        remoteSource
            .callWithSafeToken(
                safeToken =
                    RefreshTokenCall(
                        token.refreshToken ?: "",
                        remoteSource,
                    ),
            ).getResult { data ->
                CallbackDispatcher(
                    this@TokenRepository,
                    26,
                    isAnonymous,
                    callback,
                ).invoke(data)
            }
    }

    /** Refreshes the stored session's token, with nothing to tell once it is done. */
    suspend fun refreshToken() = refreshSession {}

    /**
     * Hands the stored access token to [callback]; like the chat socket's connect, nothing runs
     * when no token is stored.
     */
    override fun withSession(callback: Function1<String, *>) {
        getToken()?.accessToken?.let { callback(it) }
    }

    fun saveToken(token: TokenModel) {
        // The memory copy is set before serialising, so getToken returns the new token even if
        // writing preferences fails.
        this.cachedToken = token
        val p = SharedPrefsStore
        try {
            val editor = p.getPrefs().edit()
            // If serialisation throws, an empty string is stored, which getToken treats as no
            // token once the memory copy is gone.
            val json =
                try {
                    MoshiHelper.getMoshiHelper().adapter(TokenModel::class.java).toJson(token)
                } catch (e: Exception) {
                    Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                    ""
                }
            editor.putString("KEY_TOKEN", json)
            // apply writes in the background; the in-memory copy answers reads in the meantime.
            editor.apply()
        } catch (e: Exception) {
            AppLogger.error("SharedPrefsHelper", "put", e)
            e.printStackTrace()
        }
    }
}
