/*
 * Shows a meeting's publisher list with spotlight controls. Arguments read in onCreate are copied
 * into a fragment-scoped ReactionViewModel in onDataReady. The list adapter is then fed by
 * collecting the view model's itemsState. Meeting updates come from an activity-scoped
 * LiveRoomViewModel, and every resume asks for a refresh.
 */
package app.meeting.spotlight

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.action.UiActionCallback
import app.base.BaseFragment
import app.contest.ScreenProvider
import app.live.LiveRoomViewModel
import app.di.getViewModelFactory
import app.lifecycle.ViewModelUtils
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import app.ui.binding.ListScreenBinding2
import app.ui.helpers.AppUtils
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView

class SpotlightFragment(val isHost: Boolean = false) :
    BaseFragment<ListScreenBinding2, ReactionViewModel>() {
    companion object {
        /**
         * Argument key for the meeting code, which becomes the view model's meetingId.
         */
        const val EVENT_CODE = "event_code"
        const val SPOTLIGHT_ID = "spotlight_id"
        /**
         * Also the kind that SpotlightSelectHandler treats as selecting a spotlight rather than
         * clearing it.
         */
        const val INITIAL_STATE = 0
    }

    var adapter: PublisherAdapter? = null
    @get:JvmName("viewModelOf") private val viewModel: ReactionViewModel by viewModels { getViewModelFactory(this, ReactionViewModel::class, getKoinScope()) }
    /**
     * Shared across the activity; its store owner comes from ScreenProvider instead of this
     * fragment.
     */
    private val sharedViewModel: LiveRoomViewModel by activityViewModels { getViewModelFactory(ScreenProvider(this, 12)() as ViewModelStoreOwner, LiveRoomViewModel::class, getKoinScope()) }
    /** True while the live room has a game running; spotlight and stage controls wait until it ends. */
    val isInGame: Boolean get() = sharedViewModel.gameInfoFlow.value != null
    override fun getLayoutId(): Int = R.layout.swipe_refresh_list_light_bg
    override fun onDataReady() {
        // Copies the values that onCreate read from the arguments, so those fields must be filled
        // before this runs.
        val eventCode = eventCode
        val spotlightId = spotlightId
        viewModel.apply {
            this.meetingId = eventCode
            this.spotlightId = spotlightId
            this.spotlightCount = INITIAL_STATE
        }
        viewModel.run {

            adapter = PublisherAdapter(
                this@SpotlightFragment.activity?.let { AppUtils.getScreenHeight(it) } ?: 0,
                UiActionCallback(this@SpotlightFragment, 1)
            )
            binding.rvList?.adapter = adapter
            // Items are collected only while the fragment is at least STARTED.
            ViewModelUtils.collectWithLifecycle(this@SpotlightFragment, itemsState, Lifecycle.State.STARTED, PublisherListCollector(this@SpotlightFragment, null))
        }
        try {
            ViewModelUtils.collectWithLifecycle(
                this, sharedViewModel.meetingFlow, Lifecycle.State.STARTED, InvitationCollector(this, null)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNavigationResult(requestCode: Int, result: Any?) {
    }

    override fun getViewModel(): ReactionViewModel = viewModel
    private var eventCode: String = ""
    private var spotlightId: Long? = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventCode = arguments?.getString(EVENT_CODE) ?: ""
        // Bundle.getLong returns 0 for a missing key, so -1 is kept only when there are no
        // arguments at all.
        spotlightId = arguments?.getLong(SPOTLIGHT_ID) ?: -1L
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list reloads whenever the screen comes
        // back.
        viewModel.refresh()
    }


}
