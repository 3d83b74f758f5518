/*
 * Runs one action per instance, chosen by kind when run() is called, with target cast to whatever
 * type that kind expects. Two purchase kinds share one preference flag across two screens. Several
 * kinds close, dismiss or reset a screen or list. Kind 19 decides which visible avatar rows start
 * or resume video, and keeps the holders it has already started in the binder's boundHolders
 * between runs. Every branch casts with as, so a null or mismatched target throws instead of being
 * skipped.
 */
package app.runnables

import android.hardware.camera2.CameraDevice
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity
import app.avatar.AvatarVideoBinder
import app.callbacks.ViewHelpers
import app.confetti.ConfettiLeaderboardFragment
import app.confetti.WebViewDialog
import app.dialogs.StarNotEnoughDialog
import app.callback.DialogFactory
import app.feed.post.FeedVideoViewHolder
import app.feed7.ActionLambda
import app.media.AppLogger
import app.post4.RefreshAction
import app.post4.ReplyChildDialogFragment
import app.prefs.SharedPrefsStore
import app.space.CollectionActionHandler
import app.space.ProductPackageCallback
import app.space.TagsFragment
import app.space2.HomeFragment
import app.ui.binding.ChannelDetailBinding4
import app.ui.binding.RecyclerListBinding4
import app.lifecycle.ViewModelUtils
import unnamed.ItemViewHolder

/**
 * Runs one of several unrelated actions chosen by kind, casting target to the type that branch
 * expects. The library kinds (CameraX capture sessions and processors, batch flushing) stand in
 * ActionRunnableLibraryKinds.
 */
class ActionRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        // Kinds not matched below, including any unlisted number, fall through to else, which
        // hides a ShapeableImageView.
        when (kind) {
            0 -> (target as CameraDevice).close()
            3 -> (target as ImageCapture.ScreenFlash).clear()
            10 -> (target as SafeCloseImageReaderProxy).safeClose()
            12 -> {
                // The not-enough-balance dialog is shown only once; afterwards the top-up flow opens directly
                val showed = SharedPrefsStore.instance.getPreferences().getBoolean(
                    "KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", false
                )
                with(target as ReplyChildDialogFragment) {
                    if (!showed) {
                        val dialog = DialogFactory.create()
                        dialog.onCloseAction = ActionLambda(8, dialog, this)::invoke
                        dialog.showSafely(childFragmentManager)
                        // The flag is written only after showSafely returns; if the write throws,
                        // it is logged and the dialog will show again next time.
                        try {
                            val editor = SharedPrefsStore.instance.getPreferences().edit()
                            // Kind 17 reads and writes this same key, so seeing the dialog on
                            // either screen suppresses it on both.
                            editor.putBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", true)
                            editor.apply()
                        } catch (e: Exception) {
                            AppLogger.error("SharedPrefsHelper", "put", e)
                            e.printStackTrace()
                        }
                    } else {
                        // The balance is read from balanceFlow and must be a BalanceModel; a null
                        // or other value makes the cast throw.
                        ViewModelUtils.openPurchaseSheet(
                            this,
                            "post_detail",
                            (viewModel.balanceFlow.value as BalanceModel).formatMoney(),
                            null,
                            null,
                            RefreshAction(this, 1),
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
            13 -> with(target as WebViewDialog) {
                dismissAllowingStateLoss()
            }
            14 -> with(target as ConfettiLeaderboardFragment) {
                dismissAllowingStateLoss()
            }
            15 -> with(target as FeedVideoViewHolder) {
                val channelBinding = binding as ChannelDetailBinding4
                // The player view is revealed, and imageFive faded with true, only when a player
                // is attached; otherwise nothing changes.
                if (channelBinding.playerView.player != null) {
                    channelBinding.playerView.visibility = View.VISIBLE
                    ViewHelpers.animateFade(channelBinding.imageFive, true)
                }
            }
            16 -> (target as TagsFragment).isRefreshing = false
            17 -> {
                val showed = SharedPrefsStore.instance.getPreferences().getBoolean(
                    "KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", false
                )
                with(target as PostCollectionsDetailViewerActivity) {
                    if (!showed) {
                        val dialog = DialogFactory.create()
                        dialog.onCloseAction = CollectionActionHandler(this, 1)::invoke
                        dialog.showSafely(supportFragmentManager)
                        try {
                            val editor = SharedPrefsStore.instance.getPreferences().edit()
                            editor.putBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", true)
                            editor.apply()
                        } catch (e: Exception) {
                            AppLogger.error("SharedPrefsHelper", "put", e)
                            e.printStackTrace()
                        }
                    } else {
                        // Same one-time flow as kind 12, but the top-up path goes through
                        // showStarDialog with a ProductPackageCallback instead of
                        // openPurchaseSheet.
                        com.bumptech.glide.LifecycleHelpers.showStarDialog(
                            this,
                            "collection_list",
                            (getViewModel().balanceFlow.value as BalanceModel).formatMoney(),
                            ProductPackageCallback(this, 0),
                            null,
                            null,
                            null,
                            null,
                            null,
                            1004
                        )
                    }
                }
            }
            18 -> with(target as HomeFragment) {
                // The cast of binding sits inside the try, so a binding of another type is printed
                // and ignored rather than crashing; a null recyclerView skips the scroll.
                try {
                    (binding as RecyclerListBinding4).recyclerView?.scrollToPosition(
                        0
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            19 -> with(target as AvatarVideoBinder) {
                val rv = recyclerView

                // Without a LinearLayoutManager the whole pass returns early, and no holder is
                // played or resumed.
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val first = lm.findFirstVisibleItemPosition()
                val last = lm.findLastVisibleItemPosition()

                // Only holders in the visible range that still have an adapter position and are
                // actually shown are kept, in on-screen order.
                val holders: List<ItemViewHolder> =
                    (first..last).mapNotNull { pos ->
                        val vh =
                            rv.findViewHolderForAdapterPosition(pos) as? ItemViewHolder
                                ?: return@mapNotNull null
                        val stillBound = vh.bindingAdapterPosition != RecyclerView.NO_POSITION
                        val visibleOnScreen = vh.itemView.isShown
                        if (stillBound && visibleOnScreen) vh else null
                    }

                val candidate: Sequence<ItemViewHolder> =
                    holders.asSequence().filter(HolderFilter(this, 11))

                // Example: a visible range of 2..5 yields four holders; if the filter passes those
                // at 3, 4 and 5 and prefetchDistance is 2, the winners are the holders at 3 and 4.
                val winners: Set<ItemViewHolder> =
                    candidate.take(prefetchDistance)
                        .toSet()
                AppLogger.debug("AvatarVideoBinder winners -- ${winners.size}", "")

                winners.forEach { holder ->
                    AppLogger.debug("AvatarVideoBinder winners --condition play ${boundHolders.contains(holder).not()}", "")

                    // boundHolders persists on the binder, so a holder is played on its first win
                    // and only resumed on later runs.
                    when (boundHolders.contains(holder)) {
                        false -> {
                            AppLogger.debug("play -------", "")
                            val pos = holder.bindingAdapterPosition
                            if (pos != RecyclerView.NO_POSITION) {
                                runCatching { holder.playAvatar() }
                            }
                            // The holder is recorded even if playAvatar threw, because runCatching
                            // swallows the failure, so it is not played again.
                            boundHolders.add(holder)
                        }

                        // Resuming needs a video URL, a current avatarLiveData value and its
                        // binding; if any of them is null, the holder is skipped silently.
                        true -> runCatching {
                            val videoUrl = holder.videoUrl ?: return@runCatching
                            val ui = holder.avatarLiveData.value ?: return@runCatching
                            val binding = ui.binding ?: return@runCatching
                            holder.avatarLoader.resume(
                                binding.playerView,
                                binding.logoImage,
                                videoUrl
                            )
                        }
                    }
                }

            }
            else -> (target as ShapeableImageView).visibility = View.INVISIBLE
        }
    }
}
