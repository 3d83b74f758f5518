/*
 * Runs one of several unrelated callbacks, chosen by action, casting target to the type that
 * branch expects, so a target of the wrong type throws ClassCastException. The branches cover
 * pending work of the photo and selfie preview helpers, a progress-bar refresh, a change
 * notification, feeding a video renderer, an audio task, advancing a looping sample renderer,
 * reporting a watchdog timeout and two media3 UI control calls. Any other action value does
 * nothing.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import app.core2.ChangeListener
import android.graphics.Bitmap
import android.os.Looper
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import refresh.ProgressBarRefresher
import callbacks.ViewClickListener
import media.AudioOutputHolder
import media.AudioRendererTask
import media.PlaybackError
import media.ReleaseTask
import media.VideoRenderer
import tracing.TraceRegistry
import com.ixrevan.sns.internal.features.presentation.preview.selfie.SelfiePreviewHelper

/**
 * The kinds of ActionRunnable that no code of the app constructs, moved out of it: merged library
 * callbacks (identity SDK preview helpers, media3 transformer renderers and watchdog, media3 UI
 * controls, and callbacks whose classes are found nowhere). Their classes exist nowhere in the
 * tree, so this file stays out of the build. (Kind 22, the chat sheet's dismissal, is back in
 * ActionRunnable: its chat.ChatFragment is app.chat2.ChatFragment.)
 */
class ActionRunnableLibraryKinds(
    @JvmField val target: Any,
    @JvmField val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            // Actions 0 and 1 pass the helper to its class's static runPending.
            0 -> PhotoPreviewHelper.runPending(target as PhotoPreviewHelper)
            1 -> SelfiePreviewHelper.runPending(target as SelfiePreviewHelper)
            6 -> {
                val t = target as ViewClickListener
                // The refresher is not the target itself but the click listener's payload.
                ProgressBarRefresher.refresh(t.payload as ProgressBarRefresher)
            }
            8 -> {
                val t = target as ChangeListener
                t.notifyChange()
            }
            13 -> {
                val t = target as VideoRenderer
                // Queues a 1×1 ARGB_8888 bitmap built from a single pixel value.
                t.queueBitmap(Bitmap.createBitmap(intArrayOf(-16777216), 1, 1, Bitmap.Config.ARGB_8888))
            }
            14 -> {
                val t = target as AudioRendererTask
                t.perform()
            }
            15 -> {
                val t = target as ReleaseTask
                try {
                    // On a released renderer this branch does nothing.
                    if (!t.renderer.isReleased) {
                        t.renderer.finishCurrentItem()
                        // Adds the finished item's duration to the offset so later timestamps
                        // continue after it; an offset of 0 plus a 2,000,000 µs item gives
                        // 2,000,000.
                        t.durationOffsetUs += t.renderer.currentDurationUs
                        t.renderer.currentLoader.release()
                        t.renderer.isInitialized=false
                        // The index wraps for looping: with 3 items, index 2 becomes 3, equal to
                        // the size, so it resets to 0 and loopCount rises by one.
                        if (++t.renderer.currentIndex == t.renderer.items.size) {
                            t.renderer.currentIndex = 0
                            t.renderer.loopCount++
                        }
                        // Must run on a thread with a Looper; otherwise the !! throws, and the
                        // catch below reports that as well.
                        t.renderer.currentLoader = t.renderer.loaderFactory.createSampleRenderer(
                            t.renderer.items[t.renderer.currentIndex],
                            Looper.myLooper()!!,
                            t.renderer,
                            t.renderer.callback
                        )
                        t.renderer.currentLoader.start()
                    }
                } catch (e: RuntimeException) {
                    with(t.renderer) {
                       // Any RuntimeException from the steps above is reported with code 1000
                       // instead of being rethrown, even if the renderer's state was already
                       // partly advanced.
                       reportError(PlaybackError.forCode(1000, e))
                    }
                }
            }
            17 -> {
                val t = target as AudioOutputHolder
                with(t.watchdog) {
                    // Synchronizes with the trace registry before reporting.
                    synchronized(TraceRegistry::class.java) {}
                    // Reports the timeout with code 7002; a timeoutMs of 10000 gives "Abort: no
                    // output sample written in the last 10000 milliseconds." plus the trace note.
                    errorListener.onError(
                        PlaybackError.fromException(
                            IllegalStateException(
                                com.ixrevan.sns.internal.core.presentation.base.adapter.ArgStringAppender.concat(
                                    timeoutMs,
                                    "Abort: no output sample written in the last ",
                                    " milliseconds. DebugTrace: \"Tracing disabled\"",
                                ),
                            ),
                            7002,
                        ),
                    )
                }
            }
                    27 -> {
                        (target as DefaultTimeBar).d(false)
                    }
                    28 -> {
                        (target as PlayerControlView).s()
                    }
        }
    }
}
