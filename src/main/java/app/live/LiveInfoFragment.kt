package app.live

import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.fragment.createViewModelLazy
import app.ui.binding.LiveSettingsBinding
import app.util.collectWithLifecycle
import com.drasavio.android.R

/**
 * The live pager's info page for streaming from outside software: it shows the playback's RTMPS
 * URL and stream key to copy, and the viewer mode of the live.
 */
class LiveInfoFragment : BaseFragment<LiveSettingsBinding, LiveRoomViewModel>() {
    // Shared with the other screens of the hosting activity
    @get:JvmName("viewModelOf") private val viewModel: LiveRoomViewModel by { requireActivity() }.let { ownerProducer ->
        createViewModelLazy(
            LiveRoomViewModel::class,
            { ownerProducer().viewModelStore },
            { ownerProducer().defaultViewModelProviderFactory }
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_obs_live

    override fun getViewModel(): LiveRoomViewModel = viewModel

    override fun onDataReady() {
        val layoutBinding = binding
        collectWithLifecycle(viewModel.playbackState, Lifecycle.State.STARTED, PlaybackFlowCollector(this, 0))
        collectWithLifecycle(viewModel.subscriptionTypeFlow, Lifecycle.State.STARTED, ModeUpdateCoroutine(this, null))
        // The viewer-mode row opens the subscription picker; the URL and key rows copy their text.
        layoutBinding.liveButton.setOnClickListener(LiveStreamActionListener(this, 2))
        layoutBinding.nameText.setOnClickListener(CopyClickListener(this, layoutBinding, 1))
        layoutBinding.statusText.setOnClickListener(CopyClickListener(this, layoutBinding, 0))
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_START = 0
    }
}
