package display

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Whether the window's content keeps clear of the system bars: false lets it draw behind the
 * transparent status bar, as the flags that the callers set below API 30 do.
 */
object WindowHelper {
    @JvmStatic fun setEdgeToEdge(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
}
