package app.media

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.prefs.SharedPrefsHelper
import java.io.Serializable
import java.util.HashMap

/**
 * Completion listener for a remote config fetch: parses the fetched string value(s),
 * optionally saves the raw strings to shared preferences, then hands the result to
 * the callback.
 */
internal class RemoteConfigFetchListener private constructor(
    private val mode: Int,
    private val remoteConfig: FirebaseRemoteConfig,
    private val key: Serializable,
    private val cacheLocally: Boolean,
    private val callback: (Any?) -> Unit,
) : OnCompleteListener<Boolean> {

    /** Reads several keys and passes a map of parsed values to the callback. */
    constructor(
        name: Array<String>,
        callback: (Any?) -> Unit,
        firebaseRemoteConfig: FirebaseRemoteConfig,
        cacheLocally: Boolean,
    ) : this(0, firebaseRemoteConfig, name, cacheLocally, callback)

    /** Reads a single key and passes its parsed value to the callback. */
    constructor(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        name: String,
        cacheLocally: Boolean,
        callback: (Any?) -> Unit,
    ) : this(1, firebaseRemoteConfig, name, cacheLocally, callback)

    /**
     * The task's outcome is not checked; values are read from remoteConfig whatever the fetch
     * result.
     */
    override fun onComplete(task: Task<Boolean>) {
        // Mode 0 always holds an Array<String> key and mode 1 a String, as set by the two
        // constructors.
        when (mode) {
            0 -> {
                val alerts = HashMap<String, Any?>()
                for (name in key as Array<String>) {
                    val json = remoteConfig.getString(name)
                    val value: Any? = MoshiHelper.toObject<Any>(json)
                    // A key whose value parses to null still gets an entry.
                    alerts[name] = value
                    if (cacheLocally) {
                        // The raw string is stored, not the parsed value.
                        SharedPrefsHelper.put(name, json)
                    }
                }
                // Called once, after every key has been read.
                callback.invoke(alerts)
            }
            else -> {
                val json = remoteConfig.getString((key as String))
                if (cacheLocally) {
                    SharedPrefsHelper.put(key as String, json)
                }
                callback.invoke(MoshiHelper.toObject<Any>(json))
            }
        }
    }
}
