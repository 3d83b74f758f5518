package app.chat.listener

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.contest.SwitchAction
import analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.callback.FragmentActions
import app.channel.ChannelSelectAdapter
import app.chat3.LiveStreamViewHolder as FileMessageHolder
import app.chat3.MembershipMessageViewHolder as ImageMessageHolder
import app.chat3.SpaceCardViewHolder as PostMessageHolder
import app.chat.listener.LiveSpaceViewHolder as TextMessageHolder
import app.chat.listener.SpaceCardViewHolder as LinkMessageHolder
import app.chat3.LinkPreviewViewHolder as StickerMessageHolder
import app.chat3.MessageViewHolder as SystemMessageHolder
import app.chat3.CollectionMessageViewHolder as VideoMessageHolder
import app.callback.DialogFactory
import app.contest.ContestCandidateAdapter
import app.feed.detail.PostDetailViewHolder
import app.feed.post.PostViewHolder
import app.feed.video.FeedPostViewHolder
import app.feed.post.FeedVideoViewHolder
import app.gallery.SelectedMediaAdapter
import app.media.ImageFileUtils
import miniapp.MiniAppHelper
import miniapp.MiniAppViewHolder
import app.playback.BaseVideoPlayer
import app.playback.impl.VideoPlayerImpl
import app.avatar.ExoPlayerUtils
import app.post.DoubleImageViewHolder
import app.post.MultiImageViewHolder
import app.post.SingleImageViewHolder
import app.prefs.AppSession
import app.premium.PremiumDialogFragment
import app.premium.PremiumPackageAdapter
import app.dialogs2.ReplyFragment
import app.report.ReportPostErrorHandler
import app.dialogs2.ReportPostFragment
import app.report.ReportPostTask
import app.report.ReportReasonAdapter
import app.report.ReportReplyErrorHandler
import app.report.ReportReplyTask
import app.share.ImageListAdapter
import app.share.ShareProfileSheet
import app.subscription.SubPackageAdapter
import app.ui.binding.DialogReportInputBinding
import app.ui.binding.ItemChannelSelectBinding
import app.ui.binding.ItemDoubleImageBinding
import app.ui.binding.ItemFeedPostBinding
import app.ui.binding.ItemFeedVideoBinding
import app.ui.binding.ExclusiveDetailBinding2 as ItemFileMessageBinding
import app.ui.binding.ListRowBinding as ItemImageMessageBinding
import app.ui.binding.PostActionBinding as ItemLinkMessageBinding
import app.ui.binding.ItemMultiImageBinding
import app.ui.binding.ItemPostBinding
import app.ui.binding.ItemPostDetailBinding
import app.ui.binding.GameBinding as ItemPostMessageBinding
import app.ui.binding.ItemPremiumOfferBinding
import app.ui.binding.ItemPremiumPackageBinding
import app.ui.binding.ItemSingleImageBinding
import app.ui.binding.CommonLayoutBinding as ItemStickerMessageBinding
import app.ui.binding.ItemSubPackageBinding
import app.ui.binding.ExclusiveDetailBinding as ItemTextMessageBinding
import app.ui.binding.UserCardBinding as ItemVideoMessageBinding
import app.ui.binding.PremiumPackageBinding
import app.ui.binding.SheetShareProfileBinding
import app.util.StringUtils
import app.callbacks.ViewHelpers
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.data.remote.body.CreateReportPostBody
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ContestCandidateModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostVideoModel
import com.drasavio.android.model.ReportPostContentModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.model.TeviPremiumPackageDisplayModel
import java.util.Collections
import kotlin.jvm.internal.Intrinsics

/**
 * Click listener shared by many list items; [type] selects which action runs.
 */
class FeedClickListener(
    @JvmField val viewHolderClick: Any?,
    @JvmField val type: Int,
    @JvmField val mCallback: Any?,
    @JvmField val mItem: Any?
) : View.OnClickListener {

    /**
     * Each branch casts the three constructor fields to the types its caller is expected to pass
     * for this type, so a mismatched type value fails with ClassCastException.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Chat message branches share one pattern: TRUE, the bubble layout, the message
                // and the holder's layout position go to the holder's action callback.
                val holder = viewHolderClick as TextMessageHolder
                holder.actionHandler.invoke(java.lang.Boolean.TRUE, (mCallback as ItemTextMessageBinding).container, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            1 -> {
                val holder = viewHolderClick as LinkMessageHolder
                holder.actionHandler.invoke(java.lang.Boolean.TRUE, (mCallback as ItemLinkMessageBinding).headerLayout, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            2 -> {
                // The entry is removed before the remaining items are checked, so onEmpty fires on
                // the click that removes the last one.
                MiniAppHelper.removeItem(viewHolderClick as Bundle)
                val adapter = mCallback as SelectedMediaAdapter
                val items: Collection<*> = MiniAppHelper.items.toMap().values
                if (ArrayList(items).isEmpty()) {
                    (adapter.onEmpty as Function0<*>).invoke()
                }
                val holder = mItem as MiniAppViewHolder
                // Picks the neighbour above the removed row, clamped at 0; a removed position of 3
                // reports 2, while position 0 reports 0.
                val position = if (holder.bindingAdapterPosition > 0) holder.bindingAdapterPosition - 1 else 0
                // Reads the position again after MiniAppHelper.removeItem, so the adapter is told
                // which row disappeared.
                adapter.notifyItemRemoved(holder.bindingAdapterPosition)
                (adapter.onItemRemoved as Function1<Int, *>).invoke(position)
            }
            3 -> {
                // Here mCallback is the layout itself, not a binding.
                val helper = viewHolderClick as SystemMessageHolder
                helper.onImageClick.invoke(java.lang.Boolean.TRUE, mCallback as ConstraintLayout, mItem as LocalChatMessageModel, helper.layoutPosition)
            }
            4 -> {
                val holder = viewHolderClick as ImageMessageHolder
                holder.onJoinClick.invoke(java.lang.Boolean.TRUE, (mCallback as ItemImageMessageBinding).bodyLayout, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            5 -> {
                val holder = viewHolderClick as VideoMessageHolder
                holder.onOpenClick.invoke(java.lang.Boolean.TRUE, (mCallback as ItemVideoMessageBinding).contentLayout, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            6 -> {
                val holder = viewHolderClick as StickerMessageHolder
                holder.clickHandler.invoke(java.lang.Boolean.TRUE, (mCallback as ItemStickerMessageBinding).bodyLayout, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            7 -> {
                val holder = viewHolderClick as FileMessageHolder
                holder.clickHandler.invoke(java.lang.Boolean.TRUE, (mCallback as ItemFileMessageBinding).rootLayout, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            8 -> {
                val holder = viewHolderClick as PostMessageHolder
                holder.clickHandler.invoke(java.lang.Boolean.TRUE, (mCallback as ItemPostMessageBinding).bottomLayout, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            9 -> {
                // With no selected package, or one without a name, the confirm dialog is never
                // built.
                val item = (viewHolderClick as PremiumPackageAdapter).selectedPackage
                val nameRes = item?.name
                if (item == null || nameRes == null) {
                    return
                }
                val activity = mCallback as PremiumPackageBinding
                val fragment = mItem as PremiumDialogFragment
                // The name is a string resource, so it is resolved through the fragment before
                // being formatted into each text.
                activity.tvTitle.text = fragment.getString(2132019135, fragment.getString(nameRes))
                activity.tvDescription.text = fragment.getString(2132019151, StringUtils.concat("@", fragment.channelHandle), fragment.getString(nameRes))
                val title = fragment.getString(
                    2132019127, fragment.getString(nameRes), StringUtils.concat("@", fragment.channelHandle)
                )
                // The price may be null when the package has no product, and is then formatted as
                // such.
                val price = item.product?.a()?.a
                val format = fragment.getString(
                    2132019152, StringUtils.concat("@", fragment.channelHandle), fragment.getString(nameRes), price
                )
                val dialog = DialogFactory.createConfirmDialog(title, format, null, null)
                // The confirm action receives the selected package and binding, so confirming uses
                // the package chosen when the dialog opened.
                dialog.onConfirm = SwitchAction(fragment, 19, item, activity)
                dialog.showDialog(fragment.childFragmentManager)
            }
            10 -> {
                val helper4 = viewHolderClick as PremiumPackageAdapter
                // The callback gets the price text shown in this row before the selection changes.
                helper4.onPackageSelected.invoke((mCallback as ItemPremiumPackageBinding).tvPrice.text.toString())
                // A full refresh redraws every row, so the previously selected row loses its
                // highlight.
                helper4.selectedPackage = mItem as TeviPremiumPackageDisplayModel?
                helper4.notifyDataSetChanged()
            }
            11 -> {
                // An active subscriber only reports the promotion price; the selection and list
                // stay as they are.
                val hasSubscription = AppSession.hasActiveSubscription()
                val helper5 = viewHolderClick as PremiumPackageAdapter
                val binding = mCallback as ItemPremiumOfferBinding
                if (hasSubscription) {
                    helper5.onPackageSelected.invoke(binding.tvPromotionPrice.text.toString())
                } else {
                    helper5.selectedPackage = mItem as TeviPremiumPackageDisplayModel?
                    if (binding.layoutPromotion.visibility == 0) {
                        helper5.onPackageSelected.invoke(binding.tvPromotionPrice.text.toString())
                    } else {
                        helper5.onPackageSelected.invoke(binding.tvPrice.text.toString())
                    }
                    helper5.notifyDataSetChanged()
                }
            }
            12 -> {
                val helper7 = viewHolderClick as ReportReasonAdapter
                // Nothing is sent until a reason is selected.
                val contentModel = helper7.selectedReason as ReportPostContentModel?
                if (contentModel != null) {
                    val callback = mCallback as ReportPostFragment
                    val value = callback.reportDetailViewModel
                    val commentId = callback.commentId
                    val postId = callback.postId
                    // A reason without a type is sent as an empty string; the free-text detail may
                    // be null.
                    val create = CreateReportPostBody(
                        contentModel.type ?: "",
                        (mItem as DialogReportInputBinding).edtContent.text?.toString()
                    )
                    val c = FragmentActions(callback, 23)
                    // The same FragmentActions instance goes to the error handler and the task, so
                    // the fragment hears about both outcomes through it.
                    val viewModelScope = BaseViewModel.createViewModelScope(value, false, ReportPostErrorHandler(c, null), null, 47)
                    BaseViewModel.launchInBackground(
                        value, viewModelScope, null, ReportPostTask(value, postId, create, commentId, c, null), 3
                    )
                }
            }
            13 -> {
                val helper8 = viewHolderClick as ReportReasonAdapter
                val contentModel2 = helper8.selectedReason as ReportPostContentModel?
                if (contentModel2 != null) {
                    val callback = mCallback as ReplyFragment
                    val value = callback.reportViewModel
                    val id24 = callback.replyId
                    // A missing reason type becomes an empty string, as in the post report branch.
                    var content = contentModel2.type
                    if (content == null) {
                        content = ""
                    }
                    val create2 = CreateReportPostBody(content, (mItem as DialogReportInputBinding).edtContent.text?.toString())
                    val c = FragmentActions(callback, 24)
                    val viewModelScope = BaseViewModel.createViewModelScope(value, false, ReportReplyErrorHandler(c, null), null, 47)
                    // Unlike the post report, this one carries the reply id and no comment id.
                    val submitTask = ReportReplyTask(value, id24, create2, c, null)
                    BaseViewModel.launchInBackground(
                        value, viewModelScope, null, submitTask, 3
                    )
                }
            }
            14 -> {
                val helper3 = viewHolderClick as ItemSubPackageBinding
                val packageModel = mCallback as SubPackageNewModel?
                val adapter = mItem as SubPackageAdapter
                // Any failure here, including a null package model, is only printed; the check
                // mark may already be toggled when that happens.
                try {
                    helper3.viewCheck.isSelected = !helper3.viewCheck.isSelected
                    packageModel!!.setChecked(helper3.viewCheck.isSelected)
                    adapter.onSelectionChanged?.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            15 -> {
                val friendSelectionHolder6 = viewHolderClick as ChannelSelectAdapter
                val binding = mCallback as ItemChannelSelectBinding
                // At most 10 channels can be selected; once full, only clicks that deselect a
                // checked row go through.
                if ((friendSelectionHolder6.selectedIds as LinkedHashSet<*>).size != 10 || binding.viewCheck.isSelected) {
                    binding.viewCheck.isSelected = !binding.viewCheck.isSelected
                    val selectedIds = friendSelectionHolder6.selectedIds as LinkedHashSet<String>
                    val model = mItem as ChannelInformModel
                    if (binding.viewCheck.isSelected) {
                        // A channel without an id is stored and reported as an empty string.
                        selectedIds.add(model.id ?: "")
                    } else {
                        selectedIds.remove(model.id ?: "")
                    }
                    (friendSelectionHolder6.onSelectionChanged as Function2<Boolean, String, *>).invoke(
                        binding.viewCheck.isSelected,
                        model.id ?: ""
                    )
                }
            }
            16 -> {
                val shareFriendCallback = viewHolderClick as SheetShareProfileBinding
                val callback2 = mCallback as ShareProfileSheet
                // The view with id link_share is passed in a list to the capture helper alongside
                // the share layout.
                val loadBitmapFromView = ViewHelpers.captureBitmap(
                    shareFriendCallback.layoutShareContent, Collections.singletonList(
                        R.id.link_share))
                val getImageUri = ImageFileUtils.getUriForFile(
                    callback2.requireContext(), ImageFileUtils.saveBitmap(
                        callback2.requireContext(), loadBitmapFromView))
                // The saved image is offered to any app that accepts an image via the system
                // chooser.
                val intent = Intent("android.intent.action.SEND")
                intent.type = "image/*"
                intent.putExtra("android.intent.extra.STREAM", getImageUri)
                (mItem as Context).startActivity(Intent.createChooser(intent, "Share via "))
            }
            17 -> {
                val friendSelectionHolder = viewHolderClick as ItemPostBinding
                // The view state is flipped first and then drives everything below, so model,
                // request and UI agree.
                friendSelectionHolder.btnBookmark.isSelected = !friendSelectionHolder.btnBookmark.isSelected
                // The inactive icon always holds the opposite selected state of the active one.
                friendSelectionHolder.btnBookmarkInactive.isSelected = !friendSelectionHolder.btnBookmark.isSelected
                val holder = mCallback as PostViewHolder
                val model = mItem as PostModel
                // The list is given a copy with the new flag rather than the original model.
                holder.onPostChanged?.invoke(
                    holder.bindingAdapterPosition,
                    model.copy(
                        bookmarked = friendSelectionHolder.btnBookmark.isSelected
                    )
                )
                val actionHandler = holder.postActionHandler
                if (friendSelectionHolder.btnBookmark.isSelected) {
                    actionHandler?.addBookmark(
                        AddPostToBookmarkBody(
                            model.id ?: ""
                        )
                    )
                } else {
                    actionHandler?.removeBookmark(model.id ?: "")
                }
            }
            18 -> {
                val friendSelectionHolder2 = viewHolderClick as ItemPostDetailBinding
                friendSelectionHolder2.btnBookmark.isSelected = !friendSelectionHolder2.btnBookmark.isSelected
                val holder = mCallback as PostDetailViewHolder
                val model = mItem as PostModel
                holder.onPostChanged?.invoke(
                    holder.bindingAdapterPosition,
                    model.copy(bookmarked = friendSelectionHolder2.btnBookmark.isSelected)
                )
                val actionHandler = holder.postActionHandler
                if (friendSelectionHolder2.btnBookmark.isSelected) {
                    actionHandler?.addBookmark(
                        AddPostToBookmarkBody(model.id ?: "")
                    )
                } else {
                    actionHandler?.removeBookmark(model.id ?: "")
                }
            }
            19 -> (viewHolderClick as ImageListAdapter).onImageClick.invoke(
                (mCallback as SingleImageViewHolder).bindingAdapterPosition,
                (mItem as ItemSingleImageBinding).imgContent
            )
            20 -> (viewHolderClick as ImageListAdapter).onImageClick.invoke(
                (mCallback as DoubleImageViewHolder).bindingAdapterPosition,
                (mItem as ItemDoubleImageBinding).imgContent
            )
            21 -> (viewHolderClick as ImageListAdapter).onImageClick.invoke(
                (mCallback as MultiImageViewHolder).bindingAdapterPosition,
                (mItem as ItemMultiImageBinding).imgContent
            )
            22 -> {
                val friendFeedHolder = viewHolderClick as ItemFeedPostBinding
                friendFeedHolder.btnBookmark.isSelected = !friendFeedHolder.btnBookmark.isSelected
                val presenter = mCallback as FeedPostViewHolder
                val model = mItem as PostModel
                presenter.onPostChanged?.invoke(
                    presenter.bindingAdapterPosition,
                    model.copy(bookmarked = friendFeedHolder.btnBookmark.isSelected)
                )
                val action = presenter.postActionHandler
                if (friendFeedHolder.btnBookmark.isSelected) {
                    // Only this feed variant logs an analytics event, and only when adding a
                    // bookmark.
                    AnalyticsTracker.logEvent("bookmark", model.id ?: "")
                    action?.addBookmark(AddPostToBookmarkBody(model.id ?: ""))
                } else {
                    action?.removeBookmark(model.id ?: "")
                }
            }
            23 -> {
                // Marks that the post was opened from its body rather than from the video.
                ExoPlayerUtils.openedFromVideo = false
                val videoModel = viewHolderClick as PostVideoModel?
                val holder = mCallback as FeedVideoViewHolder
                // Stop the current player unless it is already playing this post's video
                if (!Intrinsics.areEqual(
                        ExoPlayerUtils.currentUrl,
                        videoModel?.playback?.url
                    )
                    && !Intrinsics.areEqual(
                        ExoPlayerUtils.currentUrl,
                        videoModel?.playback?.hls
                    )) {
                    val playerVideo = holder.videoRecyclerView?.playerVideo
                    if (playerVideo != null) {
                        (playerVideo as BaseVideoPlayer).stopVideo()
                    }
                }
                val post = mItem as PostModel
                // Owners can always open their post; others only when it is explicitly not
                // deleted, so a null deleted flag blocks it.
                if (Intrinsics.areEqual(post.isOwner, true)) {
                    holder.post?.let {
                        holder.postListener?.openPost(it)
                    }
                } else if (Intrinsics.areEqual(post.deleted, false)) {
                    holder.post?.let {
                        holder.postListener?.openPost(it)
                    }
                }
            }
            24 -> {
                ExoPlayerUtils.openedFromVideo = true
                val holder = viewHolderClick as FeedVideoViewHolder
                val videoRecyclerView = holder.videoRecyclerView
                // A different video is stopped; the same one is kept and only paused when it is
                // longer than 60 seconds.
                if (!Intrinsics.areEqual(holder.videoUrl, ExoPlayerUtils.currentUrl)) {
                    val playerVideo = videoRecyclerView?.playerVideo
                    if (playerVideo != null) {
                        (playerVideo as BaseVideoPlayer).stopVideo()
                    }
                } else {
                    // A missing model or duration counts as 0 seconds, so nothing is paused.
                    val duration = (mCallback as PostVideoModel?)?.durationSeconds ?: 0L
                    if (duration > 60L && videoRecyclerView != null) {
                        val playerVideo = videoRecyclerView.playerVideo
                        if (playerVideo != null) {
                            (playerVideo as VideoPlayerImpl).pauseVideo()
                        }
                    }
                }
                val post = holder.post
                if (post != null) {
                    val videoListener = holder.videoListener
                    if (videoListener != null) {
                        val layout = holder.layoutPlayer
                        // When the player layout is hidden, the video container from the binding
                        // is passed as the view to open from instead.
                        videoListener.openVideo(
                            holder.videoUrl ?: "",
                            if (layout.visibility != View.VISIBLE) (mItem as ItemFeedVideoBinding).layoutVideoContainer else layout,
                            post
                        )
                    }
                }
            }
            else -> ((viewHolderClick as ContestCandidateAdapter).onCandidateClick as Function1<Pair<String?, ContestCandidateModel?>, *>).invoke(
                Pair<String?, ContestCandidateModel?>(
                    mCallback as String?, mItem as ContestCandidateModel?)
            )
        }
    }
}
