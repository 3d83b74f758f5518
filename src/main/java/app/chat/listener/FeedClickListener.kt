/*
 * Routes clicks from many list rows, adapters and dialogs through one listener class. Each
 * instance holds three untyped slots whose meaning depends on type, and onClick casts them to the
 * concrete holder, adapter, binding or model that branch expects. A caller must therefore pair
 * each type with matching objects, or the cast throws ClassCastException at click time. Most
 * branches only forward the clicked row to a callback held by a view holder or adapter. The video
 * branches also read and write the shared player state in ExoPlayerUtils, and the mini-app branch
 * changes the shared cache in MiniAppHelper.
 */
package app.chat.listener

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.contest.SwitchAction
import app.chat2.MultiViewTypeAdapter
import app.chat3.LiveStreamViewHolder
import app.chat3.MembershipMessageViewHolder
import app.chat3.SpaceCardViewHolder as PostMessageHolder
import app.chat.listener.LiveSpaceViewHolder
import app.chat.listener.SpaceCardViewHolder as LinkMessageHolder
import app.chat3.LinkPreviewViewHolder
import app.chat3.MessageViewHolder
import app.chat3.CollectionMessageViewHolder
import app.callback.DialogFactory
import app.contest.viewer.MixedListAdapter
import app.feed5.PostViewHolder
import app.feed.post.FeedVideoViewHolder
import app.luckynumber.game.MultiTypeListAdapter
import miniapp.MiniAppHelper
import miniapp.MiniAppViewHolder
import app.avatar.ExoPlayerUtils
import app.feed7.ItemImageDisplaySingleViewHolder
import app.feed7.ImageRowViewHolder
import app.feed7.ImagePostViewHolder
import app.premium.PremiumDialogFragment2
import app.premium.PremiumPackageAdapter
import app.feed7.ImageListAdapter
import app.settings.PickerAdapter
import app.ui.binding.ChannelRowBinding2
import app.ui.binding.AvatarOverlayBinding
import app.ui.binding.ChannelDetailBinding4
import app.ui.binding.ExclusiveDetailBinding2
import app.ui.binding.ListRowBinding
import app.ui.binding.PostActionBinding
import app.ui.binding.FooterBindingBase
import app.ui.binding.PostDetailBindingBase
import app.ui.binding.PostDetailBinding
import app.ui.binding.GameBinding
import app.ui.binding.AvatarItemBinding
import app.ui.binding.CommonLayoutBinding
import app.ui.binding.SubPackageItemBinding2
import app.ui.binding.ExclusiveDetailBinding
import app.ui.binding.UserCardBinding
import app.ui.binding.DetailScreenBinding2
import app.util.StringUtils
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ContestCandidateModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostVideoModel
import com.drasavio.android.model.SubPackageNewModel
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
     * Picks the branch by type. Types with no branch of their own, such as 10 to 13, 16, 22 and
     * anything above 24, fall through to the MixedListAdapter call at the end.
     */
    override fun onClick(view: View) {
        when (type) {
            // Types 0, 1 and 3 to 8 all call the holder's handler with TRUE, a layout from the
            // row's binding, the message and the holder's current layoutPosition.
            0 -> {
                val holder = viewHolderClick as LiveSpaceViewHolder
                holder.actionHandler.invoke(java.lang.Boolean.TRUE, (mCallback as ExclusiveDetailBinding).container, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            1 -> {
                val holder = viewHolderClick as LinkMessageHolder
                holder.actionHandler.invoke(java.lang.Boolean.TRUE, (mCallback as PostActionBinding).headerLayout, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            // The bundle's model is removed from the cache first. If that leaves the cache empty,
            // the adapter's source callback runs before the row is removed.
            2 -> {
                MiniAppHelper.removeCachedModel(viewHolderClick as Bundle)
                val adapter = mCallback as MultiTypeListAdapter
                val items: Collection<*> = MiniAppHelper.cachedModels.toMap().values
                if (ArrayList(items).isEmpty()) {
                    (adapter.source as Function0<*>).invoke()
                }
                val holder = mItem as MiniAppViewHolder
                // The position passed to the content callback is one less than the holder's
                // adapter position, floored at 0. For example, a position of 3 gives 2, and a
                // position of 0 or below gives 0.
                val position = if (holder.bindingAdapterPosition > 0) holder.bindingAdapterPosition - 1 else 0
                // Reads the position again after MiniAppHelper.removeCachedModel, so the adapter is told
                // which row disappeared.
                adapter.notifyItemRemoved(holder.bindingAdapterPosition)
                (adapter.content as Function1<Int, *>).invoke(position)
            }
            3 -> {
                val helper = viewHolderClick as MessageViewHolder
                // Unlike its neighbours, type 3 receives the ConstraintLayout directly in
                // mCallback rather than a binding that contains one.
                helper.onImageClick.invoke(java.lang.Boolean.TRUE, mCallback as ConstraintLayout, mItem as LocalChatMessageModel, helper.layoutPosition)
            }
            4 -> {
                val holder = viewHolderClick as MembershipMessageViewHolder
                holder.onJoinClick.invoke(java.lang.Boolean.TRUE, (mCallback as ListRowBinding).bodyLayout, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            5 -> {
                val holder = viewHolderClick as CollectionMessageViewHolder
                holder.onOpenClick.invoke(java.lang.Boolean.TRUE, (mCallback as UserCardBinding).contentLayout, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            6 -> {
                val holder = viewHolderClick as LinkPreviewViewHolder
                holder.clickHandler.invoke(java.lang.Boolean.TRUE, (mCallback as CommonLayoutBinding).bodyLayout, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            7 -> {
                val holder = viewHolderClick as LiveStreamViewHolder
                holder.clickHandler.invoke(java.lang.Boolean.TRUE, (mCallback as ExclusiveDetailBinding2).rootLayout, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            8 -> {
                val holder = viewHolderClick as PostMessageHolder
                holder.clickHandler.invoke(java.lang.Boolean.TRUE, (mCallback as GameBinding).bottomLayout, mItem as LocalChatMessageModel, holder.layoutPosition)
            }
            9 -> {
                // Does nothing when no package is selected or the selected package has no name
                // resource.
                val item = (viewHolderClick as PremiumPackageAdapter).selectedPackage
                val nameRes = item?.name
                if (item == null || nameRes == null) {
                    return
                }
                val activity = mCallback as DetailScreenBinding2
                val fragment = mItem as PremiumDialogFragment2
                // The selected package's name is formatted into the title and subtitle views, and
                // the subtitle also gets the space name prefixed with "@".
                activity.titleText.text = fragment.getString(2132019135, fragment.getString(nameRes))
                activity.subtitleText.text = fragment.getString(2132019151, StringUtils.concat("@", fragment.spaceName), fragment.getString(nameRes))
                val title = fragment.getString(
                    2132019127, fragment.getString(nameRes), StringUtils.concat("@", fragment.spaceName)
                )
                // Price is the formatted one-time purchase price. It is null when the package has
                // no product or no one-time offer, and it is passed to the format string as it is.
                val price = item.product?.oneTimePurchaseOfferDetails?.formattedPrice
                val format = fragment.getString(
                    2132019152, StringUtils.concat("@", fragment.spaceName), fragment.getString(nameRes), price
                )
                val dialog = DialogFactory.createConfirmDialog(title, format, null, null)
                // The purchase step runs only when the user confirms. Dismissing the dialog leaves
                // the dialog texts set above unchanged.
                dialog.onConfirm = { SwitchAction(fragment, 19, item, activity).invoke() }
                dialog.showDialog(fragment.childFragmentManager)
            }
            14 -> {
                val helper3 = viewHolderClick as SubPackageItemBinding2
                val packageModel = mCallback as SubPackageNewModel?
                val adapter = mItem as PickerAdapter
                try {
                    // The icon is toggled before the model is touched. If packageModel is null,
                    // the !! throws, the exception is printed and swallowed, the icon stays
                    // toggled and the listener is not called.
                    helper3.iconImage.isSelected = !helper3.iconImage.isSelected
                    packageModel!!.isChecked = helper3.iconImage.isSelected
                    adapter.listener.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            15 -> {
                val friendSelectionHolder6 = viewHolderClick as MultiViewTypeAdapter
                val binding = mCallback as ChannelRowBinding2
                // Caps the selection at 10 ids. Once the set holds 10, tapping an unselected row
                // does nothing and only deselection goes through; with 9 selected, a tap selects
                // the tenth.
                if ((friendSelectionHolder6.payload as LinkedHashSet<*>).size != 10 || binding.badgeImage.isSelected) {
                    binding.badgeImage.isSelected = !binding.badgeImage.isSelected
                    val selectedIds = friendSelectionHolder6.payload as LinkedHashSet<String>
                    val model = mItem as ChannelInformModel
                    if (binding.badgeImage.isSelected) {
                        // A channel with a null id is added or removed under the empty string. The
                        // callback receives that same key.
                        selectedIds.add(model.id ?: "")
                    } else {
                        selectedIds.remove(model.id ?: "")
                    }
                    (friendSelectionHolder6.callback as Function2<Boolean, String, *>).invoke(
                        binding.badgeImage.isSelected,
                        model.id ?: ""
                    )
                }
            }
            17 -> {
                val friendSelectionHolder = viewHolderClick as PostDetailBindingBase
                friendSelectionHolder.thumbnailSix.isSelected = !friendSelectionHolder.thumbnailSix.isSelected
                // thumbnailTen always ends up opposite to thumbnailSix, so exactly one of the two
                // shows the bookmark state.
                friendSelectionHolder.thumbnailTen.isSelected = !friendSelectionHolder.thumbnailSix.isSelected
                val holder = mCallback as PostViewHolder
                val model = mItem as PostModel
                // The row is updated with a copy of the model whose isBookmark matches the new
                // selection, before the bookmark request is sent. Either callback may be null, and
                // then that step is skipped.
                holder.onPostChanged?.invoke(
                    holder.bindingAdapterPosition,
                    model.copy(
                        isBookmark = friendSelectionHolder.thumbnailSix.isSelected
                    )
                )
                val actionHandler = holder.actions
                if (friendSelectionHolder.thumbnailSix.isSelected) {
                    actionHandler?.addBookmark(
                        AddPostToBookmarkBody(
                            model.id ?: ""
                        )
                    )
                } else {
                    // PostActionHandler.sharePost(postId) is the remove-bookmark call.
                    actionHandler?.sharePost(model.id ?: "")
                }
            }
            18 -> {
                val friendSelectionHolder2 = viewHolderClick as PostDetailBinding
                // Same flow as type 17, but one cover image's selected state holds the bookmark
                // flag. Its callbacks come from a different PostViewHolder class.
                friendSelectionHolder2.coverImage.isSelected = !friendSelectionHolder2.coverImage.isSelected
                val holder = mCallback as app.feed6.PostViewHolder
                val model = mItem as PostModel
                holder.onItemUpdated?.invoke(
                    holder.bindingAdapterPosition,
                    model.copy(isBookmark = friendSelectionHolder2.coverImage.isSelected)
                )
                val actionHandler = holder.helper
                if (friendSelectionHolder2.coverImage.isSelected) {
                    actionHandler?.addBookmark(
                        AddPostToBookmarkBody(model.id ?: "")
                    )
                } else {
                    actionHandler?.sharePost(model.id ?: "")
                }
            }
            // Types 19 to 21 hand the adapter's image callback the holder's adapter position and
            // one view from the row's binding.
            19 -> (viewHolderClick as ImageListAdapter).onImageClick.invoke(
                (mCallback as ImagePostViewHolder).bindingAdapterPosition,
                (mItem as AvatarItemBinding).mImage
            )
            20 -> (viewHolderClick as ImageListAdapter).onImageClick.invoke(
                (mCallback as ItemImageDisplaySingleViewHolder).bindingAdapterPosition,
                (mItem as AvatarOverlayBinding).overlayView
            )
            21 -> (viewHolderClick as ImageListAdapter).onImageClick.invoke(
                (mCallback as ImageRowViewHolder).bindingAdapterPosition,
                (mItem as FooterBindingBase).btnBack
            )
            23 -> {
                // Marks the coming post open as not started from the video itself. Type 24 sets
                // the same flag to true.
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
                    val playerVideo = holder.recyclerView?.playerVideo
                    if (playerVideo != null) {
                        playerVideo.stop()
                    }
                }
                val post = mItem as PostModel
                // The post opens when it belongs to the user, or when it is not the user's and
                // deleted is exactly false. A null isOwner counts as not owner, and a null deleted
                // blocks the click.
                if (Intrinsics.areEqual(post.isOwner, true)) {
                    holder.post?.let {
                        holder.callbacks?.onPostClick(it)
                    }
                } else if (Intrinsics.areEqual(post.deleted, false)) {
                    holder.post?.let {
                        holder.callbacks?.onPostClick(it)
                    }
                }
            }
            24 -> {
                ExoPlayerUtils.openedFromVideo = true
                val holder = viewHolderClick as FeedVideoViewHolder
                val videoRecyclerView = holder.recyclerView
                // A different video playing is stopped. If this video is already playing, it is
                // paused only when it runs longer than 60 seconds: 90 seconds pauses, while 45
                // seconds, or a missing model treated as 0, keeps playing.
                if (!Intrinsics.areEqual(holder.hlsUrl, ExoPlayerUtils.currentUrl)) {
                    val playerVideo = videoRecyclerView?.playerVideo
                    if (playerVideo != null) {
                        playerVideo.stop()
                    }
                } else {
                    val duration = (mCallback as PostVideoModel?)?.durationSeconds ?: 0L
                    if (duration > 60L && videoRecyclerView != null) {
                        val playerVideo = videoRecyclerView.playerVideo
                        if (playerVideo != null) {
                            playerVideo.pause()
                        }
                    }
                }
                val post = holder.post
                if (post != null) {
                    val videoListener = holder.host
                    if (videoListener != null) {
                        // The player view is passed to onMediaClick when it is visible, otherwise
                        // the container from mItem's binding is passed. A null hlsUrl is sent as
                        // the empty string. Nothing is sent without a post or a host.
                        val layout = holder.binding.playerView
                        videoListener.onMediaClick(
                            holder.hlsUrl ?: "",
                            if (layout.visibility != View.VISIBLE) (mItem as ChannelDetailBinding4).playerContainer else layout,
                            post
                        )
                    }
                }
            }
            else -> ((viewHolderClick as MixedListAdapter).source as Function1<Pair<String?, ContestCandidateModel?>, *>).invoke(
                Pair<String?, ContestCandidateModel?>(
                    mCallback as String?, mItem as ContestCandidateModel?)
            )
        }
    }
}
