/*
 * Builds the support intent and the wallet, premium and NSFW fragments through static factories,
 * packing their arguments into Bundles under fixed keys. Instances hold only kind, which affects
 * nothing but toString.
 */
package app.wallet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.logging.LogHelper
import app.prefs.SharedPrefsStore
import app.premium.PremiumDialogFragment
import app.space.NsfwDialogFragment
import com.drasavio.android.model.TokenModel
import com.drasavio.android.ui.webview.SupportWebViewActivity
import com.drasavio.commoncomponents.utils.MoshiHelper

class WalletUtils(private val kind: Int) {

    companion object {

        // Without a stored session token the public help centre is opened in the browser,
        // otherwise the given page is shown in the in-app web view.
        @JvmStatic
        fun createSupportIntent(activity: FragmentActivity, url: String): Intent {
            // An absent or empty token skips parsing, and a parse failure is logged and also
            // leaves token null. Both cases fall back to the browser intent.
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
                intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("https://help.wallet-app.example/hc/en-us"))
            } else {
                // The in-app path passes url unchanged under "url" and the support_title string
                // under "title".
                intent = Intent(activity, SupportWebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", activity.resources.getString(R.string.support_title))
            }
            return intent
        }

        @JvmStatic
        fun newPayoutRequestFragment(goToPayoutRequest: Boolean, fromStar: Boolean): WalletFragment {
            val fragment = WalletFragment()
            val bundle = Bundle()
            bundle.putBoolean("KEY_GO_TO_PAYOUT_REQUEST", goToPayoutRequest)
            bundle.putBoolean("KEY_FROM_STAR", fromStar)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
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

        @JvmStatic
        fun newLiveFragment(
            fromActivity: Boolean = true,
            fromLive: Boolean = false,
            onDismissCallback: Function0<Unit> = {},
        ): NsfwDialogFragment {
            // Called with no arguments, this sets KEY_FROM_ACTIVITY true and KEY_FROM_LIVE false,
            // and the dismiss callback does nothing.
            val fragment = NsfwDialogFragment()
            fragment.onDismissCallback = onDismissCallback
            fragment.arguments = bundleOf(
                Pair("KEY_FROM_ACTIVITY", fromActivity),
                Pair("KEY_FROM_LIVE", fromLive)
            )
            return fragment
        }
    }

    override fun toString(): String {
        // Only kind 19 gets a custom name; every other kind uses Object's default
        // class-name-and-hash form.
        return when (kind) {
            19 -> "EmptyConsumer"
            else -> super.toString()
        }
    }
}
