package media.camera

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import app.analytics.AnalyticsFragment
import app.analytics.DateRangeLoadContinuation
import app.analytics.ErrorLogAction
import app.base.BaseViewModel
import app.filebrowser.ui.FileBrowserHideTask
import app.ui.binding.ChartScreenBinding
import app.ui.binding.FramedImagesBinding
import adapters.BindingAdapters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.imageview.ShapeableImageView
import com.ss.avframework.engine.Receiver
import com.ss.avframework.livestreamv2.audioeffect.AudioCatcher
import com.ss.avframework.livestreamv2.filter.LiveCoreKaraokFilter
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.ImagePostModel
import d1.k_2
import d1.l_2
import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity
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

// Runnable shared by several call sites; mId selects which task runs.
class ImagePostPostRunnable : Runnable {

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

    /**
     * Holds the same fields as the first constructor, but takes params and value in the opposite
     * order.
     */
    constructor(targets: Any?, params: Any?, value: Int, mId: Int) {
        this.mId = mId
        this.targets = targets
        this.params = params
        this.value = value
    }

    override fun run() {
        // Each branch casts targets and params to its own types, so a mismatched mId throws
        // ClassCastException. Any mId not listed falls through to the CameraDevice onError branch.
        when (mId) {
            0 -> {
                val imageView = targets as ShapeableImageView
                val lp = imageView.layoutParams as ViewGroup.LayoutParams
                val context = params as Context
                // value selects one of three dimensions: 0, 1, or anything else.
                val size = when (value) {
                    0 -> context.resources.getDimensionPixelSize(2131165457)
                    1 -> {
                        context.resources.getDimensionPixelSize(2131165487)
                        context.resources.getDimensionPixelSize(2131165487)
                    }
                    else -> context.resources.getDimensionPixelSize(2131165505)
                }
                // Width and height get the same size, so the image is square. The view is still
                // left GONE afterwards.
                lp.width = size
                lp.height = size
                imageView.layoutParams = lp
                imageView.visibility = View.GONE
            }

            2 -> {
                val binding = targets as ChartScreenBinding
                val tabCount = binding.tabLayout.tabCount
                val f = params as AnalyticsFragment
                // Tabs are scrolled and selected only when at least one exists. The offset is one
                // dimension per index, e.g. 120 px × value 3 = 360 px.
                if (tabCount > 0) {
                    val w = f.resources.getDimensionPixelSize(2131165430)
                    val layout = binding.tabLayout
                    layout.scrollTo(w * value, 0)
                    layout.selectTab(layout.getTabAt(value), true)
                }
                // The load job starts whether or not any tabs exist.
                val vm = f.getViewModel()
                BaseViewModel.launchJob(
                    vm,
                    BaseViewModel.buildErrorHandler(vm, false, null, ErrorLogAction(vm, 0), 31),
                    null,
                    DateRangeLoadContinuation(vm, null),
                    3
                )
            }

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

            7 -> LiveCoreKaraokFilter.a(targets as LiveCoreKaraokFilter, params as Receiver, value)
            6 -> AudioCatcher.a(targets as AudioCatcher, value, params as Exception)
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

            13 -> (targets as CameraCaptureCallback).onCaptureCompleted(value, params as CameraCaptureResult)
            12 -> (targets as CameraCaptureCallback).onCaptureFailed(value, params as CameraCaptureFailure)
            11 -> (targets as a_2).b.b(value, params as Serializable)

            10 -> {
                val binding = targets as FramedImagesBinding
                val model = params as ImagePostModel
                val maxWidth = value
                try {
                    val iv = binding.imageOne
                    var lp = iv.layoutParams as ViewGroup.LayoutParams
                    try {
                        // Width keeps the model's aspect ratio. For example, w 800, h 600 and
                        // maxWidth 300 give 800 / 600 × 300 = 400. Float division avoids integer
                        // truncation. If either dimension is missing, the width is maxWidth.
                        lp.width = if (model.w != null && model.h != null) {
                            (model.wNoneNull().toFloat() / model.hNoneNull() * maxWidth).toInt()
                        } else maxWidth
                        iv.layoutParams = lp
                        BindingAdapters.loadImageCropped(binding.imageOne, model.uri)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            9 -> {
                val activity = targets as FileBrowserMainActivity
                val layout = params as FrameLayout
                val durationMs = value
                val root = activity.findViewById<AppCompatTextView>(R.id.headerBackTitleAtb)

                val values = IntArray(2)
                // getLocationInWindow fills [x, y] in window coordinates. G is moved there, then
                // animated to full scale and opacity over value milliseconds.
                root.getLocationInWindow(values)
                val x = values[0]
                val y = values[1]
                activity.G.x = x.toFloat()
                activity.G.y = y.toFloat()
                activity.G
                    .animate()
                    .setDuration(durationMs.toLong())
                    .scaleY(1f)
                    .scaleX(1f)
                    .alpha(1f)
                    .withStartAction(FileBrowserHideTask(activity, layout, 1))
                    .start()
            }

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
