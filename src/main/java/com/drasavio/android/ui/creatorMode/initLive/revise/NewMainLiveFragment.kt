/*
 * Shows the creator's pre-live screen. It keeps the viewer-audience row's icon and caption in step
 * with viewersTypeFlow from the activity-scoped LiveRoomViewModel. Taps on the start, playlist and
 * viewer-setting controls become OnNewMainLiveEvents objects passed to emit. Because the view
 * model belongs to the host activity, any fragment there that uses activityViewModel sees the same
 * audience choice. A back callback tied to this fragment's lifecycle hands back presses on to the
 * activity.
 */
package com.drasavio.android.ui.creatorMode.initLive.revise

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import base.collectInFragment
import com.drasavio.android.R
import databinding.FragmentNewMainLiveBinding
import app.media.AppLogger
import model.AudienceType
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.live.LiveRoomViewModel

class NewMainLiveFragment : BaseFragment<FragmentNewMainLiveBinding, LiveRoomViewModel>() {

    /**
     * Any fragment in the same activity that also uses activityViewModel gets this same instance.
     */
    private val viewModel: LiveRoomViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as NewGoLiveActivity).onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppLogger.d("Fragment back pressed invoked")
                if (this.isEnabled) {
                    // The callback turns itself off before re-dispatching, so the activity's back
                    // press skips it and goes to the next enabled handler instead of looping back
                    // here. After one press it stays off.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    override fun initView() {
        val binding = binding
        collectInFragment(viewModel.viewersTypeFlow, Lifecycle.State.STARTED) {
            // Shadows the outer binding, so inside this block binding means the viewer-setting
            // row's own binding.
            val binding = binding.inputSettingViewerLive.binding

            // The white SRC_IN tint is set on the view itself, so it also covers whichever icon
            // the branches below set.
            binding.iconOption.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN)
            when (it) {
                AudienceType.ROOM_APP -> {
                    binding.iconOption.setImageResource(R.drawable.ic_user_dollar)
                    binding.textMoneyDes.text = getString(R.string.text_paid_event_under)
                }
                AudienceType.ROOM_SUB -> {
                    binding.iconOption.setImageResource(R.drawable.ic_sub_guest)
                    binding.textMoneyDes.text = getString(R.string.text_stargazers)
                }
                AudienceType.ROOM_PUBLIC -> {
                    binding.iconOption.setImageResource(R.drawable.ic_users_outline)
                    binding.textMoneyDes.text = getString(R.string.text_all_viewer)
                }
                else -> {
                    binding.iconOption.setImageResource(R.drawable.ic_user_star_outline)
                    binding.textMoneyDes.text = getString(R.string.text_event_subscriber)
                }
            }
        }
        binding.startNewLive.setOnClickListener {
            emit(OnNewMainLiveEvents.StartNewLive)
        }
        binding.showcasePlaylist.setOnClickListener {
            emit(OnNewMainLiveEvents.PreparePlaylistLive)
        }
        binding.inputSettingViewerLive.setOnClickListener {
            emit(OnNewMainLiveEvents.SetUpViewerLiveStream)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_main_live
    }

    override fun getViewModel(): LiveRoomViewModel {
        return viewModel
    }
}
