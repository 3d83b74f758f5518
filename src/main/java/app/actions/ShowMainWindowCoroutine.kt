/*
 * After a 100 ms delay, shows the fragment container, paints the window background white and
 * reports the activity as fully drawn.
 */
package app.actions

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.ContainerBinding5
import com.drasavio.android.R
import com.drasavio.android.ui.MainActivity
import kotlinx.coroutines.delay

internal suspend fun showMainWindow(activity: MainActivity) {
    delay(100)
    // A null binding skips the visibility change; a binding of any other type makes this cast
    // throw.
    val binding = activity.binding as ContainerBinding5?
    binding?.fragmentContainer?.visibility = View.VISIBLE
    activity.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, R.color.white)))
    // Errors from reportFullyDrawn are printed and swallowed, so the visibility and background
    // changes above stay in effect.
    try {
        activity.reportFullyDrawn()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
