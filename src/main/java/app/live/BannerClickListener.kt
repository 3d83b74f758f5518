/*
 * Handles a click in the live chat view in one of two ways, chosen by kind. Kind 0 opens a
 * mini-app sheet for the view model's promoted banner and then logs an "opened_miniapp" analytics
 * event with UTM fields. Any other kind opens a purchase sheet showing the formatted balance. Both
 * paths read the fragment's view model state at click time, not when the listener is built.
 */
package app.live

import analytics.AnalyticsTracker
import android.net.Uri
import android.view.View
import app.contest.viewer.ViewerActionHandler
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.BannerPromoteInLiveModel
import miniapp.MiniAppHelper
import app.lifecycle.ViewModelUtils

class BannerClickListener(val fragment: ChatVisibleContentFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // A null banner is allowed: every banner-derived argument below then falls back to
                // an empty string, including the slug in the profile link.
                val banner = viewModel.bannerPromote.value as BannerPromoteInLiveModel?
                val event = fragment.viewModel.event
                try {
                    MiniAppHelper.showMiniAppSheet(
                        banner?.linkUrl ?: "",
                        banner?.name ?: "",
                        "https://live.example/@" + (banner?.slug ?: ""),
                        banner?.icon ?: "",
                        banner?.appId ?: "",
                        banner?.spaceId ?: "",
                        "",
                        if (banner?.verified == true) "" else null,
                        fragment.childFragmentManager,
                        1024
                    )
                    // A link such as "…?utm_campaign=spring&utm_id=7" gives utmCampaign "spring"
                    // and utmId "7", while a missing link or parameter gives an empty string.
                    val uri = banner?.linkUrl?.let { Uri.parse(it) }
                    val utmCampaign = uri?.getQueryParameter("utm_campaign") ?: ""
                    val utmId = uri?.getQueryParameter("utm_id") ?: ""
                    val name = "opened_miniapp"
                    // Tracking runs only after the sheet call returns. A null channel slug makes
                    // utm_content "creator_null" rather than empty, because the string
                    // concatenation keeps the null.
                    AnalyticsTracker.track(
                        name,
                        mapOf(
                            "app_id" to (banner?.appId ?: ""),
                            "creator_id" to (event?.channel?.ownerId ?: ""),
                            "live_id" to (event?.code ?: ""),
                            "entry_source" to "live",
                            "platform" to "Android",
                            "utm_source" to "live",
                            "utm_medium" to "banner",
                            "utm_campaign" to utmCampaign,
                            "utm_content" to "creator_" + event?.channel?.slug,
                            "utm_id" to utmId,
                            "utm_creator" to (event?.channel?.id ?: "")
                        )
                    )
                } catch (e: Exception) {
                    // Any exception from the sheet, the URI parsing or the tracking is printed and
                    // not rethrown. A failed sheet call therefore also skips tracking.
                    e.printStackTrace()
                }
            }
            else -> {
                // This is a non-null cast, so balance must hold a BalanceModel whenever kind is
                // not 0, or the click throws.
                val model = fragment.viewModel.balance.value as BalanceModel
                ViewModelUtils.openPurchaseSheet(
                    fragment,
                    "live_room",
                    model.formatMoney(),
                    null,
                    null,
                    ViewerActionHandler(fragment, 3),
                    null,
                    null,
                    true,
                    null,
                    null,
                    876
                )
            }
        }
    }
}
