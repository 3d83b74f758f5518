/*
 * Handles clicks on campaign banners in the channel home fragment. The kind given at construction
 * picks the action: kind 0 removes dismissed banners through the view model. Any other kind routes
 * by the banner's campaign type: affiliate banners open a URL or an affiliate fragment, milestone
 * banners open their URL in an external viewer, and every other type shows the getting-started
 * dialog.
 */
package app.channel2

import android.content.Intent
import affiliate.program.AffiliateProgramFragment
import androidx.core.net.toUri
import app.onboarding.LetGetYouStartedDialogFragment
import app.prefs.SharedPrefsStore
import app.ui.helpers.AppUtils
import app.util.tagName
import com.drasavio.android.model.CampaignBannerDisplayModel
import com.drasavio.android.ui.MainActivity

class CampaignClickHandler(
    private val fragment: ChannelHomeFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        // The item is always cast to a banner model, whatever the kind.
        val model = item as CampaignBannerDisplayModel
        when (kind) {
            0 -> fragment.getViewModel().removeDismissedBanners()
            else -> {
                when (model.campaignType) {
                    "AFFILIATE" -> {
                        // A non-empty URL is routed through MainActivity, and this happens only
                        // when the host activity is a MainActivity.
                        if (model.url.isNotEmpty()) {
                            (fragment.activity as? MainActivity)?.let { MainActivity.routeUri(it,
                                model.url.toUri()
                            ) }
                        } else {
                            // A joined user sees the manage fragment only if the per-channel
                            // joined flag is stored. Without that flag, the tap does nothing.
                            if (model.joined) {
                                if (SharedPrefsStore.instance
                                        .getBoolean("KEY_AFFILIATE_JOINED${SharedPrefsStore.instance.getChannelId()}")
                                ) {
                                    // Checking the tag first stops repeated taps from adding a
                                    // second fragment.
                                    if (fragment.childFragmentManager.findFragmentByTag("AffiliateManageDialog") == null) {
                                        AppUtils.addFragment(
                                            app.affiliate.AffiliateProgramFragment(),
                                            fragment.childFragmentManager,
                                            "AffiliateManageDialog"
                                        )
                                    }
                                }
                            } else {
                                // A user who has not joined gets the program fragment, tagged with
                                // its class tag name so that duplicates are skipped.
                                if (fragment.childFragmentManager.findFragmentByTag(
                                        AffiliateProgramFragment::class.tagName()
                                    ) == null
                                ) {
                                    AppUtils.addFragment(
                                        AffiliateProgramFragment(),
                                        fragment.childFragmentManager,
                                        AffiliateProgramFragment::class.tagName()
                                    )
                                }
                            }
                        }
                    }
                    "MILESTONE" -> {
                        // Errors from starting the view intent, such as no app able to handle the
                        // URL, are caught and printed.
                        try {
                            fragment.requireActivity().startActivity(
                                Intent(Intent.ACTION_VIEW, model.url.toUri())
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> LetGetYouStartedDialogFragment()
                        .show(
                            fragment.childFragmentManager,
                            "LetGetYouStartedDialogFragment"
                        )
                }
            }
        }
    }

}
