package app.callback

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.fragment.app.FragmentManager
import app.chat2.DmChatFragment
import com.drasavio.android.model.AvatarModel
import com.drasavio.android.model.ChannelPostModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.commoncomponents.utils.MoshiHelper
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
        /** The chat screen's factory as compiled callers call it; a trailing mask is the defaults mask they pass. */
        @JvmStatic
        fun newInstance(logger: DmChatFragmentCompanion, id: String, slug: String, json: String, isNewChat: Boolean, onExit: Any?, mask: Int): DmChatFragment =
            logger.logEvent(id, slug, json, isNewChat, onExit)

        @JvmStatic
        @JvmName("newInstance\$default")
        fun newInstanceDefault(logger: DmChatFragmentCompanion, id: String, slug: String, json: String, isNewChat: Boolean, onExit: Any?, mask: Int): DmChatFragment =
            logger.logEvent(id, slug, json, isNewChat, onExit)

        @JvmStatic
        fun newChatDialog(logger: DmChatFragmentCompanion, id: String, slug: String, json: String, isNewChat: Boolean, onExit: Any?, mask: Int): DmChatFragment =
            logger.logEvent(id, slug, json, isNewChat, onExit)

        @JvmStatic
        @JvmName("newChatDialog\$default")
        fun newChatDialogDefault(logger: DmChatFragmentCompanion, id: String, slug: String, json: String, isNewChat: Boolean, onExit: Any?, mask: Int): DmChatFragment =
            logger.logEvent(id, slug, json, isNewChat, onExit)

        /** A monotonic clock in microseconds, the timebase the encoders compare frame times with. */
        @JvmStatic
        fun readMonotonicUs(): Long = TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
    }
}

/** The type of DmChatFragment.COMPANION, the chat screen's factory (AnalyticsLogger). */
abstract class DmChatFragmentCompanion {

    /** The chat screen for a conversation (its id, the channel's slug, the conversation as JSON). */
    fun logEvent(id: String, slug: String, json: String, isNewChat: Boolean, onExit: Any?): DmChatFragment =
        DmChatFragment.newInstance(id, slug, json, isNewChat, onExit)

    /**
     * Opens a new chat with the channel of a post: the conversation is built from the channel, with
     * no id yet, and handed to the screen as JSON.
     */
    fun open(channel: ChannelPostModel?, fm: FragmentManager) {
        val conversation = LocalConversationsModel(
            id = null, lastActivityAt = System.currentTimeMillis(), name = channel?.name,
            avatar = AvatarModel(thumb = channel?.images?.thumb), channelSlug = channel?.slug,
            verifiedTickBadge = channel?.verifiedTickBadge, isSubscriber = null,
        )
        val json = try {
            MoshiHelper.moshiHelper.adapter(LocalConversationsModel::class.java).toJson(conversation)
        } catch (e: Exception) {
            ""
        }
        DmChatFragment.newInstance("", channel?.slug ?: "", json, true, null).show(fm)
    }

    fun showForChannel(channel: ChannelPostModel?, fm: FragmentManager) = open(channel, fm)

    fun showChannel(channel: ChannelPostModel?, fm: FragmentManager) = open(channel, fm)
}
