/*
 * Runs the callback that kind selects on target, after casting target to the type that kind
 * expects. A kind with no branch does nothing, and a target of the wrong type throws
 * ClassCastException. Kinds 1 to 7 work alone. Kind 9 closes a capture session and then queues
 * kind 8 on that session's executor, so the processor is told of the close only after the camera
 * session has been closed.
 */
package app.runnables

import android.hardware.camera2.CameraCaptureSession
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.Logger
import app.cameras.CameraHolder
import app.capture.CaptureState
import app.diagnostics.Diagnostics
import app.core2.TaggedHolder

/**
 * The kinds of ActionRunnable that no code of the app constructs, moved out of it: merged library
 * callbacks (CameraX capture sessions, capture processors and recording state, camera access
 * priorities, batch flushing, held processor surfaces). Their classes exist nowhere in the tree,
 * so this file stays out of the build.
 */
class ActionRunnableLibraryKinds(val target: Any?, val kind: Int) : Runnable {
    /**
     * Each branch returns on its own; none falls through to the next.
     */
    override fun run() {
        when (kind) {
            1 -> run {
                val fc = target as CaptureState
                // Once the capture state is done, nothing is logged and recording is neither
                // started nor stopped.
                if (fc.done) return
                Diagnostics.log((fc.fragment as FeedCreatorFragment).controller.state == 7 || (fc.fragment as FeedCreatorFragment).controller.state == 6, null)
                // The fragment's recording flag decides the call: recording means
                // startRecording(true), otherwise stopRecording(true).
                if ((fc.fragment as FeedCreatorFragment).isRecording()) (fc.fragment as FeedCreatorFragment).controller.startRecording(
                    true
                ) else (fc.fragment as FeedCreatorFragment).controller.stopRecording(true)
            }
            2 -> (target as ChannelViewModel3).controller.cancel()
            4 -> run {
                with(target as BaseContestListBinding) {
                    // The empty check and the flush both run under the same lock, so pending
                    // cannot change between them.
                    synchronized(lock) {
                        if (pending.isEmpty()) return@with
                        try {
                            flush(pending)
                        } finally {
                            // The clear sits in finally, so the batch is dropped even when flush
                            // throws; it is never flushed twice.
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
                    Diagnostics.checkNotNull(config, "Need to call openCaptureSession before using this API.")
                    val registry = chainMetadata
                    // The session joins closingSessions under the registry's lock before its
                    // camera session is closed, so readers holding that lock see it as closing
                    // first.
                    synchronized(registry.lock) {
                        (registry.closingSessions as LinkedHashSet<CaptureSession>).add(this)
                    }
                    ((config.primary as TaggedHolder).primary as CameraCaptureSession).close()
                    // This queues kind 8 with this session as target; it runs on the session's
                    // executor after close() has returned.
                    executor.execute(ActionRunnableLibraryKinds(this, 8))
                }
            }
            11 -> (target as CameraHolder).callback.onCameraAccessPrioritiesChanged()
        }
    }
}
