/*
 * Shows a screen that closes the hosting activity when the viewer taps OK. It reads the event and
 * channel from the fragment arguments and hands them to an EndLiveViewModel, with no analytics
 * logging. onResume keeps the screen on and draws behind a transparent status bar, and onPause
 * clears that flag and passes the opposite window values, so the two calls work as a pair.
 */
package com.drasavio.android.ui.viewerMode.watchLive

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import base.BaseFragment
import base.BaseViewModel
import com.drasavio.android.R
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.EventModel
import databinding.FragmentKickOutBinding
import insets.DecorFitsHelper
import liveviewer.EndLiveViewModel
import app.media.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import systembars.SystemBarsHelper
import utils.NumberFormatUtils

class KickOutFragment : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var event: EventModel? = null
    var channel: ChannelInformModel? = null
    private val viewModel by viewModel<EndLiveViewModel>()
    private val layoutRes = R.layout.fragment_kick_out

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or a missing key the value is null, and setEventInfo then receives
        // null.
        event = arguments?.getParcelable("eventModel")
        channel = arguments?.getParcelable("channelModel")
        viewModel.setEventInfo(event, channel)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Below API 30 the helper receives 0 as its flag argument; from API 30 on, decor
            // fitting is set to true, the reverse of onResume.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                NumberFormatUtils.setStatusBarColor(this, Color.TRANSPARENT, 0)
            } else {
                statusBarColor = Color.TRANSPARENT
                DecorFitsHelper.setDecorFitsSystemWindows(this, true)
            }
            SystemBarsHelper.setLightStatusBar(this, true)
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.apply {
            // The keep-screen-on flag lives only between onResume and onPause.
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                NumberFormatUtils.setStatusBarColor(
                    this,
                    Color.TRANSPARENT,
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
            } else {
                statusBarColor = Color.TRANSPARENT
                // False lets the layout extend under the system bars while this screen is resumed.
                DecorFitsHelper.setDecorFitsSystemWindows(this, false)
            }
            SystemBarsHelper.setLightStatusBar(this, false)
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel
    override fun getLayoutId(): Int = layoutRes

    override fun setupViews() {
        AppLogger.log("------ init")
        binding<FragmentKickOutBinding>().apply {
            // btnOk is nullable in this binding, so the listener is set only when the view exists.
            btnOk?.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

}
