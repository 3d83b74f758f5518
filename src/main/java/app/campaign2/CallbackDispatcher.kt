/*
 * Routes single-argument callbacks from many screens to the code that reacts to them. An integer
 * tag, fixed at construction, selects one branch of a single `when`. Each branch casts the
 * incoming value and the two stored references to the types it expects, then updates views, view
 * models, analytics or a JavaScript bridge. The meaning of `owner` and `target` therefore depends
 * entirely on the tag. A mismatched type throws `ClassCastException`, except in tag 25, which
 * catches exceptions. Several tags repeat the same membership-purchase analytics and differ only
 * in which screen they refresh afterwards.
 */
package app.campaign2

import adapters.BindingAdapters
import analytics.AnalyticsTracker
import android.net.Uri
import android.view.View
import android.webkit.WebView
import app.feed.post.ChannelFollowClickListener
import app.feed.post.PostViewHolder as ChannelInfoHolder
import app.feed.post.PostViewHolderFactory
import app.feed.post.QuotedPostHolder
import app.feed.post.UnlockPostHolder
import app.feed5.PostViewHolder as VideoPostViewHolder
import app.feed6.PostViewHolder
import app.feed7.ActionLambda
import app.feed7.ViewerHomeFragment
import app.feed7.ShowDialogAction as FeedFragmentAction
import app.campaign2.CampaignFragment
import app.talralin.GiftSelectorFragment
import app.media.AppLogger
import app.bookmark.MediaViewAction
import app.base.BaseViewModel
import app.campaign2.CampaignFragment as ChatCallback
import app.campaign2.DailyGiftOpenAnimator as ScreenCallback
import app.minigame2.FeedConstants as BridgeHost
import app.minigame2.JsBridge
import app.post3.PostDetailFragment
import app.post4.ReplyChildDialogFragment
import app.prefs.SharedPrefsStore
import app.space.CollectionActionHandler
import app.space.LiveEventHandler
import app.space.SpaceViewModel
import app.ui.binding.EditFormBinding3
import app.ui.binding.FeedScreenBinding
import app.ui.binding.FragmentChannelListBinding
import app.ui.binding.LottieCardBinding
import app.ui.binding.PostComposerBinding
import app.ui.binding.PostDetailBinding
import app.ui.binding.ProfileBinding2
import app.ui.binding.ReplyComposerBinding
import app.ui.binding.StatCardsBinding
import app.ui.helpers.AppUtils
import app.webview.ExternalLinkDialogFragment
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.CreatePostRepliesBody
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.DailyGiftOpenModel
import com.drasavio.android.model.DeveloperAppTokenModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity
import com.drasavio.android.ui.home.feed.media.MediaViewActivity
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity
import com.drasavio.android.ui.webview.SupportWebViewActivity
import com.drasavio.commoncomponents.linkpreview.MetaData
import org.json.JSONObject

// Shared one-argument callback; [tag] selects which handler runs on [owner] and [target].
class CallbackDispatcher(
    val tag: Int,
    val owner: Any?,
    val target: Any?
) : Function1<Any?, Any?> {

    /**
     * Always produces tag 8 with the bridge as owner and the action name as target; `host` is not
     * stored.
     */
    constructor(host: BridgeHost, bridge: JsBridge, action: String) : this(8, bridge, action)

    /**
     * Every branch runs only for its side effects, and the call always returns Unit whatever the
     * tag.
     */
    override fun invoke(value: Any?): Any? {
        when (tag) {
            0 -> {
                val result = value as DailyGiftOpenModel
                val binding = target as LottieCardBinding
                val callback = owner as ChatCallback
                // Hands the binding, the fragment and the received model to ScreenCallback,
                // launched through BaseViewModel.launchInLifecycleScope with the fragment as the
                // scope owner.
                BaseViewModel.launchInLifecycleScope(callback, ScreenCallback(binding, callback, result, null))
            }
            1 -> {
                val url = value as String?
                val dialog = owner as ExternalLinkDialogFragment
                dialog.viewModel
                if (url == null) {
                    // A null URL loads nothing and only shows a toast with the unknown-error
                    // string.
                    val res = dialog.getString(R.string.unknown)
                    AppUtils.showToast(dialog, res, 0)
                } else {
                    (target as WebView).loadUrl(url!!)
                }
            }
            2 -> {
                val jwtToken = value as String?
                val activity = owner as SupportWebViewActivity
                val originalUrl = activity.url
                val url: String? = if (jwtToken == null) {
                    originalUrl
                } else {
                    "https://app.example/zendesk?jwt=" + jwtToken + "&return_to=" + Uri.encode(originalUrl, ":/")
                }
                // Only the original URL is logged, not the token.
                AppLogger.debug("generateTokenZendesk  ---- " + originalUrl, "")
                // If both the token and the activity URL are null, an empty string is loaded.
                val finalUrl = url ?: ""
                (target as WebView).loadUrl(finalUrl)
            }
            // A membership purchase finished on the media viewer; a null package is allowed and
            // still reaches analytics.
            3 -> {
                val packageModel = value as SubPackageNewModel?
                val post = owner as PostModel
                val postId = post.id ?: ""
                val adId = post.id ?: ""
                val type = PostViewHolderFactory.getPostType(post)
                // Both id fields take the post id. With a null package the safe call yields null,
                // and the concatenation gives the price "null USD", while the star amount falls
                // back to an empty string.
                AnalyticsTracker.trackMonetizationEvent(
                    type = "membership",
                    postId = postId,
                    price = packageModel?.getUsdPrice() + " USD",
                    starAmount = packageModel?.getStarPrice() ?: "",
                    postType = type,
                    item_id = adId
                )
                val root = target as MediaViewActivity
                // After recording the purchase, the screen refreshes its membership state, marks
                // the purchase, and reloads the feed only while the pager has a current page.
                root.refreshMembership(null)
                root.membershipPurchased = true
                val pagerAdapter = root.pagerAdapter
                if (pagerAdapter?.currentHolder != null) {
                    root.getViewModel().resetAndLoad()
                }
            }
            4 -> {
                val post = value as PostModel
                val binding = (owner as MediaViewActivity).getViewModel()
                val adapter = (target as VideoPostViewHolder).bindingAdapterPosition
                // Replaces the post at the holder's current adapter position; a holder no longer
                // bound has position -1 and is skipped.
                if (adapter >= 0) {
                    binding.posts.set(adapter, post)
                }
            }
            5 -> {
                // Same as tag 4, but for the other post holder type bound in the media viewer.
                val post = value as PostModel
                val binding = (owner as MediaViewActivity).getViewModel()
                val adapter = (target as PostViewHolder).bindingAdapterPosition
                if (adapter >= 0) {
                    binding.posts.set(adapter, post)
                }
            }
            6 -> {
                val packageModel = value as SubPackageNewModel?
                val post = owner as PostModel
                val postId = post.id ?: ""
                val adId = post.id ?: ""
                val type = PostViewHolderFactory.getPostType(post)
                // Same membership event as tag 3, sent from the video player screen.
                AnalyticsTracker.trackMonetizationEvent(
                    type = "membership",
                    postId = postId,
                    price = packageModel?.getUsdPrice() + " USD",
                    starAmount = packageModel?.getStarPrice() ?: "",
                    postType = type,
                    item_id = adId
                )
                val root = target as PlayerViewActivityV2
                // The flag and the refresh mirror tag 3; the feed is refreshed with an empty
                // completion only while a current video holder exists.
                root.refreshMembership(null)
                root.membershipPurchased = true
                val pagerAdapter = root.videoAdapter
                if (pagerAdapter?.getCurrentViewHolder() != null) {
                    root.getViewModel().refreshFeed {}
                }
            }
            7 -> {
                val post = value as PostModel
                // Same as tag 4, but writes into the player view model's postList.
                val binding = (owner as PlayerViewActivityV2).getViewModel()
                val adapter = (target as VideoPostViewHolder).bindingAdapterPosition
                if (adapter >= 0) {
                    binding.postList.set(adapter, post)
                }
            }
            8 -> {
                // A null token model sends no reply to the page at all.
                val payload = value as DeveloperAppTokenModel?
                payload?.let {
                    // The stored token value is parsed as a JSON object, and the developer app
                    // token is added to it under user_app_token.
                    val token = SharedPrefsStore.get("KEY_TOKEN", "")
                    val json = JSONObject(token ?: "")
                    json.put("user_app_token", it.accessToken)
                    val result = JSONObject().apply {
                        put("action", target as String)
                        put("call", "ok")
                        // userInfo carries the JSON as a string, not as a nested object, so the
                        // page has to parse it again.
                        put("userInfo", json.toString())
                    }
                    JsBridge.postResult(owner as JsBridge, result)
                }
            }
            9 -> {
                // Same membership event as tag 3, for the photo viewer.
                val packageModel = value as SubPackageNewModel?
                val post = owner as PostModel
                val postId = post.id ?: ""
                val adId = post.id ?: ""
                val type = PostViewHolderFactory.getPostType(post)
                AnalyticsTracker.trackMonetizationEvent(
                    type = "membership",
                    postId = postId,
                    price = packageModel?.getUsdPrice() + " USD",
                    starAmount = packageModel?.getStarPrice() ?: "",
                    postType = type,
                    item_id = adId
                )
                val root = target as PostPhotoViewActivity
                root.refreshMembership(null)
                root.membershipPurchased = true
                // Unlike tags 3 and 6, the post list reloads unconditionally after the purchase.
                root.viewModel.loadPostList(true, false)
            }
            10 -> {
                val post = value as PostModel
                val binding = (owner as PostPhotoViewActivity).viewModel
                val adapter = (target as PostViewHolder).bindingAdapterPosition
                binding.pendingItems.set(adapter, post)
            }
            11 -> {
                // Turns swiping of the detail pager on or off, then forwards the same flag to the
                // holder's listener if one is set.
                val enabled = value as Boolean
                (owner as PostDetailBinding).viewPager.setUserInputEnabled(enabled)
                val listener = (target as PostViewHolder).onUserInputEnabledChanged
                if (listener != null) {
                    listener.invoke(enabled)
                }
            }
            12 -> {
                val view = value as Int
                val holder = owner as PostViewHolder
                val callback = holder.pageListener
                val adapterPosition = holder.bindingAdapterPosition
                val post = target as PostModel
                val channel = post.channel
                // Passes the holder's current position, the post, the received view id, and
                // whether the post's channel is verified; a post without a channel counts as
                // unverified.
                callback.invoke(adapterPosition, post, view, channel != null && channel.isVerified())
            }
            13 -> {
                val invite = value as String?
                val dialog = owner as CampaignFragment
                val binding = target as EditFormBinding3
                // customAmount stays 0 unless parsing succeeds.
                var amount = 0L
                try {
                    // For "150", the confirm state is updated with 150 and the label shows "$1.5",
                    // because the value is multiplied by 0.01 and printed without formatting. A
                    // null or non-numeric string lands in the catch branch instead.
                    val seconds = invite!!.toLong()
                    CampaignFragment.updateConfirmEnabled(dialog, seconds)
                    val usd = seconds * 0.01
                    binding.tvAmount.text = "$" + usd
                    amount = seconds
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.tvAmount.text = "$0.00"
                    // On failure the label resets to "$0.00" and the confirm state is updated with
                    // 0.
                    CampaignFragment.updateConfirmEnabled(dialog, 0L)
                }
                dialog.customAmount = amount
            }
            14 -> {
                val timeDisplay = value as String
                val binding = owner as ProfileBinding2
                // An empty string hides the duration text and shows the avatar; any other text
                // does the opposite.
                binding.textNine.visibility = if (timeDisplay.length == 0) View.GONE else View.VISIBLE
                binding.textNine.tag = timeDisplay
                binding.avatarImage.visibility = if (binding.textNine.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                // Only visible text is filled, formatted into the campaign_duration string.
                if (binding.textNine.visibility == View.VISIBLE) {
                    val pattern = target as GiftSelectorFragment
                    binding.textNine.setText(pattern.getString(R.string.campaign_duration, timeDisplay))
                }
                val value2 = SharedPrefsStore
                // The raw string is cached even when it is empty, under a key extended by the
                // store's suffix.
                value2.put("KEY_CACHE_CUSTOM_TIME" + value2.keySuffix(), timeDisplay)
            }
            15 -> {
                val packageModel = value as SubPackageNewModel?
                val post = owner as PostModel
                val postId = post.id ?: ""
                val adId = post.id ?: ""
                val type = PostViewHolderFactory.getPostType(post)
                // Same membership event as tag 3, for the viewer home fragment.
                AnalyticsTracker.trackMonetizationEvent(
                    type = "membership",
                    postId = postId,
                    price = packageModel?.getUsdPrice() + " USD",
                    starAmount = packageModel?.getStarPrice() ?: "",
                    postType = type,
                    item_id = adId
                )
                val root = target as ViewerHomeFragment
                // The refresh receives a dialog action built with code 4 to run for the fragment.
                root.refreshMembership(FeedFragmentAction(root, 4))
            }
            16 -> {
                // The list is submitted as received; an empty list also hides the attachments row.
                val images = value as List<*>
                val fragment = owner as PostDetailFragment
                // The screen's attachments list is feedList over mediaAdapter; the send button's
                // visibility is set by updateViewVisibility.
                fragment.mediaAdapter.submitData(images)
                (target as PostComposerBinding).attachmentsRow.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
                fragment.updateViewVisibility()
            }
            17 -> {
                // The post detail's delete confirmation: the dialog closes, and a deleted post
                // closes the screen as the other delete path does.
                val confirmed = value as Boolean
                (owner as app.dialog3.MessageBottomDialog).dismissAllowingStateLoss()
                if (confirmed) {
                    app.post3.PostDetailCallback(target as app.post3.PostDetailFragment, 7).invoke(true)
                }
            }
            18 -> {
                // Exactly one of the two stored functions runs: the owner on true, the target on
                // false.
                val confirmed = value as Boolean
                if (confirmed) {
                    (owner as Function0<*>).invoke()
                } else {
                    (target as Function0<*>).invoke()
                }
            }
            19 -> {
                // The fetched link preview is stored on the reply body being composed; a null
                // preview shows the no-preview view.
                val metaData = value as MetaData?
                val owner2 = owner as CreatePostRepliesBody
                owner2.metaData = metaData
                (target as ReplyComposerBinding).viewNoPreview.visibility = if (metaData == null) View.VISIBLE else View.GONE
            }
            20 -> {
                val images = value as List<*>
                val dialog = owner as ReplyChildDialogFragment
                // The adapter passes its own item list, which binding.list already shows.
                (target as FragmentChannelListBinding).list.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
                // Runs after the list visibility is set, so the dialog sees the updated state.
                dialog.updateVisibility()
            }
            21 -> {
                val member = value as ChannelInformModel?
                val binding = owner as StatCardsBinding
                // The channel card is the right half of the card: its container, thumb, name,
                // description and button.
                // The join button is shown only when channel info arrived; loading is hidden
                // either way.
                binding.mButton.visibility = if (member != null) View.VISIBLE else View.GONE
                binding.viewLoading.visibility = View.GONE
                binding.viewContent.visibility = View.VISIBLE
                // With a null member, the name and description are set to null and the banner
                // receives a null image URL.
                binding.mStatValueC.text = member?.name
                binding.mStatValueA.text = member?.description
                val spaceLogo = if (member != null) member.images else null
                BindingAdapters.loadImage(binding.mBannerImage, spaceLogo?.thumb)
                val holder = target as ChannelInfoHolder
                // Both click targets share the same holder and member; mode 0 is bound to the
                // container and mode 1 to the button.
                binding.mRightContainer.setOnClickListener(ChannelFollowClickListener(holder, member, 0))
                binding.mButton.setOnClickListener(ChannelFollowClickListener(holder, member, 1))
            }
            22 -> {
                val position = value as Int
                // If the holder has no listener, the click is ignored.
                val holder = owner as UnlockPostHolder
                val listener = holder.listener
                if (listener != null) {
                    val post = target as PostModel
                    val channel = post.channel
                    // Opens the unlock dialog; premium users unlock verified channels' posts for free.
                    listener.onVoteClick(
                        position,
                        post,
                        channel != null && channel.isVerified() && SharedPrefsStore.isVipAccount()
                    )
                }
            }
            23 -> {
                val newValue = value as PostModel
                val oldValue = owner as PostModel
                // Builds a copy of the outer post that carries the newly loaded quote. The holder
                // keeps this copy and reports it with its current position, while only the quoted
                // part is rebound.
                val updated = oldValue.copy(postQuote = newValue)
                val holder = target as QuotedPostHolder
                holder.quotedModel = updated
                val callback = holder.onAction
                if (callback != null) {
                    callback.invoke(holder.bindingAdapterPosition, updated)
                }
                holder.bindQuoted(newValue)
            }
            24 -> {
                val error = value as Throwable
                val viewModel = owner as SpaceViewModel
                // postValue lets the error be delivered from any thread; the completion function
                // in target runs afterwards.
                viewModel.errorEvents.postValue(error)
                (target as Function0<*>).invoke()
            }
            25 -> {
                val event = value as EventModel?
                if (event == null || !event.isPreCheck()) {
                    try {
                        val status = event?.status
                        if (event != null && status != null) {
                            val activity = owner as DetailChannelV2Activity
                            // Only the listed statuses act; any other status does nothing.
                            when (status) {
                                "LIVE" -> {
                                    // An accessible live event is joined directly. Otherwise
                                    // access is checked first, with ActionLambda tag 10 passed as
                                    // an extra handler.
                                    val accessible = event.accessAbleEvent()
                                    val join = target as String
                                    if (accessible) {
                                        activity.getViewModel().joinLiveEvent(
                                            join,
                                            LiveEventHandler(activity, event, 0),
                                            LiveEventHandler(event, activity, 1)
                                        )
                                    } else {
                                        activity.getViewModel().checkEventAccess(
                                            join,
                                            LiveEventHandler(activity, event, 2),
                                            LiveEventHandler(event, activity, 3),
                                            ActionLambda(10, activity, event)
                                        )
                                    }
                                }
                                "PAUSED", "PUBLISHED", "ENDED" -> {
                                    // Non-live statuses go straight to the handling that the
                                    // access check also receives.
                                    ActionLambda(10, activity, event).invoke()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure, including a failed cast of owner or target, is logged and
                        // swallowed, so the callback still returns normally.
                        AppLogger.error("MainActivity", "toEventLive", e)
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                // Every tag outside 0 to 25 lands here and is treated as a membership purchase in
                // the collections viewer.
                val packageModel = value as SubPackageNewModel?
                val post = owner as PostModel
                val postId = post.id ?: ""
                val adId = post.id ?: ""
                val type = PostViewHolderFactory.getPostType(post)
                AnalyticsTracker.trackMonetizationEvent(
                    type = "membership",
                    postId = postId,
                    price = packageModel?.getUsdPrice() + " USD",
                    starAmount = packageModel?.getStarPrice() ?: "",
                    postType = type,
                    item_id = adId
                )
                val root = target as PostCollectionsDetailViewerActivity
                // The refresh is given a collection handler with code 3 to run on that screen.
                root.refreshMembership(CollectionActionHandler(root, 3))
            }
        }
        // The same Unit result is returned for every branch.
        return Unit
    }
}
