/*
 * Runs one of several UI actions chosen by kind. target is the owning fragment or activity and
 * payload is a value captured at construction, while the invoke arguments carry what the caller
 * supplies later. The class is both a three-argument and a no-argument function, so one instance
 * can be handed to either kind of callback; the no-argument form forwards three nulls. Kinds 4 and
 * 13 and the fallback branch share one path: a view model's loadActionSettings gets the post's
 * productId, a no-argument callback built from the post and owner, and a one-argument callback
 * built from the owner. Every branch casts its inputs, so a kind paired with the wrong objects
 * fails with ClassCastException, and the result is always Unit.
 */
package app.feed

import analytics.AnalyticsTracker
import android.content.Context
import android.net.Uri
import android.util.Size
import android.view.View
import android.webkit.ValueCallback
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import app.collections2.CollectionsDetailFragment
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ChargeCoinModel
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity
import com.drasavio.android.ui.login.OnboardingFragment
import app.ui.binding.MessageComposerBinding
import app.ui.binding.RefreshListBaseBinding
import app.ui.binding.SearchScreenBinding5
import miniapp.MiniAppFragment
import org.json.JSONObject
import app.space.PostActionRunnable
import app.space.PostCollectionsCallback
import app.post3.PostDetailFragment
import app.home.jobs.VideoFeedFragment
import app.home.jobs.PostResultHandler
import app.home.jobs.PostActionRunner
import app.feed7.PostActionLambda
import app.feed7.StateCallback
import app.feed7.ViewerHomeFragment
import app.premium.PremiumDialogFragment2
import app.premium.PremiumFragment
import inbox.InitAction
import adapters.BindingAdapters
import app.notifications.VerifyFailHandler
import kotlin.Pair
import kotlin.Unit

/**
 * kind selects the branch in the three-argument invoke. Any value not listed there, including 1,
 * 2, 5, 6 and 11, reaches the fallback branch, which expects a PostCollectionsDetailViewerActivity
 * target and a PostModel payload.
 */
class ActionHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Function3<Any?, Any?, Any?, Any?>, Function0<Any?> {

    /** The form without arguments: kind 8, a mini app's star dialog's purchase-done callback (miniapp.StarDialogLauncher). */
    override fun invoke(): Any? = invoke(null, null, null)

    /**
     * Only kinds 10 and 12 read origin, kinds 3 and 9 read defer, and kinds 3, 7 and 8 read
     * deferSequenceNumber; the remaining kinds use only target and payload.
     */
    override fun invoke(origin: Any?, defer: Any?, deferSequenceNumber: Any?): Any? {
        when (kind) {
                0 -> {
                    val fragment = target as HomeFeedFragment
                    val item = payload as PostModel
                    // The purchase is delegated whole to HomeFeedFragment.requestProductPurchase
                    // with the post captured at construction.
                    HomeFeedFragment.requestProductPurchase(fragment, item)
                    Unit
                }
                3 -> {
                    // defer is the tapped collection post and deferSequenceNumber is the row view
                    // the popup is anchored to.
                    val magicBytes = defer as CollectionsPostModel
                    val selectedIndex = deferSequenceNumber as View
                    val fragment = target as CollectionsDetailFragment
                    val popupWindow = fragment.postAdapter
                    // With no adapter the tap is ignored; otherwise the selection is recorded on
                    // the adapter before the popup is sized and shown.
                    if (popupWindow != null) {
                        popupWindow.selection = magicBytes
                        // The list root's height is the bound that the popup's lower edge is
                        // checked against below.
                        val sourceLoc = (payload as RefreshListBaseBinding).root.height
                        val screenLoc = IntArray(2)
                        // Fills screenLoc with the anchor's on-screen x and y; only y is used.
                        selectedIndex.getLocationOnScreen(screenLoc)
                        val maxItems = popupWindow.itemCount as Int?
                        if (maxItems != null) {
                            val items = maxItems.toInt()
                            val context = fragment.requireContext()
                            // reciprocal is half the item count times one dimension, truncated to
                            // Int: 5 items and an 8 px dimension give 2.5 × 8 = 20.
                            val reciprocal = (items / 2.0f * BindingAdapters.dimenPx(
                                context,
                                2131165397
                            )).toInt()
                            // Total popup height is one row dimension per item plus reciprocal:
                            // with 48 px rows, 5 × 48 + 20 = 260.
                            val height =
                                items * BindingAdapters.dimenPx(context, 2131165524) + reciprocal
                            val textDocument =
                                popupWindow.window
                            // Width comes from the content view's last measurement, so it is 0 if
                            // that view has not been measured yet.
                            val scaleX = Size(textDocument.contentView.measuredWidth, height)
                            // This is where the popup's bottom would land if shown under the
                            // anchor: an anchor at y 900 that is 100 px tall, with a 260 px popup,
                            // gives 1260, which fits under a root 1800 px high.
                            val yOffsetLimit = screenLoc[1] + scaleX.height + selectedIndex.height
                            // Open below the item when it fits on screen, otherwise above it
                            val inc = if (yOffsetLimit < sourceLoc) {
                                -BindingAdapters.dimenPx(context, 2131165512)
                            } else {
                                -(selectedIndex.height + scaleX.height) - BindingAdapters.dimenPx(
                                    context,
                                    2131165398
                                )
                            }
                            val terms = -scaleX.width
                            // The x offset is the popup's negative width plus one dimension: a 300
                            // px popup and a 16 px dimension give -284.
                            val rightX =
                                BindingAdapters.dimenPx(context, 2131165398) + terms
                            textDocument.showAsDropDown(selectedIndex, rightX, inc, 8388613)
                        }
                    }
                    Unit
                }
                4 -> {
                    val home = target as VideoFeedFragment
                    val dm = home.mainViewModel
                    val requester = payload as PostModel
                    // The post's productId selects the settings; PostActionRunner wraps the post
                    // and fragment, and PostResultHandler wraps only the fragment.
                    dm.loadActionSettings(
                        requester.productId,
                        PostActionRunner(requester, home, 0) as () -> Unit,
                        PostResultHandler(home, 1) as (Any?) -> Unit
                    )
                    Unit
                }
                7  -> {
                    // deferSequenceNumber is the picked image path. It is stored on the channel
                    // setup view model and shown in the avatar, and the placeholder is hidden even
                    // when the path is null.
                    val tag = deferSequenceNumber as String?
                    val op = target as OnboardingFragment
                    op.channelSetupViewModel.pendingImagePath = tag
                    val data = payload as MessageComposerBinding
                    BindingAdapters.loadImagePath(data.avatarImage, tag)
                    data.avatarPlaceholder.visibility = View.GONE
                    Unit
                }
                8  -> {
                    // Through the no-argument form charge is null, so both amounts become empty
                    // strings and starAmount becomes the text "null".
                    val charge = deferSequenceNumber as ChargeCoinModel?
                    val amount = charge?.amount ?: ""
                    AnalyticsTracker.trackMonetizationEvent(
                        "mini_app_purchase",
                        starAmount = (charge?.coin).toString(), amount = amount
                    )
                    val firstPass = Pair("transaction_type", "mini_app_purchase")
                    val transactionAmount = charge?.amount ?: ""
                    val miniAppFragment = target as MiniAppFragment
                    val resultSuccess = miniAppFragment.miniAppId
                    AnalyticsTracker.track(
                        "mini_app_transaction",
                        mapOf(
                            firstPass,
                            Pair("transaction_amount", transactionAmount),
                            Pair("app_id", resultSuccess)
                        )
                    )
                    // The payload JSON is changed in place by setting call to success before it is
                    // sent to the mini app's script, and whatever sendToJs hands its callback goes
                    // to VerifyFailHandler(19).
                    val firstPassThrough = payload as JSONObject
                    firstPassThrough.put("call", "success")
                    miniAppFragment.sendToJs(firstPassThrough) { VerifyFailHandler(19).invoke(it) }
                    Unit
                }
                9 -> {
                    val isEnabled = defer as ChannelInformModel
                    val raw = target as PremiumFragment
                    val adminHandler = payload as SearchScreenBinding5
                    // The current search text is copied into the view model's query before the
                    // dialog opens.
                    raw.getViewModel().query = adminHandler.searchView.text
                    val spaceName = isEnabled.slug
                    val avatar = isEnabled.images?.thumb
                    val ownerId = isEnabled.ownerId
                    // InitAction(23) runs when the dialog is destroyed.
                    val callback = InitAction(23) as () -> Unit
                    val widget = PremiumDialogFragment2()
                    widget.onDestroyCallback = callback
                    // The channel's slug, thumbnail and owner id travel as arguments; the
                    // thumbnail is null when images is null.
                    widget.arguments = bundleOf(
                        Pair("KEY_SPACE_NAME", spaceName),
                        Pair("KEY_SPACE_AVATAR", avatar),
                        Pair("KEY_USER_ID", ownerId)
                    )
                    widget.showSafely(raw.childFragmentManager)
                    Unit
                }
                // The composer's cover picker (PostCreateActionCallback kind 6): the cropped image
                // becomes the post's cover file, and the cover button's label says a cover is set.
                10 -> {
                    val fragment = target as app.post2.FeedCreatePostDialogFragment
                    val binding = payload as app.ui.binding.PostDetailBinding5
                    (origin as Uri?)?.let {
                        fragment.viewModel.postBody.imgCoverFile = com.drasavio.commoncomponents.easyphotopicker.MediaFile(
                            it, app.callbacks.FileUtils.getFile(fragment.requireContext(), it))
                        binding.actionButton.text = fragment.getString(2132017938)
                    }
                    Unit
                }
                12 -> {
                    val stats = origin as Uri?
                    val users2 = payload as ValueCallback<Array<Uri>>?
                    if (stats != null) {
                        val array = arrayOf(stats)
                        users2?.onReceiveValue(array)
                        Unit
                    } else {
                        users2?.onReceiveValue(null)
                        Unit
                    }
                    Unit
                }
                // The stars are bought on the viewer home (PostActionLambda kind 2): the post's product is bought
                // as PostActionLambda kind 1 buys it.
                13 -> {
                    val fragment = target as ViewerHomeFragment
                    val view5 = fragment.channelViewModel
                    val menuHeaderController = payload as PostModel
                    view5.loadActionSettings(
                        menuHeaderController.productId,
                        PostActionLambda(menuHeaderController, fragment, 0) as () -> Unit,
                        StateCallback(fragment, 6) as (Any?) -> Unit
                    )
                    Unit
                }
                14 -> {
                    val model = target as PostDetailFragment
                    val modelNew = payload as PostModel
                    // Buying is left to PostDetailFragment.purchasePost with the post captured at
                    // construction.
                    model.purchasePost(modelNew)
                    Unit
                }
                else -> {
                    // Reached by every kind not matched above, with the same
                    // settings-then-callbacks flow as kinds 4 and 13, on the collections viewer's
                    // view model.
                    val activity = target as PostCollectionsDetailViewerActivity
                    val model = activity.channelViewModel
                    val requesterNew = payload as PostModel
                    model.loadActionSettings(
                        requesterNew.productId,
                        PostActionRunnable(requesterNew, activity, 0) as () -> Unit,
                        PostCollectionsCallback(activity, 1)
                    )
                    Unit
                }
            }
        return Unit
    }
}
