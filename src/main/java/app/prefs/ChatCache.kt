/*
 * Reads the cached conversation list for the current channel from the SharedPreferences that Koin
 * supplies under the chat qualifier, and can wipe that whole preferences file. The preferences are
 * resolved lazily and synchronized on first use, so Koin must be started before the first call.
 */
package app.prefs

import android.content.SharedPreferences
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.commoncomponents.utils.toObject
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.StringQualifier
import com.squareup.moshi.Types

object ChatCache : KoinComponent {

    @get:JvmName("prefsOf") private val prefs: SharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<SharedPreferences>(StringQualifier("chat")) }

    fun clearCache() {
        // Removes every key in this file, so the cached lists of all channels go, not just the
        // current one's; apply writes asynchronously.
        getPrefs().edit()?.clear()?.apply()
    }

    fun clear() = clearCache()

    fun loadConversations(): List<LocalConversationsModel> {
        // The channel id is appended to the key, so each channel reads its own list.
        val key = "KEY_CACHE_CONVERSATION_LIST" + SharedPrefsStore.instance.getChannelId()
        // Typed read specialised to String; a null result fails the final cast
        val jsonString = when (String::class) {
            // Only this branch runs; a missing key gives the empty default.
            String::class -> getPrefs().getString(key, "")
            Boolean::class -> getPrefs().getBoolean(key, false)
            Float::class -> getPrefs().getFloat(key, 0.0f)
            Int::class -> getPrefs().getInt(key, 0)
            Long::class -> getPrefs().getLong(key, 0L)
            else -> getPrefs().getString(key, "")?.toObject<String>()
        } as String
        var list: List<LocalConversationsModel>? = null
        // An empty string, such as one from a missing key, skips parsing.
        if (jsonString.isNotEmpty()) {
            try {
                val data = Types.newParameterizedType(List::class.java, LocalConversationsModel::class.java)
                // Malformed JSON is caught and printed, leaving list null; a JSON null also yields
                // null.
                list = MoshiHelper.getMoshiHelper().adapter<List<LocalConversationsModel>>(data).fromJson(jsonString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every failure path therefore returns an empty list, never null.
        return list ?: emptyList()
    }

    fun getPrefs(): SharedPreferences = prefs
}
