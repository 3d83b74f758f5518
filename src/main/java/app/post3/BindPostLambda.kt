/*
 * Binds a loaded post, which may be null, into the detail screen. It sets the paid-interaction
 * badge, reply bar and chat button, gives the post to the reply and load-more adapters, and sends
 * a one-time view event. Unless the view model's isLoaded flag swallows the call, it then submits
 * the post to the list adapter and builds the owner or non-owner menu once. Last, it may set
 * FLAG_SECURE on the dialog window.
 */
package app.post3

import android.view.View
import android.view.WindowManager
import analytics.AnalyticsTracker
import app.utils.ActivityHolderUtils
import app.feed.post.PostViewHolderFactory
import app.feed7.PostFeedViewModel
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.ui.binding.FeedScreenBinding
import app.ui.binding.MenuItemsBinding
import app.ui.helpers.AppUtils
import app.ui.helpers.orFalse
import popup.ChatPopup
import com.drasavio.android.R
import com.drasavio.android.model.PaidInteractionConfigModel
import com.drasavio.android.model.PostModel
import popup.option.OptionPopupView

internal class BindPostLambda(
    private val fragment: PostDetailFragment,
    private val binding: FeedScreenBinding,
) : suspend (PostModel?) -> Unit {

    override suspend fun invoke(data: PostModel?) {
        // isSpaceTab is true only when translationFlow holds exactly true; null and false both
        // count as off.
        val isSpaceTab = fragment.viewModel.translationFlow.value == true

        if (data != null) {
            data.channel?.let { channel ->
                val bt = channel.paidInteractionEnabled
                // The badge and cost title show only when four things hold: the channel enables
                // paid interaction, isSpaceTab is on, isTeviPremium is false and the global config
                // is enabled. A null channel leaves both views as they were.
                val showButton = bt.orFalse()
                    && isSpaceTab
                    && !SharedPrefsStore.isTeviPremium()
                    && PaidInteractionConfigModel.isEnabled()
                binding.badge.visibility = if (showButton) View.VISIBLE else View.GONE
                binding.title.visibility = if (showButton) View.VISIBLE else View.GONE
                // A null cost falls back to "1"; a cost of 5 shows "5".
                binding.title.text = channel.paidInteractionCost?.toString() ?: "1"
            }
        }

        AppLogger.d("data?.canReply --- ${data?.canReply}", "")
        // The reply bar needs canReply to be exactly true, so null data or a null flag hides it.
        binding.bottomLayout.visibility =
            if (data?.canReply == true && isSpaceTab) View.VISIBLE else View.GONE
        binding.label.text = "@${data?.channel?.slug}"
        binding.primaryButton.text = data?.channel?.paidInteractionCost?.toString() ?: "1"

        // Premium always hides the chat button. Otherwise it shows only for a paid-interaction
        // channel the viewer does not own, and then copies the fragment icon's current visibility.
        val isChatButtonVisible = if (SharedPrefsStore.isTeviPremium()) {
            false
        } else if (data?.channel?.paidInteractionEnabled.orFalse() && !data?.isOwner.orFalse()) {
            fragment.binding.icon?.visibility == View.VISIBLE
        } else false
        binding.primaryButton.visibility = if (isChatButtonVisible) View.VISIBLE else View.GONE

        // The load-more adapter holds the post only when canReply is exactly false; true or null
        // clear it, and either way the whole adapter is redrawn.
        fragment.loadMoreAdapter?.let { mAdapter ->
            if (data?.canReply == false) {
                mAdapter.post = data
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.post = null
                mAdapter.notifyDataSetChanged()
            }
        }
        // The reply adapter always gets the latest value, null included.
        fragment.replyAdapter.parentPost = data

        // trackingDone makes viewed_post fire at most once per fragment, on the first non-null
        // post.
        if (!fragment.trackingDone && data != null) {
            AppLogger.d("data --- tracking --- $data", "")
            fragment.trackingDone = true
            // A missing id, owner id or source is sent as an empty string; is_paid is true only
            // when viewer equals "STARGAZERS".
            val params = mutableMapOf(
                "post_id" to (data.id ?: ""),
                "post_type" to PostViewHolderFactory.getPostType(data),
                "creator_id" to (data.channel?.ownerId ?: ""),
                "is_nsfw" to (data.channel?.isNSFW == true),
                "source" to (fragment.source ?: ""),
                "is_paid" to (data.viewer == "STARGAZERS"),
            )
            // UTM values are added only for deeplink opens; a missing key is left out.
            if (fragment.source == "deeplink") {
                AnalyticsTracker.utmParams["utm_source"]?.let { params["utm_source"] = it.toString() }
                AnalyticsTracker.utmParams["utm_medium"]?.let { params["utm_medium"] = it.toString() }
                AnalyticsTracker.utmParams["utm_campaign"]?.let { params["utm_campaign"] = it.toString() }
            }
            AppLogger.d("tracking post --- $params", "")
            AnalyticsTracker.track("viewed_post", params)
        }

        // isLoaded is a one-shot skip. When set, this call clears it and returns before the list,
        // menus and secure flag, though the bindings above have already run.
        if (fragment.viewModel.isLoaded) {
            fragment.viewModel.isLoaded = false
            return
        }
        if (data == null) return

        fragment.listAdapter?.submitData(listOf(data))

        // Each menu is built lazily and cached on the fragment, so later calls reuse it.
        if (data.isOwner == true) {
            if (fragment.shareHelper == null) {
                val shareOptionListView =
                    ChatPopup(fragment.requireContext(), R.layout.popup_more_my_channel_post, fragment.viewLifecycleOwner)
                fragment.shareHelper = shareOptionListView
                (shareOptionListView.binding as MenuItemsBinding?)?.apply {
                    firstButton.setOnClickListener(ActionClickListener(fragment, 7))
                    ActivityHolderUtils.dimBackground(menuView, PostDetailAction(fragment, 5))
                    secondButton.setOnClickListener(ActionClickListener(fragment, 8))
                    thirdButton.setOnClickListener(ActionClickListener(fragment, 9))
                }
            }
        } else {
            if (fragment.moreMenuSheet == null) {
                val mSheet =
                    OptionPopupView(fragment.requireContext(), fragment.viewLifecycleOwner, null,
                        0, PopupOptionHandler(fragment, 2), 12)
                fragment.moreMenuSheet = mSheet
                mSheet.setItems(PostFeedViewModel.defaultPopupOptions)
            }
        }

        // Secure mode is read from postFlow's current value, not from data. Passing FLAG_SECURE as
        // both flag and mask keeps the dialog window out of screenshots and screen recording.
        if (fragment.viewModel.postFlow.value != null) {
            val post = fragment.viewModel.postFlow.value
            if (post?.enableSecurityMode() == true) {
                try {
                    AppUtils.getDialogWindow(fragment)?.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE,
                    )
                } catch (e: Exception) {
                    // The exception is logged and swallowed, so the bind still finishes.
                    AppLogger.e("FeedPostDetailDialogFragment", "Add FLAG_SECURE", e)
                }
            }
        }
    }

}
