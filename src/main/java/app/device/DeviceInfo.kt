package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.Window
import androidx.core.view.WindowCompat
import com.drasavio.android.base.MainApplication

/** Facts about this device and its system bars. */
object DeviceInfo {
    /** The device's Android id, as the server knows this installation. */
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(MainApplication.getAppContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun deviceId(): String = getDeviceId()

    /** Maker and model, for example "Google Pixel 7". */
    @JvmStatic
    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    /** Height of the system navigation bar in pixels, 0 when the system reports none. */
    @JvmStatic
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getNavigationBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Dark status bar icons on a light background when [light] is true. */
    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** Whether the window's content is laid out inside the system bars. */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, fits: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, fits)
    }
}
