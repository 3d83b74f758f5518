package utils

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Shows or hides this window's status bar (BaseActivity asks each screen through shouldShowStatusBar). */
fun Window.setupStatusBar(show: Boolean) {
    val controller = WindowCompat.getInsetsController(this, decorView)
    if (show) controller.show(WindowInsetsCompat.Type.statusBars()) else controller.hide(WindowInsetsCompat.Type.statusBars())
}
