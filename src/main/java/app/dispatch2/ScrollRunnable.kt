package app.dispatch2

import android.os.Looper
import android.view.animation.OvershootInterpolator
import androidx.camera.core.Logger
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.DeferrableSurface
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.realx.video.SurfaceTextureHelper
import com.google.android.material.sidesheet.SideSheetBehavior
import com.ss.avframework.livestreamv2.LiveStream
import com.ss.avframework.livestreamv2.audioeffect.AudioCatcher
import com.ss.avframework.livestreamv2.utils.VideoDumpDebug.LiveStreamVideoDump
import com.ixrevan.sns.core.presentation.form.d_2
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity
import com.drasavio.commoncomponents.pk.PkSeekBarView
import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity
import app.audio.AudioBufferStream
import app.camera.CameraSessionImpl
import app.camera.StateOrdinals
import app.codec.EncoderStateNames
import app.feed7.ViewerHomeFragment
import app.home.jobs.VideoFeedFragment
import app.ui.binding.PostDetailBinding4
import app.ui.binding.DmFragmentBinding
import app.media.task.EncoderCallback
import app.chat2.PaginationScrollListener
import app.feed6.PostPhotoAdapter
import app.focus.AudioFocusListenerWrapper
import app.font.FontCallbackAdapter
import app.media2.LocalParamStore
import app.playback.LooperHandler
import app.playback.Preconditions
import app.player.IndexCommand
import app.player.PlayerHolder
import identification.TaskRunnable
import app.text.StringBuilders
import feed.FeedAdapter
import player.events.StringUtils as PlayerStringUtils
import java.util.LinkedHashSet
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

/**
 * Runnable that performs one of several deferred actions on [target] with [value],
 * selected by [kind].
 */
class ScrollRunnable(
  val target: Any,
  val value: Int,
  val kind: Int,
) : Runnable {

  /**
   * Runs one action chosen by kind, casting target to the type that branch expects; a mismatched
   * target throws ClassCastException. Any kind above 23 takes the final branch.
   */
  override fun run() {
        when (kind) {
            0 -> {
                val persistedState = target as ChannelFragment2
                // The old state is read before the new one is stored, so a change can be detected.
                // The new value is stored even when it equals the old one.
                val o = persistedState.videoSourceState
                persistedState.videoSourceState = value
                if (o != value) {
                    Logger.d(
                        "Recorder",
                        "Video source has transitioned to state: " + PlayerStringUtils.describeSourceState(
                            value
                        )
                    )
                    when (value) {
                        3 -> {
                            // With no active recording, a source that reaches state 3 ends the
                            // pending source timeout and then clears the recording state.
                            if (persistedState.activeRecording == null) {
                                val preferredLanguages = persistedState.sourceTimeout
                                if (preferredLanguages != null) {
                                    // The cancelled flag is set before the future is cancelled, so
                                    // a timeout that was already cancelled is not cancelled again.
                                    if (!preferredLanguages.cancelled) {
                                        preferredLanguages.cancelled = true
                                        val scheduledFuture: ScheduledFuture<*>? =
                                            preferredLanguages.future as ScheduledFuture<*>?
                                        if (scheduledFuture != null) {
                                            // Passing false lets a timeout task that is already
                                            // running finish instead of interrupting it.
                                            scheduledFuture.cancel(false)
                                            preferredLanguages.future = null
                                        }
                                    }
                                    // The timeout is cleared whether or not it was still pending.
                                    persistedState.sourceTimeout = null
                                }
                                persistedState.updateRecordingState(false)
                            } else {
                                // With an active recording, the transition is marked pending and
                                // the session is stopped with reason 4, unless it has already
                                // stopped.
                                persistedState.sourceTransitionPending = true
                                val session = persistedState.currentSession
                                if (session != null && !session.stopped) {
                                    persistedState.stopSession(session, 4, null)
                                }
                            }
                        }

                        2 -> {
                            val mSourceTrimmerTask: Future<*>? = persistedState.pendingFuture
                            // cancel(false) returns false if the task already ran or was
                            // cancelled, so the encoder is reset only when this call stopped a
                            // task that had not run.
                            if (mSourceTrimmerTask != null && mSourceTrimmerTask.cancel(false)) {
                                val surfaceTexture = persistedState.videoEncoder
                                if (surfaceTexture != null) {
                                    ChannelFragment2.resetEncoder(surfaceTexture)
                                }
                            }
                        }

                        else -> {
                        }
                    }
                } else {
                    Logger.d(
                        "Recorder",
                        "Video source transitions to the same state: " + PlayerStringUtils.describeSourceState(
                            value
                        )
                    )
                }
            }

            1 -> {
                val bufferedAudioStream = target as AudioBufferStream
                val previousSize = bufferedAudioStream.bufferSize
                // The check uses the requested size, not the rounded one. A request that rounds to
                // the current size still writes it and logs.
                if (previousSize != value) {
                    val i2 = bufferedAudioStream.bytesPerFrame
                    // Rounds down to a whole number of frames. For example, 1002 with 4 bytes per
                    // frame gives 1000. A bytesPerFrame of 0 throws ArithmeticException.
                    val length =
                        (value / i2) * i2
                    bufferedAudioStream.bufferSize = length
                    Logger.d(
                        "BufferedAudioStream",
                        StringBuilders.build(
                            previousSize,
                            "Update buffer size from ",
                            " to "
                        ).append(bufferedAudioStream.bufferSize).toString()
                    )
                }
            }

            2 -> {
                val earlier = target as EncoderCallback
                val isReset = earlier.codecReset
                val valueBuilderForKey = earlier.encoder
                // After a codec reset, input frames are dropped with a warning and their buffer
                // index is never queued.
                if (isReset) {
                    Logger.w(
                        valueBuilderForKey.tag,
                        "Receives input frame after codec is reset."
                    )
                } else {
                    // Only ordinals 1 to 6 queue the buffer index and feed input. Ordinals 0, 7
                    // and 8 ignore it, and any other state throws.
                    when (StateOrdinals.ordinalOf(valueBuilderForKey.state)) {
                        1, 2, 3, 4, 5, 6 -> {
                            valueBuilderForKey.inputBufferIndexes.offer(value)
                            valueBuilderForKey.feedInput()
                        }

                        7, 8 -> {
                        }

                        0 -> {}
                        else -> throw IllegalStateException(
                            "Unknown state: " + EncoderStateNames.nameOf(
                                valueBuilderForKey.state
                            )
                        )
                    }
                }
            }

            3 -> {
                (target as AudioFocusListenerWrapper).listener.onAudioFocusChange(value)
            }

            4 -> {
                (target as RecyclerView).smoothScrollToPosition(value)
            }

            5 -> {
                val pkSeekBarView =
                    target as PkSeekBarView
                // The width is re-read on every run. A width of 0 skips the update, because
                // dividing by it would give a non-finite padding.
                pkSeekBarView.seekBarWidth = pkSeekBarView.width
                if (pkSeekBarView.seekBarWidth != 0) {
                    // Half of value as a fraction of the width. For example, 40 on a 400-wide bar
                    // gives 0.05, so the thumb sits at 0.45.
                    pkSeekBarView.thumbAnimPadding =
                        (value.toFloat() / pkSeekBarView.seekBarWidth) * 0.5f
                    pkSeekBarView.setPayThumbPercent(0.5f - pkSeekBarView.thumbAnimPadding)
                }
            }

            6 -> {
                val localParamStore =
                    target as LocalParamStore
                val commandDispatcher = (localParamStore.secondary as PlayerHolder).player.commandDispatcher
                val command = IndexCommand(value)
                // Must run on the dispatcher's own looper thread.
                Preconditions.checkState(
                    Looper.myLooper() == (commandDispatcher.handler as LooperHandler).handler.looper
                )
                // The pending count is raised before the task is posted. The index is then also
                // dispatched directly on this thread.
                commandDispatcher.pendingCount++
                commandDispatcher.post(TaskRunnable(4, commandDispatcher, command))
                commandDispatcher.dispatch(value)
            }

            7 -> {
                val surfaceTextureHelper =
                    target as SurfaceTextureHelper
                SurfaceTextureHelper.b(surfaceTextureHelper, value)
            }

            8 -> {
                val sheetBehavior = target as SideSheetBehavior<*>
                SideSheetBehavior.b(sheetBehavior, value)
            }

            9 -> {
                val liveStream = target as LiveStream
                LiveStream.f(liveStream, value)
            }

            10 -> {
                val audioCatcher = target as AudioCatcher
                AudioCatcher.c(audioCatcher, value)
            }

            11 -> {
                val liveStreamVideoDump: LiveStreamVideoDump =
                    target as LiveStreamVideoDump
                LiveStreamVideoDump.z(liveStreamVideoDump, value)
            }

            12 -> {
                val disableFieldsController =
                    target as d_2
                d_2.a(disableFieldsController, value)
            }

            13 -> {
                val videoFeedFragment = target as VideoFeedFragment
                videoFeedFragment.feedAdapter?.updateReactItem(value)
            }

            14 -> {
                val fileBrowserMainActivity =
                    target as FileBrowserMainActivity
                fileBrowserMainActivity.w.text = value.toString()
                fileBrowserMainActivity.w.animate().scaleY(1.0f).scaleX(1.0f).setDuration(80)
                    .setInterpolator(OvershootInterpolator()).start()
            }

            15 -> {
                val fontCallback = target as FontCallbackAdapter
                fontCallback.onFontRetrievalFailed(value)
            }

            16 -> {
                val limit = System.currentTimeMillis()
                val interval = target as PaginationScrollListener
                // Loads the next page only when delayMillis has passed since the last load and the
                // last visible item is close enough to the end. For example, with value 50 and
                // nextThreshold 5, it loads once position 44 is visible.
                if (limit - interval.lastNextTime >= interval.delayMillis && interval.layoutManager.findLastVisibleItemPosition() >= value - 1 - interval.nextThreshold) {
                    // The time is stamped before the callback runs, so calls that arrive during
                    // the callback are throttled.
                    interval.lastNextTime = limit
                    interval.isNextLoading = true
                    interval.onLoadNext.invoke()
                }
            }

            17 -> {
                val postDetailBinding =
                    target as PostDetailBinding4
                try {
                    // value - 1 turns a count into the last position. Any exception from the
                    // scroll is printed and then ignored.
                    postDetailBinding.feedList.smoothScrollToPosition(value - 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            18 -> {
                val dmFragmentBinding =
                    target as DmFragmentBinding
                try {
                    dmFragmentBinding.messageList.smoothScrollToPosition(value - 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            19 -> {
                val function =
                    target as Function1<Int?, Unit?>
                function.invoke(value)
            }

            20 -> {
                val postPhotoViewActivity =
                    target as PostPhotoViewActivity
                val mPagerAdapter: PostPhotoAdapter? = postPhotoViewActivity.pagerAdapter
                if (mPagerAdapter != null) {
                    val postModelV22 = mPagerAdapter.listDataV2[value] as PostModel
                    // A null reaction count counts as 0. The count is decremented but never goes
                    // below 0, so 3 becomes 2 and 0 stays 0.
                    val reactionCount = postModelV22.reactionCount ?: 0L
                    val createMinus: PostModel =
                        postModelV22.copy(
                            reactionCount = if (reactionCount >= 1) reactionCount - 1 else 0L,
                            userReaction = null
                        )
                    // A changed copy replaces the list entry. The "updateReact" payload lets the
                    // adapter rebind only part of the item.
                    mPagerAdapter.updateItemListData(value, createMinus)
                    mPagerAdapter.notifyItemChanged(
                        value,
                        "updateReact"
                    )
                }
            }

            21 -> {
                val cameraCaptureCallback =
                    target as CameraCaptureCallback
                cameraCaptureCallback.onCaptureCancelled(value)
            }

            22 -> {
                val set =
                    target as LinkedHashSet<*>
                for (session in set) {
                    val sessionImpl = session as CameraSessionImpl
                    // Surfaces are closed only for value 5. Other values walk the set without
                    // doing anything.
                    if (value == 5) {
                        // The lock is held across both the open check and the closing of the
                        // surfaces, so neither can change in between.
                        synchronized(sessionImpl.lock) {
                            if (sessionImpl.isOpen() && sessionImpl.configuredSurfaces != null) {
                                sessionImpl.debugLog("Close DeferrableSurfaces for CameraDevice error.")
                                for (surface in sessionImpl.configuredSurfaces as List<DeferrableSurface>) {
                                    surface.close()
                                }
                            }
                        }
                    }
                }
            }

            23 -> {
                val viewerHomeFragment =
                    target as ViewerHomeFragment
                viewerHomeFragment.adAdapter?.updateReactItem(
                    value
                )
            }

            else -> {
                val postCollectionsDetailViewerActivity =
                    target as PostCollectionsDetailViewerActivity
                val postAdapter: FeedAdapter? =
                    postCollectionsDetailViewerActivity.postAdapter
                if (postAdapter != null) {
                    val postModel = postAdapter.listDataV2[value] as PostModel
                    // Unlike the photo viewer branch, this changes the model in place rather than
                    // replacing it with a copy.
                    postModel.userReaction = null
                    val reactionCount = postModel.reactionCount ?: 0L
                    postModel.reactionCount = if (reactionCount >= 1) reactionCount - 1 else 0L
                    postAdapter.notifyItemChanged(value, "updateReact")
                }
            }
        }
    }
}
