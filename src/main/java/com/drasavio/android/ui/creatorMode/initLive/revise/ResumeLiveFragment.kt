/*
 * Inflates the resume-live layout against the activity-shared LiveRoomViewModel and adds no view
 * logic of its own. Its back handling works the same way as in NewMainLiveFragment.
 */
package com.drasavio.android.ui.creatorMode.initLive.revise

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import base.BaseFragment
import com.drasavio.android.R
import databinding.FragmentResumeLiveBinding
import app.media.AppLogger
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.live.LiveRoomViewModel

class ResumeLiveFragment : BaseFragment<FragmentResumeLiveBinding, LiveRoomViewModel>() {

    private val viewModel: LiveRoomViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as NewGoLiveActivity).onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppLogger.d("Fragment back pressed invoked")
                if (this.isEnabled) {
                    // Turning itself off first lets the re-dispatched press pass to the next
                    // handler rather than re-enter this one.
                    this.isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_resume_live
    }

    override fun getViewModel(): LiveRoomViewModel {
        return viewModel
    }

    override fun initView() {
    }
}
