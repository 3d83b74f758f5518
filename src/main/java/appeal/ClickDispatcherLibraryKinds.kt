/*
 * Routes clicks by kind to one of eight actions, casting owner and target per kind to the screen,
 * binding or adapter that action needs. Kinds 14 and 22 pass a search field's text to a dialog's
 * view model and close the dialog. Kinds 16 and 18 start background tasks through BaseViewModel,
 * and 24 records a purchase trace and starts a billing flow. Kinds 1, 27 and 28 show a menu, copy
 * a string and clear a post card. A wrong owner or target type for the kind fails with
 * ClassCastException at the first cast.
 */
package appeal

import actions.FragmentCallback
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.View
import bindings.CreatePostBinding
import bindings.PremiumFilterBinding
import bindings.SearchDialogBinding
import bindings.SettingsBinding
import chat.IndexedAction
import com.drasavio.android.base.MainApplication
import com.drasavio.android.ui.qr.QrCodeActivity
import inbox.InboxFragment
import inbox.InboxUpdateTask
import inbox.InboxViewModel
import java.util.Collections
import app.contest.MultiTypeItemAdapter
import offers.ProductParamsBuilder
import post.CreatePostFragment
import app.prefs.SharedPrefsStore
import premium.PremiumFilterDialog
import app.premium.PremiumFragment
import app.premium.PremiumPackageAdapter
import purchase.PurchaseParams
import scan.ScanCallback
import app.base.BaseViewModel
import search.SearchDialog
import settings.SettingsErrorAction
import com.drasavio.android.ui.account.settings.SettingsFragment
import settings.UpdateSettingTask
import app.ui.binding.ChannelDetailBinding
import app.channel.ui.ChannelDetailFragment

/**
 * The kinds of ClickDispatcher that no code of the app constructs, moved out of it: merged click
 * callbacks (the search and premium filter dialogs, the inbox update, the settings switch, the
 * premium purchase over billing internals api.j, offers. and purchase.,
 * the QR copy and the post composer's card) over search., inbox., settings., premium.,
 * offers., purchase., scan., extensions. and post. classes, and the channel header's more menu,
 * whose binding and fragment have neither member it reads. Their classes and members exist
 * nowhere in the tree, so this file stays out of the build.
 */
class ClickDispatcherLibraryKinds(
    val kind: Int,
    val owner: Any?,
    val target: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The when has no else, so a kind without a branch does nothing on click.
        when (kind) {
            1 -> {
                val view = (owner as ChannelDetailBinding).headerView
                val btn = view.getDetailChannelMoreView()
                // The popup is shown only when the header has a more view to anchor it to, and
                // nothing happens while the fragment's moreMenuPopup is null.
                if (btn != null) {
                    val p = target as ChannelDetailFragment
                    p.moreMenuPopup?.showAt(btn)
                }
            }

            14 -> {
                val dialog = owner as SearchDialog
                val viewModel = dialog.getViewModel()
                // The search runs first and the dialog closes after it; dismissAllowingStateLoss
                // avoids the exception a plain dismiss throws once the host's state is saved.
                viewModel.onSearch((target as SearchDialogBinding).searchView.text)
                dialog.dismissAllowingStateLoss()
            }

            16 -> {
                val fragment = owner as InboxFragment
                val viewModel = fragment.viewModelLazy.value as InboxViewModel
                val list = (target as MultiTypeItemAdapter).items
                val listener = FragmentCallback(fragment, 17)
                // The inbox update runs in the background over the adapter's current items and
                // reports back through a FragmentCallback of kind 17 on the same fragment.
                BaseViewModel.launchInBackground(
                    viewModel,
                    BaseViewModel.createViewModelScope(viewModel, false, null, IndexedAction(29), 31),
                    null,
                    InboxUpdateTask(list, viewModel, listener, null),
                    3
                )
            }

            18 -> {
                val p = owner as SettingsFragment
                val viewModel = p.getViewModel()
                // The switch is read at click time, so the task gets the value the user has just
                // set.
                val checked = (target as SettingsBinding).switchSecond.isChecked()
                BaseViewModel.launchInBackground(
                    viewModel,
                    BaseViewModel.createViewModelScope(viewModel, false, null, SettingsErrorAction(1), 31),
                    null,
                    UpdateSettingTask(viewModel, checked, null),
                    3
                )
            }

            22 -> {
                val fragment = owner as PremiumFilterDialog
                val viewModel = fragment.getViewModel()
                // Same as kind 14, for the premium filter dialog.
                viewModel.onSearch((target as PremiumFilterBinding).searchView.text)
                fragment.dismissAllowingStateLoss()
            }

            24 -> {
                val displayModel = (owner as PremiumPackageAdapter).displayModel
                val fragment = target as PremiumFragment
                val viewModel = fragment.getViewModel()
                val activity = fragment.requireActivity()
                // The trace is started before the click time, in milliseconds, is stored. With no
                // trace, each trace call is skipped and the purchase still goes ahead.
                viewModel.purchaseTrace?.start()
                viewModel.purchaseTrace?.putMetric(
                    "start_buy_premium_time",
                    System.currentTimeMillis()
                )
                val connectivityManager =
                    MainApplication.appContext.getSystemService(
                        "connectivity"
                    ) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                // No active network, or no capabilities for it, gives false, so an offline click
                // is tagged Mobile Network just like a cellular one.
                val isWifi =
                    activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                        ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false

                if (isWifi)
                    viewModel.purchaseTrace?.putAttribute("connection_type", "Wifi")
                else
                    viewModel.purchaseTrace?.putAttribute("connection_type", "Mobile Network")

                viewModel.purchaseTrace?.putAttribute(
                    "user_id",
                    SharedPrefsStore.getUserUid().toString()
                )
                viewModel.purchaseTrace?.putAttribute(
                    "user_country",
                    SharedPrefsStore.getPrefs().getString(
                        "KEY_USER_COUNTRY",
                        ""
                    ) as String
                )
                // The billing flow starts only when the adapter holds a display model with a
                // product; otherwise the click ends after the trace.
                if (displayModel != null) {
                    val product = displayModel.getProduct()
                    if (product != null) {
                        val offer = displayModel.getOffer()
                        val manager = viewModel.billingManager
                        val productParamsBuilder = ProductParamsBuilder(4, false)
                        productParamsBuilder.setProduct(product)
                        // The selected offer's token wins. Without an offer, the token comes from
                        // the first entry the product lists, and a null there leaves the builder
                        // without a token.
                        val offerToken = offer?.b
                            ?: (product.h?.firstOrNull() as com.android.billingclient.api.j?)?.b
                        if (offerToken != null) {
                            // A present but empty token is refused with IllegalArgumentException
                            // before any billing call, and this click does not catch it.
                            if (TextUtils.isEmpty(offerToken)) {
                                throw IllegalArgumentException("offerToken can not be empty")
                            }
                            productParamsBuilder.offerToken = offerToken
                        }
                        val productParams = productParamsBuilder.build()
                        val paramsBuilder = PurchaseParams.newBuilder()
                        // The builder gets a fresh one-element list holding these product params,
                        // along with the user uid as a string.
                        paramsBuilder.c = ArrayList(Collections.singletonList(productParams))
                        paramsBuilder.b = SharedPrefsStore.getUserUid().toString()
                        val params = paramsBuilder.m()
                        // The flow runs on the fragment's activity, taken earlier with
                        // requireActivity, which throws if the fragment is detached.
                        manager.client.launchBillingFlow(
                            activity,
                            params
                        )
                    }
                }
            }

            27 -> {
                val activity = owner as QrCodeActivity
                // The target string is copied to the clipboard, and a ScanCallback of kind 3 on
                // the activity is passed along.
                ViewExtensions.copyToClipboard(
                    activity,
                    target as String?,
                    ScanCallback(activity, 3)
                )
            }

            28 -> {
                val adapter = owner as CreatePostFragment
                val links = adapter.getViewModel().postBody
                // Both the links and the mini app are cleared from the post body. Since 8 is
                // View.GONE, the emptied card also stops taking space.
                links.setLinks(null)
                links.setMiniApp(null)
                (target as CreatePostBinding).cardView.setVisibility(8)
            }

        }
    }
}

