/*
 * Shows a room's viewers in a searchable list. onCreate reads the event code and co-host flag from
 * the arguments and gives the code to the fragment-scoped ViewerViewModel as roomId. Android runs
 * onCreate before the first onResume, so every refresh already has the room set. onDataReady then
 * builds a ParticipantAdapter, attaches it to the recycler view and hooks up the search field. It
 * also collects the ViewerViewModel's itemsState and the activity-scoped LiveRoomViewModel's
 * meetingFlow with Lifecycle.State.STARTED.
 */
package app.publisher.list

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.action.UiActionCallback
import app.base.BaseFragment
import app.contest.GameEventHandler
import app.live.LiveRoomViewModel
import app.media.AppLogger
import app.ui.binding.SearchListBinding9
import app.ui.helpers.AppUtils
import app.util.collectWithLifecycle
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import com.drasavio.android.R

class RoomViewersFragment : BaseFragment<SearchListBinding9, ViewerViewModel>() {

    companion object {
        /** Read by ActionFunction and ToastRunnable of this package. */
        const val DEFAULT_FLAG = 0
    }

    private var eventCode: String = ""
    private var isCoHost: Boolean = false

    private val roomViewModel by viewModels<ViewerViewModel>()

    private val layoutRes = R.layout.fragment_new_meeting_room_management_viewer

    /**
     * Scoped to the host activity, so this is the same instance that any other fragment of that
     * activity gets through activityViewModels.
     */
    val viewersViewModel: LiveRoomViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun getViewModel(): ViewerViewModel {
        return roomViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments bundle or the key is missing, the code is empty rather than null.
        eventCode = (arguments?.getString("event_code") ?: "")
        isCoHost = AppUtils.toBooleanOrFalse(arguments?.getBoolean("KEY_CO_HOST"))
        roomViewModel.roomId = eventCode
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one, so the list reloads each time the user
        // comes back to the screen.
        roomViewModel.refresh()
    }

    override fun onDataReady() {
        // A detached fragment has no activity, and in that case the adapter gets a screen height
        // of 0.
        val adapter = ParticipantAdapter(
            activity?.let { AppUtils.getScreenHeight(it) } ?: 0,
            isCoHost,
            UiActionCallback(this, 2)
        )
        with (binding) {
            recyclerView.apply {
                this.adapter = adapter
                setLoadingAdapter(LoadingAdapter())
            }
            // Each edit of the query filters the viewers (an empty query reloads them).
            searchView.onTextChanged = { query -> GameEventHandler(this@RoomViewersFragment, 24)(query) }

            this@RoomViewersFragment.collectWithLifecycle(
                getViewModel().itemsState,
                Lifecycle.State.STARTED,
                ParticipantsCollector(adapter, null)
            )

            // A failure while subscribing to the room's meeting invitations is only logged, so the viewer
            // list keeps working without invite handling.
            try {
                this@RoomViewersFragment.collectWithLifecycle(
                    viewersViewModel.meetingFlow,
                    Lifecycle.State.STARTED,
                    MeetingInviteCollector(this@RoomViewersFragment, null)
                )
            } catch (e: Exception) {
                // Only the exception message is logged, and the stack trace is dropped.
                AppLogger.e("RoomManagementViewersFragment ---" + e.message)
            }

        }

    }
}
