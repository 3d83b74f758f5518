/*
 * Groups network calls for device registration, short links and the user profile, each passed to
 * safeApiCall, plus an HTML-formatting helper. processHtmlContent launches LaunchAllAsync in the
 * caller's scope to fill a replacement map from the listed items. It waits for that job, then
 * either rewrites the text with the replacements or keeps it only if it already holds HTML tags.
 * The other methods build a job object from their arguments and this repository, then hand it to
 * safeApiCall.
 */
package app.remote.calls

import android.os.Build
import app.billing.api.TeviApiService
import app.cache.UserDao2
import app.core2.CoroutineBuilders
import com.drasavio.android.base.BaseResponse
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.LinkedHashMap

class PushTokenRepository(val api: TeviApiService, val storage: FirebaseStorage, val database: UserDao2) : CoroutineBuilders(10), DraftListener {
    /**
     * A supervisor job: one failing child does not cancel the other children under it.
     */
    val logger: kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()
    val scope: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main

    suspend fun processHtmlContent(str: String?, list: List<String>?, scope: CoroutineScope): String? {
        // Null input text yields null before any lookup starts.
        var str: String = str ?: return null
        str ?: return null
        // Duplicate items collapse into one, and a null list gives an empty set.
        val items = list?.toSet() ?: emptySet()
        val replacements: MutableMap<String, String> = LinkedHashMap()
        val job = scope.launch {
            LaunchAllAsync(items, this@PushTokenRepository, replacements)()
        }
        // join suspends until the launched job and its children complete, so the map is read only
        // after LaunchAllAsync has finished.
        job.join()
        if (replacements.isEmpty()) {
            // Without replacements, only input that already contains HTML tags is returned
            val htmlTagRegex = Regex("""(?xi)<([A-Za-z][A-Za-z0-9]*)\b[^>]*>(.*?)</\1>|<[A-Za-z][A-Za-z0-9]*\b[^>]*?/?>""", RegexOption.DOT_MATCHES_ALL)
            // Plain text such as "hi\nthere" yields null, while "<b>hi</b>\nx" becomes
            // "<b>hi</b><br>x".
            return if (str.contains(htmlTagRegex)) str.replace("\n", "<br>", ignoreCase = false) else null
        }
        val anchorTagRegex = Regex("""(?i)</?a\b[^>]*>""")
        // Anchor open and close tags are removed but their inner text is kept, so <a
        // href="x">go</a> becomes go before substitutions run.
        str = str.replace(anchorTagRegex, "")
        // Replacements run in the map's insertion order, each one replacing every exact,
        // case-sensitive occurrence of its key.
        for (entry in replacements.entries) {
            str = str.replace(entry.key, entry.value, ignoreCase = false)
        }
        return str.replace("\n", "<br>", ignoreCase = false)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchPageByToken(userSocket: String) = safeApiCall {
        ShortenUrlJob(userSocket, this)()
    } as BaseResponse<Map<String, String>>

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchPageByName(shortCode: String) = safeApiCall {
        FetchPageByNameJob(shortCode, this)()
    } as BaseResponse<String>

    /**
     * The body always carries the token and platform "android". Brand and name are added only if
     * reading Build succeeds; otherwise the stack trace is printed and they are left out.
     */
    suspend fun registerDeviceToken(fcmToken: String): Any {
        val hashMap: HashMap<String, String?> = HashMap()
        hashMap["fcm_token"] = fcmToken
        hashMap["platform"] = "android"
        try {
            hashMap["brand"] = Build.BRAND
            hashMap["name"] = Build.MODEL
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return safeApiCall {
            RegisterDeviceTokenJob(this, hashMap)()
        }
    }

    /** Resolves a short link's code to its parameters, the original URL among them. */
    suspend fun getShortLink(shortCode: String) = safeApiCall(UpdateSuspend(shortCode, this))

    /** Saves the user's birth date (yyyy-MM-dd) on the server (UpdateDobCall's request). */
    suspend fun updateDob(dob: String) = safeApiCall(UpdateDobCall(dob, this))

    /** The user's appeal, if one was filed (refreshStateLambda's request). */
    suspend fun fetchSettings() = safeApiCall { refreshStateLambda(this) }


}
