/*
 * A dialog-style screen whose only action is a button that closes it, opened with a fast slide-up
 * transition. Its PlainDialogBase view model is created lazily from the activity's own store. On
 * each resume it keeps the screen awake and draws the content edge to edge under a transparent
 * status bar.
 */
package com.drasavio.android.ui.home.live

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import app.model3.TransitionType as TransitionAnimation
import app.base.BaseActivity
import app.base.BaseViewModel
import app.base.PlainDialogBase
import androidx.core.view.WindowCompat as WindowCompatHelper
import app.ui.binding.SubmitButtonBinding
import device.DeviceInfo
import app.player.LazyViewModel

class NoAvailableNowActivity : BaseActivity() {
    companion object {
        // read by ButtonClickDispatcher.java
        const val defaultFlag = 0
    }
    /**
     * Created on first access from this activity's viewModelStore and default factory, so it lives
     * as long as the activity's store.
     */
    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by LazyViewModel(
        PlainDialogBase::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutResId(): Int {
        // The layout must inflate to a SubmitButtonBinding, because initViews casts the binding to
        // that type.
        return 2131558450
    }

    override fun initViews() {
        (binding as SubmitButtonBinding?)?.button?.setOnClickListener {
            finish()
        }
    }

    override fun getTransition(): TransitionAnimation {
        return TransitionAnimation.SLIDE_UP_FAST
    }

    override fun onResume() {
        super.onResume()
        // Added on every resume, so the screen stays awake while this activity is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val window = window
        // Below Android R, the legacy layout flags put the content under the status bar. On R and
        // later, the same effect comes from turning off decor fitting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.statusBarColor = 0
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.statusBarColor = Color.TRANSPARENT
            WindowCompatHelper.setDecorFitsSystemWindows(window, false)
        }
        // Passed true here, while EndLiveActivity passes false for the same call.
        DeviceInfo.setLightSystemBars(window, true)
    }
}
