package app.device

import android.view.Window
import androidx.core.view.WindowCompat

/** Dark navigation bar buttons on a light background when [isLight] is true. */
fun Window.setNavigationBarLight(isLight: Boolean) {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightNavigationBars = isLight
}
