package statusbar

import android.view.Window
import androidx.core.view.WindowCompat

/** The status bar's icons: dark on a light theme ([light] true), light on a dark one. */
object StatusBarHelper {
    @JvmStatic fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** Colours the status bar with [color] and lays the window out under it with the system UI [flags]. */
    @Suppress("DEPRECATION")
    @JvmStatic fun setStatusBar(window: Window, color: Int, flags: Int) {
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = color
    }
}
