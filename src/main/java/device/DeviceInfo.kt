package device

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.view.Window
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import app.ui.helpers.ImageUrlProvider
import com.drasavio.android.base.MainApplication
import java.io.File
import kotlin.coroutines.CoroutineContext

/**
 * Device and environment facts that several screens and requests read: hosts from the saved
 * settings, timestamps, capture files and system-bar looks. The device id and navigation-bar
 * height are in app.device.DeviceInfo.
 */
object DeviceInfo {

    private const val PREFS_NAME = "AppName"
    private const val DEFAULT_DM_ENDPOINT = "https://socket.example/user"

    @Volatile
    private var installationId: String? = null

    /** Reads the device's Android id once, so later requests use the stored value. */
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun ensureInitialized() {
        if (installationId == null) {
            synchronized(this) {
                if (installationId == null) {
                    installationId = Settings.Secure.getString(
                        MainApplication.getAppContext().contentResolver, Settings.Secure.ANDROID_ID
                    ) ?: ""
                }
            }
        }
    }

    /**
     * The socket endpoint of direct messages and of the room clients: the saved KEY_UVMD_DM while
     * KEY_E_BA_DM is set (both from remote config), else the default socket host.
     */
    @JvmStatic
    fun getEndpoint(): String {
        val prefs = MainApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val custom = prefs.getString("KEY_UVMD_DM", "")
        return if (prefs.getBoolean("KEY_E_BA_DM", false) && !custom.isNullOrEmpty()) custom else DEFAULT_DM_ENDPOINT
    }

    /** The image host that relative image paths are appended to. */
    @JvmStatic
    fun getImageBaseUrl(): String = ImageUrlProvider.INSTANCE.getImageBaseUrl(MainApplication.getAppContext())

    /** The device's current time in milliseconds, sent with requests that need one. */
    @JvmStatic
    fun timestamp(): Long = System.currentTimeMillis()

    /**
     * A new empty image file in the app's cache for the camera to write to, and its content Uri
     * from the app's file provider: the pair (Uri, file path).
     */
    @JvmStatic
    fun createCaptureUri(context: Context): Pair<Uri, String> {
        val dir = File(context.cacheDir, "capture").apply { mkdirs() }
        val file = File.createTempFile("IMG_${System.currentTimeMillis()}", ".jpg", dir)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        return Pair(uri, file.absolutePath)
    }

    /** The two contexts joined, the second's elements replacing the first's. */
    @JvmStatic
    fun combineContext(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** Dark status bar icons on a light background when [light] is true. */
    @JvmStatic
    fun setLightStatusBars(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** Dark status and navigation bar icons on light backgrounds when [light] is true. */
    @JvmStatic
    fun setLightSystemBars(window: Window, light: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = light
        controller.isAppearanceLightNavigationBars = light
    }
}
