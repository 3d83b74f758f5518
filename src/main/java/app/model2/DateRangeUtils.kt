/*
 * Everything lives in a companion object of @JvmStatic functions, so Java calls them directly on
 * DateRangeUtils. fromId and label turn a popup option into a DateRange and a DateRange into text.
 * Every channel-intent name forwards to channelDetailIntent, and both QR names forward to
 * createScanIntent, so each set of extras is built in one place.
 */
package app.model2

import android.content.Context
import android.content.Intent
import app.model3.DateRange
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity
import com.drasavio.android.ui.qr.QrCodeActivity

/**
 * Date-range lookups for the report filters (popup option id = the range's ordinal, and its
 * label), and the intents that open a channel's detail screen or the QR scanner.
 */
class DateRangeUtils {

    /**
     * Outside fromId, getOrNull yields null for any id that is negative or not below the number of
     * constants.
     */
    companion object {

        // The popup option ids are the ranges' ordinals: 0 = 60 days, 1 = 30 days, 2 = 7 days.
        @JvmStatic
        fun fromId(id: Int): DateRange? = DateRange.values().getOrNull(id)

        /**
         * The when is exhaustive over DateRange, so adding a constant stops compilation until it
         * gets a label. ONE_MONTH reuses the 30-day text.
         */
        @JvmStatic
        fun label(range: DateRange): String {
            val res = when (range) {
                DateRange.LAST_60_DAYS -> R.string.s_last_60_days
                DateRange.LAST_30_DAYS -> R.string.s_last_30_days
                DateRange.LAST_7_DAYS -> R.string.s_last_7_days
                DateRange.ONE_MONTH -> R.string.s_last_30_days
                DateRange.THIS_MONTH -> R.string.this_month
            }
            // Resolved against the application context, so the text follows that context's
            // configuration rather than any caller's Context.
            return MainApplication.getAppContext().getString(res)
        }

        /**
         * Returns exactly what label returns.
         */
        @JvmStatic
        fun getLabel(range: DateRange): String = label(range)

        // The channel detail screen for slug; the extras are the ones DetailChannelV2Activity reads.
        @JvmStatic
        @JvmOverloads
        fun channelDetailIntent(
            context: Context,
            slug: String,
            ownerId: String? = null,
            shareSub: Boolean = false,
            linkMiniApp: String? = null
        ): Intent {
            val intent = Intent(context, DetailChannelV2Activity::class.java)
            intent.putExtra("KEY_CHANNEL_SLUG", slug)
            // Every extra is put even when it is null or false, so all four keys are always
            // present in the intent.
            intent.putExtra("KEY_CHANNEL_OWNER_ID", ownerId)
            intent.putExtra("KEY_SHARE_SUB", shareSub)
            intent.putExtra("KEY_LINK_MINI_APP", linkMiniApp)
            return intent
        }

        @JvmStatic
        @JvmOverloads
        fun buildChannelIntent(context: Context, slug: String, ownerId: String? = null, shareSub: Boolean = false, linkMiniApp: String? = null): Intent =
            channelDetailIntent(context, slug, ownerId, shareSub, linkMiniApp)

        @JvmStatic
        @JvmOverloads
        fun createChannelIntent(context: Context, slug: String, ownerId: String? = null, shareSub: Boolean = false, linkMiniApp: String? = null): Intent =
            channelDetailIntent(context, slug, ownerId, shareSub, linkMiniApp)

        @JvmStatic
        @JvmOverloads
        fun newChannelIntent(context: Context, slug: String, ownerId: String? = null, shareSub: Boolean = false, linkMiniApp: String? = null): Intent =
            channelDetailIntent(context, slug, ownerId, shareSub, linkMiniApp)

        @JvmStatic
        @JvmOverloads
        fun buildIntent(context: Context, slug: String, ownerId: String? = null, shareSub: Boolean = false, linkMiniApp: String? = null): Intent =
            channelDetailIntent(context, slug, ownerId, shareSub, linkMiniApp)

        @JvmStatic
        @JvmOverloads
        fun intentFor(context: Context, slug: String, ownerId: String? = null, shareSub: Boolean = false, linkMiniApp: String? = null): Intent =
            channelDetailIntent(context, slug, ownerId, shareSub, linkMiniApp)

        // The QR scanner; callbackResult makes it hand the scanned code back instead of opening it.
        @JvmStatic
        fun createScanIntent(context: Context, callbackResult: Boolean): Intent =
            Intent(context, QrCodeActivity::class.java).putExtra("KEY_CALLBACK_RESULT", callbackResult)

        /**
         * Forwards to createScanIntent, as createIntent does.
         */
        @JvmStatic
        fun createQrIntent(context: Context, callbackResult: Boolean): Intent = createScanIntent(context, callbackResult)

        @JvmStatic
        fun createIntent(context: Context, callbackResult: Boolean): Intent = createScanIntent(context, callbackResult)
    }
}
