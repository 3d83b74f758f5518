package app.runnables

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.impl.DeferrableSurface
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity
import app.avatar.AvatarVideoBinder
import app.callbacks.ViewHelpers
import app.cameras.CameraHolder
import app.capture.CaptureState
import app.confetti.ConfettiLeaderboardFragment
import app.confetti.WebViewDialog
import app.diagnostics.Diagnostics
import app.dialogs.StarNotEnoughDialog
import app.feed.post.FeedVideoViewHolder
import app.feed7.ActionLambda
import app.lambdas.HolderFilter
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
import app.core2.TaggedHolder

/**
 * Runs one of several unrelated actions chosen by kind, casting target to the type that branch
 * expects.
 */
class ActionRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as CameraDevice).close()
            1 -> run {
                val fc = target as CaptureState
                // The branch stops once the capture state is done, so a late run does not start or
                // stop recording.
                if (fc.done) return
                Diagnostics.log((fc.fragment as FeedCreatorFragment).controller.state == 7 || (fc.fragment as FeedCreatorFragment).controller.state == 6, null)
                // Recording is started when isRecording() is true and stopped otherwise.
                if ((fc.fragment as FeedCreatorFragment).isRecording()) (fc.fragment as FeedCreatorFragment).controller.startRecording(
                    true
                ) else (fc.fragment as FeedCreatorFragment).controller.stopRecording(true)
            }
            2 -> (target as ChannelViewModel3).controller.cancel()
            3 -> (target as ImageCapture.ScreenFlash).clear()
            4 -> run {
                with(target as BaseContestListBinding) {
                    // The pending batch is read, flushed and cleared under the lock, so other
                    // threads cannot add to it in the middle of a flush.
                    synchronized(lock) {
                        // An empty batch leaves the branch without calling flush.
                        if (pending.isEmpty()) return@with
                        try {
                            flush(pending)
                        } finally {
                            // Pending items are cleared even when flush throws, so a failed batch
                            // is not sent again.
                            pending.clear()
                        }
                    }
                }
            }
            5 -> (target as LinkedHashSet<CaptureItem>).forEach { (it as CaptureProcessor).process(it) }
            6 -> run {
                (target as CheckDisplayNameCoroutine).let {
                    Logger.d("ProcessingCaptureSession", "== deInitSession (id=" + it.id + ")")
                    it.session.deInitSession()
                }
            }
            7 -> CheckDisplayNameCoroutine.pendingSurfaces.remove(target as DeferrableSurface?)
            8 -> (target as CaptureProcessor).onClosed(target)
            9 -> run {
                (target as CaptureSession).apply {
                    logDebug("Session call super.close()")
                    // Throws with this message if the session config was never set.
                    Diagnostics.checkNotNull(config, "Need to call openCaptureSession before using this API.")
                    val registry = chainMetadata
                    // The session is added to the closing set under the registry lock before the
                    // camera session is closed, so anyone reading that set already sees it as
                    // closing.
                    synchronized(registry.lock) {
                        (registry.closingSessions as LinkedHashSet<CaptureSession>).add(this)
                    }
                    ((config.primary as TaggedHolder).primary as CameraCaptureSession).close()
                    // onClosed is queued on the executor instead of being called here, so it runs
                    // after the close call has returned.
                    executor.execute(ActionRunnable(this, 8))
                }
            }
            10 -> (target as SafeCloseImageReaderProxy).safeClose()
            11 -> (target as CameraHolder).callback.onCameraAccessPrioritiesChanged()
            12 -> {
                // The not-enough-balance dialog is shown only once; afterwards the top-up flow opens directly
                val showed = com.ixrevan.sns.internal.core.presentation.base.adapter.b_2.f(
                    SharedPrefsStore.instance, "KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", false
                ) as Boolean
                with(target as ReplyChildDialogFragment) {
                    // The not-enough-balance dialog is shown on the first time only; the flag is
                    // written just after it is shown.
                    if (!showed) {
                        val dialog = StarNotEnoughDialog.newInstance()
                        dialog.action = ActionLambda(8, dialog, this)
                        dialog.show(childFragmentManager)
                        // If saving the flag fails, the error is logged and the dialog may be
                        // shown again next time.
                        try {
                            val editor = SharedPrefsStore.instance.getPreferences().edit()
                            editor.putBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", true)
                            editor.apply()
                        } catch (e: Exception) {
                            AppLogger.error("SharedPrefsHelper", "put", e)
                            e.printStackTrace()
                        }
                    } else {
                        // This branch is taken when the flag was already set, and opens the top-up
                        // flow directly.
                        ViewModelUtils.showTopUp(
                            this,
                            "post_detail",
                            (viewModel.balanceHolder.state.value as BalanceModel).formatMoney(),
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
                // The player view is shown and the image faded only when a player is attached.
                if (channelBinding.playerView.player != null) {
                    channelBinding.playerView.visibility = View.VISIBLE
                    ViewHelpers.animateFade(channelBinding.imageFive, true)
                }
            }
            16 -> (target as TagsFragment).isRefreshing = false
            17 -> {
                val showed = com.ixrevan.sns.internal.core.presentation.base.adapter.b_2.f(
                    SharedPrefsStore.instance, "KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", false
                ) as Boolean
                with(target as PostCollectionsDetailViewerActivity) {
                    // Uses the same shared flag as kind 12, so the dialog shown in either place
                    // stops it from showing in the other.
                    if (!showed) {
                        val dialog = StarNotEnoughDialog.newInstance()
                        dialog.action = CollectionActionHandler(this, 1)
                        dialog.show(supportFragmentManager)
                        try {
                            val editor = SharedPrefsStore.instance.getPreferences().edit()
                            editor.putBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", true)
                            editor.apply()
                        } catch (e: Exception) {
                            AppLogger.error("SharedPrefsHelper", "put", e)
                            e.printStackTrace()
                        }
                    } else {
                        com.bumptech.glide.e_2.P(
                            this,
                            "collection_list",
                            (viewModel.balanceHolder.state.value as BalanceModel).formatMoney(),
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

                // Without a LinearLayoutManager there are no visible positions to read, so the
                // branch returns.
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val first = lm.findFirstVisibleItemPosition()
                val last = lm.findLastVisibleItemPosition()

                // Only visible holders that are still bound to an adapter position and shown on
                // screen can be chosen.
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

                // Only the first prefetchDistance holders that pass the filter are handled; for
                // example 5 candidates with a distance of 2 gives 2 winners.
                val winners: Set<ItemViewHolder> =
                    candidate.take(prefetchDistance)
                        .toSet()
                AppLogger.debug("AvatarVideoBinder winners -- ${winners.size}", "")

                winners.forEach { holder ->
                    AppLogger.debug("AvatarVideoBinder winners --condition play ${boundHolders.contains(holder).not()}", "")

                    // A holder not yet in boundHolders starts playing and is then recorded; one
                    // already recorded only has its video bound again.
                    when (boundHolders.contains(holder)) {
                        false -> {
                            AppLogger.debug("play -------", "")
                            val pos = holder.bindingAdapterPosition
                            if (pos != RecyclerView.NO_POSITION) {
                                // A failure in playAvatar is ignored, and the holder is still
                                // added to boundHolders.
                                runCatching { holder.playAvatar() }
                            }
                            boundHolders.add(holder)
                        }

                        true -> runCatching {
                            // Rebinding is skipped when the URL, the UI state or its binding is
                            // null.
                            val videoUrl = holder.videoUrl ?: return@runCatching
                            val ui = holder.avatarLiveData.value ?: return@runCatching
                            val binding = ui.binding ?: return@runCatching
                            holder.avatarLoader.bindVideo(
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
