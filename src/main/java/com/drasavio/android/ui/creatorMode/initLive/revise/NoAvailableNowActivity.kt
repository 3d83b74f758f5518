/*
 * Shows a full-screen notice whose OK button closes the activity. Each resume keeps the screen on
 * and reapplies the edge-to-edge window settings.
 */
package com.drasavio.android.ui.creatorMode.initLive.revise

import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import base.BaseMvvmActivity
import base.SubscriptionViewModel
import com.drasavio.android.R
import databinding.RowSomethingWrongBinding
import display.setStatusBarAppearance
import org.koin.androidx.viewmodel.ext.android.viewModel
import transition.ActivityTransitions
import util.updateSystemUiVisibility

class NoAvailableNowActivity : BaseMvvmActivity<RowSomethingWrongBinding, SubscriptionViewModel>() {

    private val viewModel: SubscriptionViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val window: Window = window
        val sdkInt = Build.VERSION.SDK_INT
        // Below API 30 the layout flags go through updateSystemUiVisibility. From API 30 up, the
        // window is told not to fit system windows instead.
        if (sdkInt < Build.VERSION_CODES.R) {
            // 1280 = SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            updateSystemUiVisibility(window, 0, 1280)
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            // 0 is a fully transparent ARGB color, so the content drawn under the status bar shows
            // through.
            window.statusBarColor = 0
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        setStatusBarAppearance(window, true)
    }
    override fun bindListeners() {
        // Tapping OK only finishes the activity; nothing is sent to the view model.
        binding.btnOk.setOnClickListener {
            this@NoAvailableNowActivity.finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_no_available
    }

    override fun getEnterTransition(): ActivityTransitions {
        return ActivityTransitions.SLIDE_UP_FAST
    }

    override fun getViewModel(): SubscriptionViewModel {
        return viewModel
    }
}
