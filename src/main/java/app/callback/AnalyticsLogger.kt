package app.callback

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import app.core.LogHandler
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import system.info.DeviceInfo
import system.info.DeviceType

/**
 * One class for several small shared instances, told apart by [kind] as their holders build them:
 * 3 is the log handler used when no log writer exists (it drops every entry), 4 the device info of
 * this phone, 14 and 26 the factories of the date-range presets and revenue categories, 28 the
 * environment's settings (the coin menu item's slug, the support channel's slug).
 */
class AnalyticsLogger(val kind: Int) : DmChatFragmentCompanion(), DeviceInfo, LogHandler {

    // Kind 3: no writer, so nothing is kept.
    override fun log(i: Int, str: String?, th: Throwable?, linkedHashMap: LinkedHashMap<Any?, Any?>?, set: MutableSet<Any?>?, l: Long?) {}

    override fun getManufacturer(): String = Build.MANUFACTURER ?: ""

    override fun getModel(): String = Build.MODEL ?: ""

    override fun getOsName(): String = "Android"

    override fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    override fun getDeviceType(): DeviceType {
        val configuration = Resources.getSystem().configuration
        return when {
            configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION -> DeviceType.TV
            configuration.smallestScreenWidthDp >= 600 -> DeviceType.TABLET
            else -> DeviceType.MOBILE
        }
    }

    override fun getLocale(): String = Locale.getDefault().toString()

    override fun getCountry(): String = Locale.getDefault().country

    override fun getTimeZone(): String = TimeZone.getDefault().id

    // The carrier needs the telephony service, which this instance has no context for.
    override fun getCarrier(): String = ""

    /** The slug of the menu item that stands for the coin wallet; the other items are listed apart from it. */
    fun getTeviCoinSlug(): String = "coin"

    /** The slug of the support channel that the account screen opens a chat with. */
    fun getSupportSlug(): String = "support"

    companion object {
        /** A monotonic clock in microseconds, the timebase the encoders compare frame times with. */
        @JvmStatic
        fun readMonotonicUs(): Long = TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
    }
}

/** The type of DmChatFragment.COMPANION, the chat screen's factory (AnalyticsLogger). */
abstract class DmChatFragmentCompanion
