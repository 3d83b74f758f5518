package bookmark

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A spinner laid over a screen's root while it loads. */
class LoadingOverlay(context: Context) {
    private val spinner = ProgressBar(context)

    /** Shows the spinner centred over [root] while [loading], and takes it away after. */
    fun setLoading(root: ViewGroup, loading: Boolean) {
        if (loading && spinner.parent == null) {
            root.addView(spinner, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        } else if (!loading) {
            (spinner.parent as? ViewGroup)?.removeView(spinner)
        }
    }
}
