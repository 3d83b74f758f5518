/*
 * Carries out one of several unrelated UI or callback tasks, chosen by mId. Each task reads
 * targets, params and value as its own types. Both constructors store the same four fields and
 * differ only in whether value or params comes second. The tasks are: resizing and hiding an image
 * (0), scrolling tabs and starting a load (2), passing inputs on (6, 7), animating from a header's
 * window position (9), sizing an image by aspect ratio (10), and forwarding camera capture results
 * (12, 13).
 */
package media.camera

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import app.filebrowser.ui.FileBrowserHideTask
import app.analytics.AnalyticsFragment
import app.analytics.DateRangeLoadContinuation
import app.analytics.ErrorLogAction
import app.base.BaseViewModel
import app.concurrent.CoroutineLauncher
import app.ui.binding.ChartScreenBinding
import app.ui.binding.FramedImagesBinding
import adapters.BindingAdapters
import com.google.android.material.imageview.ShapeableImageView
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.ImagePostModel
import com.ss.avframework.engine.Receiver
import com.ss.avframework.livestreamv2.audioeffect.AudioCatcher
import com.ss.avframework.livestreamv2.filter.LiveCoreKaraokFilter
import ir.belmevik.smartfilebrowser.acitivties.FileBrowserMainActivity

// Runnable shared by several call sites; mId selects which task runs.
class ImagePostPostRunnable : Runnable {

    /**
     * Any mId not matched in run, such as 1, 3 or anything above 13, makes run do nothing.
     */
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
     * Callers must pass value and params in the order of the overload they pick, or they will end
     * up in the wrong fields.
     */
    constructor(targets: Any?, params: Any?, value: Int, mId: Int) {
        this.mId = mId
        this.targets = targets
        this.params = params
        this.value = value
    }

    override fun run() {
        // Each branch casts targets and params to its own types, so a mismatched mId throws
        // ClassCastException.
        when (mId) {
            // In case 0, value picks one of three dimension resources: 0, 1, or anything else. The
            // same pixel size is then used for both width and height.
            0 -> {
                val imageView = targets as ShapeableImageView
                val lp = imageView.layoutParams as ViewGroup.LayoutParams
                val context = params as Context
                val size = when (value) {
                    0 -> context.resources.getDimensionPixelSize(2131165457)
                    1 -> {
                        context.resources.getDimensionPixelSize(2131165487)
                        context.resources.getDimensionPixelSize(2131165487)
                    }
                    else -> context.resources.getDimensionPixelSize(2131165505)
                }
                lp.width = size
                lp.height = size
                imageView.layoutParams = lp
                // The new size is set before the view is hidden, so it is in place once the view
                // is shown again.
                imageView.visibility = View.GONE
            }

            2 -> {
                val binding = targets as ChartScreenBinding
                val tabCount = binding.tabLayout.tabCount
                val f = params as AnalyticsFragment
                // The offset is the dimension times value. For example, 100px and value 3 give
                // scrollTo(300, 0) and select tab 3. With no tabs, this step is skipped.
                if (tabCount > 0) {
                    val w = f.resources.getDimensionPixelSize(2131165430)
                    val layout = binding.tabLayout
                    layout.scrollTo(w * value, 0)
                    layout.selectTab(layout.getTabAt(value), true)
                }
                // The data load below starts whether or not any tabs exist.
                val vm = f.getViewModel()
                CoroutineLauncher.launch(
                    BaseViewModel.createViewModelScope(vm, false, null, ErrorLogAction(vm, 0), 31),
                    null,
                    null,
                    DateRangeLoadContinuation(vm),
                    3
                )
            }

            // Cases 7 and 6 only cast their inputs and pass them on unchanged.
            7 -> LiveCoreKaraokFilter.a(targets as LiveCoreKaraokFilter, params as Receiver, value)
            6 -> AudioCatcher.a(targets as AudioCatcher, value, params as Exception)

            9 -> {
                val activity = targets as FileBrowserMainActivity
                val layout = params as FrameLayout
                // In this case, value is the animation length in milliseconds.
                val durationMs = value
                val root = activity.findViewById<AppCompatTextView>(R.id.headerBackTitleAtb)

                val values = IntArray(2)
                // This fills values with the header title's window position, x at index 0 and y at
                // index 1. Those coordinates are copied onto activity.G before the animation.
                root.getLocationInWindow(values)
                val x = values[0]
                val y = values[1]
                activity.G.x = x.toFloat()
                activity.G.y = y.toFloat()
                // The animation runs to scale 1 and alpha 1 over durationMs, and
                // FileBrowserHideTask runs when it starts.
                activity.G
                    .animate()
                    .setDuration(durationMs.toLong())
                    .scaleY(1f)
                    .scaleX(1f)
                    .alpha(1f)
                    .withStartAction(FileBrowserHideTask(activity, layout, 1))
                    .start()
            }

            10 -> {
                val binding = targets as FramedImagesBinding
                val model = params as ImagePostModel
                val maxWidth = value
                try {
                    val iv = binding.imageOne
                    var lp = iv.layoutParams as ViewGroup.LayoutParams
                    try {
                        // The width is w / h × maxWidth, for example 400 / 200 × 300 = 600. The
                        // division is done in float so the ratio is not truncated. If either size
                        // is null, the width falls back to maxWidth. The height is never changed.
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

            // Cases 13 and 12 pass value and the capture result, or the failure, to the callback's
            // completed or failed method.
            13 -> (targets as CameraCaptureCallback).onCaptureCompleted(value, params as CameraCaptureResult)
            12 -> (targets as CameraCaptureCallback).onCaptureFailed(value, params as CameraCaptureFailure)
        }
    }
}
