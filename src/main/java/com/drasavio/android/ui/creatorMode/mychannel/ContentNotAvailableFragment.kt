/*
 * Shows a "content not available" screen that stops the player when its view is set up and resumes
 * it when the view is destroyed. While shown, it records a screen view of type OTHER and paints
 * the window white. A tap on the action button is handed to the callback.
 */
package com.drasavio.android.ui.creatorMode.mychannel

import android.graphics.Color
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import common.className
import core.BaseSimpleFragment
import app.base.ScreenKind as ScreenType
import core.SubscriptionViewModel
import databinding.FragmentContestNotAvailableBinding
import extensions.getWindow
import org.koin.androidx.viewmodel.ext.android.viewModel
import player.PlayerManager

class ContentNotAvailableFragment :
    BaseSimpleFragment() {

    @JvmField
    var callback: (() -> Unit)? = null
    override val screenName = ContentNotAvailableFragment::class.className()
    override val layoutId = R.layout.fragment_contest_not_available
    override val viewModel: SubscriptionViewModel by viewModel()

    override fun initView() {
        PlayerManager.stopPlayer()
        MainApplication.trackingScreenView(ScreenType.OTHER)
        (binding as FragmentContestNotAvailableBinding).btnAction?.setOnClickListener {
            callback?.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the window is white again whenever this screen returns to
        // the foreground.
        getWindow()?.decorView?.setBackgroundColor(Color.WHITE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MainApplication.clearTrackingScreenView()
        // This pairs with stopPlayer() in initView(), so playback resumes only once this screen's
        // view is gone.
        PlayerManager.resumePlayer()
    }

    companion object
}
