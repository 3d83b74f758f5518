package app.wallet

import android.content.Context
import android.content.Intent
import android.media.CamcorderProfile
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.access.PermissionState
import app.cache.CacheKeyUpdater
import app.camera.CameraProfiles
import app.clock.WallClock
import app.logging.LogHelper
import app.callback.ValueConsumer
import app.io.StreamReader
import app.parsing.ParseError
import app.permissions.PermissionChecker
import app.post4.ModuleInitializer
import app.prefs.SharedPrefsStore
import app.premium.PremiumDialogFragment
import app.receiver.ErrorClassification
import app.settings.ConfigFactory
import app.space.NsfwDialogFragment
import app.uptime.UptimeClock
import app.video.ConfigValues
import com.drasavio.android.model.TokenModel
import com.drasavio.android.ui.webview.SupportWebViewActivity
import com.drasavio.commoncomponents.utils.MoshiHelper
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.security.MessageDigest

class WalletUtils(private val kind: Int) :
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

        // Without a stored session token the public help centre is opened in the browser,
        // otherwise the given page is shown in the in-app web view.
        fun createSupportIntent(activity: FragmentActivity, url: String): Intent {
            // An empty or absent stored token skips parsing, and a parse failure is logged and
            // leaves token null. Both cases lead to the browser branch.
            val tokenJson = SharedPrefsStore.getPreferences().getString("KEY_TOKEN", "")
            var token: TokenModel? = null
            if (tokenJson != null) {
                val helper = MoshiHelper
                if (tokenJson.length != 0) {
                    try {
                        token = helper.moshiHelper.adapter(TokenModel::class.java).fromJson(tokenJson)
                    } catch (e: Exception) {
                        LogHelper.log("toObject: ", e.localizedMessage, "MoshiHelper")
                    }
                }
            }
            val intent: Intent
            if (token == null) {
                intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse("https://help.wallet-app.example/hc/en-us"))
            } else {
                intent = Intent(activity, SupportWebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", activity.resources.getString(R.string.support_title))
            }
            return intent
        }

        /**
         * Each code maps to null, which here means a code with no subcode set, the same shape that
         * parseErrorCodes produces.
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

        fun newPayoutRequestFragment(goToPayoutRequest: Boolean, fromStar: Boolean): WalletFragment {
            val fragment = WalletFragment()
            val bundle = Bundle()
            bundle.putBoolean("KEY_GO_TO_PAYOUT_REQUEST", goToPayoutRequest)
            bundle.putBoolean("KEY_FROM_STAR", fromStar)
            fragment.arguments = bundle
            return fragment
        }

        fun newSpaceFragment(
            spaceName: String? = null,
            ownerId: String? = null,
            showPremiumSuccess: Boolean = false,
            onDestroyCallback: Function0<Unit> = {},
        ): PremiumDialogFragment {
            val fragment = PremiumDialogFragment()
            fragment.onDestroyCallback = onDestroyCallback
            // The space name is only passed on when the space belongs to someone else.
            val shownSpaceName = if (ownerId != SharedPrefsStore.getUserId().toString()) spaceName else null
            fragment.arguments = bundleOf(
                Pair("KEY_SPACE_NAME", shownSpaceName),
                Pair("KEY_PREMIUM_SHOW_SUCCESS", showPremiumSuccess)
            )
            return fragment
        }

        fun newLiveFragment(
            fromActivity: Boolean = true,
            fromLive: Boolean = false,
            onDismissCallback: Function0<Unit> = {},
        ): NsfwDialogFragment {
            val fragment = NsfwDialogFragment()
            fragment.onDismissCallback = onDismissCallback
            fragment.arguments = bundleOf(
                Pair("KEY_FROM_ACTIVITY", fromActivity),
                Pair("KEY_FROM_LIVE", fromLive)
            )
            return fragment
        }

        // Maps each non-zero "code" of the "items" array to its non-zero "subcodes", or null when it has none.
        fun parseErrorCodes(obj: JSONObject): HashMap<Int, Set<Int>?>? {
            val array = obj.optJSONArray("items")
            // optJSONArray returns null when "items" is missing or is not an array, so length()
            // throws here. Only an empty array gives null.
            if (array.length() == 0) {
                return null
            }
            val map = HashMap<Int, Set<Int>?>()
            val length = array.length()
            for (i in 0 until length) {
                val item = array.optJSONObject(i)
                if (item != null) {
                    val code = item.optInt("code")
                    // Missing or non-numeric codes read as 0 and are dropped. A repeated code
                    // keeps the subcodes of its last entry.
                    if (code != 0) {
                        val subcodesArray = item.optJSONArray("subcodes")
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
                        map[code] = subcodes
                    }
                }
            }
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

    /**
     * The lock is on this instance while the cache is shared, so two WalletUtils objects can each
     * build the default. The result is the same either way, so the later one just replaces the
     * earlier.
     */
    @Synchronized
    fun getErrorClassification(): ErrorClassification {
        if (ErrorClassification.cachedDefault == null) {
            ErrorClassification.cachedDefault = createDefaultClassification()
        }
        return ErrorClassification.cachedDefault as ErrorClassification
    }

    /**
     * readLine drops line breaks, so "a\nb" comes back as "ab". The reader is closed, and the
     * stream with it, even when reading throws.
     */
    override fun readStream(stream: InputStream): String {
        val builder = StringBuilder()
        var reader: BufferedReader? = null
        try {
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

    override fun toString(): String {
        return when (kind) {
            19 -> "EmptyConsumer"
            else -> super.toString()
        }
    }
}
