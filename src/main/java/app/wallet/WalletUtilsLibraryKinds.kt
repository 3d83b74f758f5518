/*
 * A single class, selected by a kind value it stores, implements many small callback interfaces
 * whose bodies are fixed or pass straight through. The clock methods return the system wall clock
 * and elapsed realtime, camera profile calls go directly to CamcorderProfile, and permission state
 * is always GRANTED. Several hooks do nothing. The companion builds a default error classification
 * from two fixed code sets and parses code-to-subcode maps from JSON. getErrorClassification keeps
 * the built default in a static on ErrorClassification. readStream joins all lines of a UTF-8
 * stream.
 */
package app.wallet

import android.content.Context
import android.media.CamcorderProfile
import android.os.SystemClock
import app.access.PermissionState
import app.cache.CacheKeyUpdater
import app.camera.CameraProfiles
import app.clock.WallClock
import app.callback.ValueConsumer
import app.io.StreamReader
import app.parsing.ParseError
import app.permissions.PermissionChecker
import app.post4.ModuleInitializer
import app.receiver.ErrorClassification
import app.settings.ConfigFactory
import app.uptime.UptimeClock
import app.video.ConfigValues
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.security.MessageDigest

/**
 * The kinds of WalletUtils that no code of the app constructs, moved out of it: merged library
 * callbacks (Facebook request-error classification, camcorder profiles, clocks, Glide disk-cache
 * keys, stream reading, permission state). Their classes exist nowhere in the tree, so this file
 * stays out of the build.
 */
class WalletUtilsLibraryKinds(private val kind: Int) :
    ValueConsumer,
    ConfigFactory,
    PermissionChecker,
    StreamReader,
    WallClock,
    CameraProfiles,
    UptimeClock,
    CacheKeyUpdater,
    ModuleInitializer {

    companion object {
        /**
         * Each code in both maps gets null subcodes, the same form that parseErrorCodes gives a
         * code listed without subcodes.
         */
        fun createDefaultClassification(): ErrorClassification {
            val firstCategoryCodes = hashMapOf<Int, Set<Int>?>(
                Pair(2, null),
                Pair(4, null),
                Pair(9, null),
                Pair(17, null),
                Pair(341, null)
            )
            val secondCategoryCodes = hashMapOf<Int, Set<Int>?>(
                Pair(102, null),
                Pair(190, null),
                Pair(412, null)
            )
            return ErrorClassification(null, firstCategoryCodes, secondCategoryCodes, null, null, null)
        }

        // Maps each non-zero "code" of the "items" array to its non-zero "subcodes", or null when it has none.
        fun parseErrorCodes(obj: JSONObject): HashMap<Int, Set<Int>?>? {
            val array = obj.optJSONArray("items")
            // optJSONArray returns null when "items" is missing or is not an array. That case and
            // an empty array both give null.
            if (array == null || array.length() == 0) {
                return null
            }
            val map = HashMap<Int, Set<Int>?>()
            val length = array.length()
            // optJSONObject gives null for an entry that is not an object, so such an entry is
            // skipped. optInt gives 0 for a missing or non-numeric code, so 0 acts as "no code"
            // and is never a key. For example, items
            // [{"code":190,"subcodes":[460,0]},{"code":102}] gives {190=[460], 102=null}.
            for (i in 0 until length) {
                val item = array.optJSONObject(i)
                if (item != null) {
                    val code = item.optInt("code")
                    if (code != 0) {
                        val subcodesArray = item.optJSONArray("subcodes")
                        // The set is created before zeros are filtered out, so a subcodes array
                        // holding only zeros gives an empty set, not null.
                        val subcodes: HashSet<Int>?
                        if (subcodesArray != null && subcodesArray.length() > 0) {
                            subcodes = HashSet()
                            val subcodesLength = subcodesArray.length()
                            for (j in 0 until subcodesLength) {
                                val subcode = subcodesArray.optInt(j)
                                if (subcode != 0) {
                                    subcodes.add(subcode)
                                }
                            }
                        } else {
                            subcodes = null
                        }
                        // A later item with the same code replaces the subcodes of the earlier
                        // one.
                        map[code] = subcodes
                    }
                }
            }
            // An array where no entry has a non-zero code gives an empty map, not null.
            return map
        }
    }

    override fun initialize(context: Context) {
    }

    override fun accept(value: Any?) {
    }

    override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun updateDiskCacheKey(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    override fun release() {
    }

    override fun defaultDelayMillis(): Long {
        return 0L
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun onParseError(error: ParseError) {
    }

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun getPermissionState(): PermissionState {
        // The state is returned as granted without any check.
        return PermissionState.GRANTED
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    override fun createConfig(): ConfigValues {
        return ConfigValues()
    }

    override fun defaultOffsetMillis(): Long {
        return 0L
    }

    @Synchronized
    fun getErrorClassification(): ErrorClassification {
        // The default is built on the first call and kept in the static, so later calls return
        // that same instance; the method synchronizes on this instance.
        if (ErrorClassification.cachedDefault == null) {
            ErrorClassification.cachedDefault = createDefaultClassification()
        }
        return ErrorClassification.cachedDefault as ErrorClassification
    }

    override fun readStream(stream: InputStream): String {
        val builder = StringBuilder()
        var reader: BufferedReader? = null
        try {
            // readLine drops line terminators, so the lines are joined with no separator: "a\nb"
            // gives "ab". Closing the reader in finally also closes the wrapped stream.
            reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
            while (true) {
                val line = reader.readLine() ?: break
                builder.append(line)
            }
        } finally {
            reader?.close()
        }
        return builder.toString()
    }
}
