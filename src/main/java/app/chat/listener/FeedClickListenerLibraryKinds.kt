/*
 * Handles clicks for six unrelated rows and dialogs, chosen by type: premium package rows (10,
 * 11), the post and reply report dialogs (12, 13), the profile share sheet (16) and a feed post's
 * bookmark button (22). Its three untyped fields are cast to a different class in each branch, so
 * a listener built with one type's objects but another type's number throws ClassCastException on
 * the click. Package branches store the selection on the adapter and report the shown price.
 * Report branches build a request body and launch a task on the view model. The bookmark branch
 * flips the button, publishes a changed copy of the post, then adds or removes the bookmark.
 */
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
import app.chat3.LiveStreamViewHolder
import app.chat3.MembershipMessageViewHolder
import app.chat3.SpaceCardViewHolder as PostMessageHolder
import app.chat.listener.LiveSpaceViewHolder
import app.chat.listener.SpaceCardViewHolder as LinkMessageHolder
import app.chat3.LinkPreviewViewHolder
import app.chat3.MessageViewHolder
import app.chat3.CollectionMessageViewHolder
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
import app.ui.binding.ExclusiveDetailBinding2
import app.ui.binding.ListRowBinding
import app.ui.binding.PostActionBinding
import app.ui.binding.ItemMultiImageBinding
import app.ui.binding.ItemPostBinding
import app.ui.binding.ItemPostDetailBinding
import app.ui.binding.GameBinding
import app.ui.binding.ItemPremiumOfferBinding
import app.ui.binding.ItemPremiumPackageBinding
import app.ui.binding.ItemSingleImageBinding
import app.ui.binding.CommonLayoutBinding
import app.ui.binding.ItemSubPackageBinding
import app.ui.binding.ExclusiveDetailBinding
import app.ui.binding.UserCardBinding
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
 * The kinds of FeedClickListener that no code of the app constructs, moved out of it: merged
 * callbacks (premium package rows 10 and 11, post and reply report dialogs 12 and 13, profile
 * share sheet 16, feed post bookmark 22). Their classes exist nowhere in the tree, so this file
 * stays out of the build.
 */
class FeedClickListenerLibraryKinds(
    @JvmField val viewHolderClick: Any?,
    @JvmField val type: Int,
    @JvmField val mCallback: Any?,
    @JvmField val mItem: Any?
) : View.OnClickListener {

    /**
     * A type not listed here does nothing.
     */
    override fun onClick(view: View) {
        when (type) {
            // Reports the row's price text and then stores the row's package as selected;
            // notifyDataSetChanged rebinds every row so only the new selection is drawn as chosen.
            10 -> {
                val helper4 = viewHolderClick as PremiumPackageAdapter
                helper4.onPackageSelected.invoke((mCallback as ItemPremiumPackageBinding).tvPrice.text.toString())
                helper4.selectedPackage = mItem as TeviPremiumPackageDisplayModel?
                helper4.notifyDataSetChanged()
            }
            11 -> {
                // Read on each click; with an active subscription only the promotion price is
                // reported, and the selection and the list are left as they were.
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
            // Until a reason is selected, selectedReason is null and the click is ignored, so no
            // report can be sent without a reason.
            12 -> {
                val helper7 = viewHolderClick as ReportReasonAdapter
                val contentModel = helper7.selectedReason as ReportPostContentModel?
                if (contentModel != null) {
                    val callback = mCallback as ReportPostFragment
                    val value = callback.reportDetailViewModel
                    val commentId = callback.commentId
                    val postId = callback.postId
                    // A reason with a null type is sent as an empty string; the typed details may
                    // be null when the field has no text.
                    val create = CreateReportPostBody(
                        contentModel.type ?: "",
                        (mItem as DialogReportInputBinding).edtContent.text?.toString()
                    )
                    // The same FragmentActions (kind 23) object is handed to both the error
                    // handler and the task, so both paths report back to the same fragment.
                    val c = FragmentActions(callback, 23)
                    // The scope is built around ReportPostErrorHandler first and is then passed to
                    // launchInBackground together with the task.
                    val viewModelScope = BaseViewModel.createViewModelScope(value, false, ReportPostErrorHandler(c, null), null, 47)
                    BaseViewModel.launchInBackground(
                        value, viewModelScope, null, ReportPostTask(value, postId, create, commentId, c, null), 3
                    )
                }
            }
            // Same flow as type 12 but for a reply: it sends replyId instead of a post and comment
            // id and uses FragmentActions kind 24.
            13 -> {
                val helper8 = viewHolderClick as ReportReasonAdapter
                val contentModel2 = helper8.selectedReason as ReportPostContentModel?
                if (contentModel2 != null) {
                    val callback = mCallback as ReplyFragment
                    val value = callback.reportViewModel
                    val id24 = callback.replyId
                    var content = contentModel2.type
                    // A null reason type becomes an empty string, as in type 12.
                    if (content == null) {
                        content = ""
                    }
                    val create2 = CreateReportPostBody(content, (mItem as DialogReportInputBinding).edtContent.text?.toString())
                    val c = FragmentActions(callback, 24)
                    val viewModelScope = BaseViewModel.createViewModelScope(value, false, ReportReplyErrorHandler(c, null), null, 47)
                    val submitTask = ReportReplyTask(value, id24, create2, c, null)
                    BaseViewModel.launchInBackground(
                        value, viewModelScope, null, submitTask, 3
                    )
                }
            }
            // Renders layoutShareContent into a bitmap, handing captureBitmap the link_share view
            // id, saves it to a file, and shares the file's Uri.
            16 -> {
                val shareFriendCallback = viewHolderClick as SheetShareProfileBinding
                val callback2 = mCallback as ShareProfileSheet
                val loadBitmapFromView = ViewHelpers.captureBitmap(
                    shareFriendCallback.layoutShareContent, Collections.singletonList(
                        R.id.link_share))
                // The saved file is turned into a Uri with the sheet's context, since another app
                // has to read the image.
                val getImageUri = ImageFileUtils.getUriForFile(
                    callback2.requireContext(), ImageFileUtils.saveBitmap(
                        callback2.requireContext(), loadBitmapFromView))
                // These literal strings are Intent.ACTION_SEND and Intent.EXTRA_STREAM; the
                // chooser is started from mItem, which must be a Context.
                val intent = Intent("android.intent.action.SEND")
                intent.type = "image/*"
                intent.putExtra("android.intent.extra.STREAM", getImageUri)
                (mItem as Context).startActivity(Intent.createChooser(intent, "Share via "))
            }
            // The button's selected state is the bookmark state; it is flipped first so the copied
            // model and the branch below both read the new value. Example: an unbookmarked post,
            // once clicked, becomes selected, is copied with bookmarked = true, logs "bookmark"
            // and calls addBookmark.
            22 -> {
                val friendFeedHolder = viewHolderClick as ItemFeedPostBinding
                friendFeedHolder.btnBookmark.isSelected = !friendFeedHolder.btnBookmark.isSelected
                val presenter = mCallback as FeedPostViewHolder
                val model = mItem as PostModel
                // The adapter gets this holder's position and a copy; the PostModel held in mItem
                // keeps its old bookmarked value. With no onPostChanged set, nothing is published.
                presenter.onPostChanged?.invoke(
                    presenter.bindingAdapterPosition,
                    model.copy(bookmarked = friendFeedHolder.btnBookmark.isSelected)
                )
                // With a null postActionHandler the button and the published copy still change,
                // but neither add nor remove is called.
                val action = presenter.postActionHandler
                if (friendFeedHolder.btnBookmark.isSelected) {
                    // A post without an id is logged and sent with an empty string as its id.
                    AnalyticsTracker.logEvent("bookmark", model.id ?: "")
                    action?.addBookmark(AddPostToBookmarkBody(model.id ?: ""))
                } else {
                    action?.removeBookmark(model.id ?: "")
                }
            }
        }
    }
}
