package media.camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Pair
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ListenerSet
import d1.k_2
import d1.l_2
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import m1.D_2
import q2.a_2
import R0.s_2
import R0.u_2
import app.runnables.A_2
import app.runnables.s0_2
import app.runnables.t0_2
import W8.T_2
import Y0.f0_2

/**
 * The kinds of ImagePostPostRunnable that no code of the app constructs, moved out of it: merged
 * library callbacks (ExoPlayer DRM and listener-set events, CameraX exposure callbacks, Camera2
 * device and session callbacks, obfuscated listener sets; kind 9, the file browser's header
 * animation, kinds 6 and 7, the live engine's audio catcher and karaoke filter, and kinds 12 and
 * 13, CameraX's capture callbacks, are back in it). Their
 * classes exist nowhere in the tree, so this file stays out of the build.
 */
class ImagePostPostRunnableLibraryKinds : Runnable {

    @JvmField
    val mId: Int

    @JvmField
    val targets: Any?

    @JvmField
    val value: Int

    @JvmField
    val params: Any?

    constructor(targets: Any?, value: Int, params: Any?, mId: Int) {
        this.mId = mId
        this.targets = targets
        this.value = value
        this.params = params
    }

    override fun run() {
        // Any mId not listed falls through to the CameraDevice onError branch.
        when (mId) {
            4 -> {
                val l = params as DrmSessionEventListener
                DrmSessionEventListener.EventDispatcher.d(
                    targets as DrmSessionEventListener.EventDispatcher,
                    l,
                    value
                )
            }

            5 -> {
                val event = params as ListenerSet.Event<*>
                ListenerSet.a(targets as CopyOnWriteArraySet<*>, value, event)
            }

            8 -> {
                val source = targets as k_2
                (params as l_2).f(source.a, source.b, value)
            }

            1 -> {
                val listeners = targets as CopyOnWriteArraySet<u_2>
                val event = params as s_2
                val frameNumber = value
                // Listeners with d set are skipped. A frameNumber of -1 skips the b call, but the
                // listener is still marked c and still receives the event.
                listeners.forEach {
                    if (!it.d) {
                        if (frameNumber != -1) it.b.a(frameNumber)
                        it.c = true
                        event.invoke(it.a)
                    }
                }
            }

            14 -> {
                val control = targets as t0_2
                val active = control.d
                val completer = params as Completer
                // When inactive, state.b is reset to 0 while holding the state.c lock, and the
                // completer is handed to A_2.l with the message. No new request is started.
                if (!active) {
                    val state = control.b
                    synchronized(state.c) {
                        state.b = 0
                    }
                    A_2.l("Camera is not active.", completer)
                } else {
                    // control.a() runs before the checks that e and f are null. The new listener
                    // and completer are stored before cameraControl receives the listener.
                    control.a()
                    q0.g_2.g(
                        control.e == null,
                        "mRunningCompleter should be null when starting set a new exposure compensation value"
                    )
                    q0.g_2.g(
                        control.f == null,
                        "mRunningCaptureResultListener should be null when starting set a new exposure compensation value"
                    )
                    val listener = s0_2(value, completer)
                    control.f = listener
                    control.e = completer
                    val cameraControl = control.a
                    cameraControl.a(listener)
                    cameraControl.k()
                }
            }

            15 -> ((targets as u.l_2).b as CameraCaptureSession.CaptureCallback)
                .onCaptureSequenceAborted(params as CameraCaptureSession, value)

            11 -> (targets as a_2).b.b(value, params as Serializable)

            3 -> {
                val ref = (targets as f0_2).b.h
                // params must be a Pair of Int and D_2. Any other element types throw
                // ClassCastException.
                val pair = params as Pair<*, *>
                ref.f(pair.first as Int, pair.second as D_2, value)
            }

            else -> ((targets as T_2).b as CameraDevice.StateCallback)
                .onError(params as CameraDevice, value)
        }
    }
}
