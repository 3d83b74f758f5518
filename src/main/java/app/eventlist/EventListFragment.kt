/*
 * Shows the events for an event code taken from the fragment arguments, rendering the view model's
 * list state through a MultiTypeAdapter and reacting to the activity-scoped LiveRoomViewModel's
 * event flow. onCreate hands the code to the view model before onDataReady wires the list and both
 * collectors. Each onResume fetches past events and starts a loop that redraws the list every
 * second. onPause and onDestroy stop that loop through the shared refreshJob parent.
 */
package app.eventlist

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.adapter.MultiTypeAdapter
import app.base.BaseFragment as BaseViewModelFragment
import app.live.LiveRoomViewModel
import app.ui.binding.SwipeRefreshListBinding3
import app.util.collectWithLifecycle
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventListFragment : BaseViewModelFragment<SwipeRefreshListBinding3, EventListViewModel>() {

    /**
     * The JvmName avoids a JVM getter clash with getViewModel().
     */
    @get:JvmName("viewModelOf") private val viewModel by viewModel<EventListViewModel>()

    /**
     * Scoped to the host activity, so events it emits reach this fragment.
     */
    private val eventViewModel by activityViewModel<LiveRoomViewModel>()
    /**
     * Assigned in onDataReady; the refresh loop started in onResume dereferences it.
     */
    lateinit var adapter: MultiTypeAdapter

    override fun getLayoutId(): Int = R.layout.fragment_live_event_list

    override fun getViewModel(): EventListViewModel = viewModel

    /**
     * Empty when the "event_code" argument is absent.
     */
    private var eventCode = ""

    override fun onDataReady() {
        viewLifecycleOwner.lifecycle.coroutineScope
        adapter = MultiTypeAdapter(3)

        binding.recyclerView?.let {
            it.adapter = adapter
            it.setLoadingAdapter(LoadingAdapter())
        }

        // Collection runs only while the view is at least STARTED.
        collectWithLifecycle(viewModel.eventListState, Lifecycle.State.STARTED) {
            ListStateCollector(this).invoke(it)
        }

        try {
            collectWithLifecycle(eventViewModel.eventFlow, Lifecycle.State.STARTED) {

                ErrorCollector(this).invoke(it)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventCode = arguments?.getString("event_code") ?: ""
        // Set here so getPastEvents in onResume already sees the code.
        viewModel.eventCode = eventCode
    }

    // Parent job of the periodic list refresh
    private val refreshJob = Job()

    override fun onDestroy() {
        // Cancelling the parent itself is final; coroutines launched with it afterwards would not
        // run.
        refreshJob.cancel(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cancels only the children, so the parent stays usable for the next onResume.
        refreshJob.cancelChildren()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getPastEvents()
        // Clears any earlier loop so repeated resumes leave just one running.
        refreshJob.cancelChildren()
        lifecycle.coroutineScope.launch(refreshJob) {
            while (true) {
                delay(1000)
                // Rebinds every row each second, whether or not the data changed.
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
