/*
 * Shows a confirmation screen for a device-login request, taking the device token, IP and browser
 * name from the launching intent. The screen hands itself to ConfirmLoginBinder, which runs on the
 * main thread once views are set up. Each time the screen resumes it redraws edge-to-edge with
 * light status-bar styling.
 */
package com.drasavio.android.ui.qr

import android.os.Build
import android.os.Bundle
import app.base.BaseActivity
import app.base.BaseViewModel
import app.device.DeviceInfo
import app.live.ViewModelFactoryLambda
import app.live.ViewModelStoreProvider
import app.player.LazyViewModel
import app.qr.ConfirmLoginBinder as ConfirmLoginCoroutine
import app.qr.PollViewModel
import androidx.core.view.WindowCompat as StatusBarUtils
import com.bumptech.glide.LifecycleHelpers
import com.drasavio.android.R

class ConfirmLoginWebActivity : BaseActivity() {

    /**
     * Created through LazyViewModel on first access rather than when the activity is constructed.
     */
    private val vm: PollViewModel by LazyViewModel(PollViewModel::class, ViewModelStoreProvider(this, 13), ViewModelFactoryLambda(this, this, 13))
    /**
     * These are public so code holding this activity, such as the ConfirmLoginBinder built in
     * initViews, can read them; each stays an empty string until onCreate runs.
     */
    var deviceToken: String = ""
    var ip: String = ""
    var browserName: String = ""

    override fun getViewModel(): BaseViewModel = vm

    override fun initViews() {
        LifecycleHelpers.launchOnMain(this, ConfirmLoginCoroutine(this, null))
    }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        // A missing extra becomes an empty string, so none of the three fields is ever null.
        deviceToken = intent.getStringExtra("KEY_DEVICE_TOKEN") ?: ""
        ip          = intent.getStringExtra("KEY_IP") ?: ""
        browserName = intent.getStringExtra("BROWSER_NAME") ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Any exception from window styling is only logged, so a styling failure cannot crash
        // onResume.
        try {
            val window = this.window
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt < 30) {
                window.statusBarColor = 0
                // layout stable | layout fullscreen
                window.decorView.systemUiVisibility = 1280
            } else if (sdkInt >= 30) {
                // As an ARGB int, -1 is opaque white, whereas 0 in the older branch is fully
                // transparent.
                window.statusBarColor = -1
                // Passing false lets the layout draw behind the system bars.
                StatusBarUtils.setDecorFitsSystemWindows(window, false)
            }
            DeviceInfo.setLightStatusBar(window, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_confirm_login_web

    companion object {
        const val ZERO_VALUE = 0
    }
}
