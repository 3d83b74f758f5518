/*
 * Opens a dialog for one event and polls its performance history while the fragment is visible.
 * setupViews starts a loop on the event view model's pollingJob that emits each response into
 * performanceEvent. onStop cancels that job and onResume calls setupViews again when it finds it
 * cancelled, so the loop pauses and resumes with visibility. The layout binding is bound to the
 * activity-shared LiveRoomViewModel, not to the fragment's own EventViewModel.
 */
package app.event

import analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.live.LiveRoomViewModel
import app.ui.binding.RevenueSummaryBinding
import app.subscription.EventViewModel
import app.remote.calls.performanceHistory
import com.drasavio.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventDetailFragment : BaseBindingFragment<RevenueSummaryBinding, EventViewModel>() {

    companion object {
        // read by LiveInfoClickListener.java
        const val defaultCount: Int = 0
        const val KEY_EVENT_CODE = "KEY_EVENT_CODE"
    }

    private val eventViewModel: EventViewModel by viewModel()

    private val channelViewModel: LiveRoomViewModel by sharedViewModel()

    override fun isFullScreen() = true

    override fun dimAmount() = 0f

    override fun getLayoutId() = R.layout.dialog_fragment_analytics

    override fun getViewModel(): EventViewModel = eventViewModel

    override fun setupViews() {
        // Without a KEY_EVENT_CODE argument no polling is started and only the views are wired.
        arguments?.getString(KEY_EVENT_CODE)?.also { eventCode ->
            eventViewModel.run {
                // A cancelled Job cannot take new children, so the old one is cancelled and
                // replaced; this also keeps a second setupViews call from running two loops at
                // once.
                pollingJob.cancel()
                pollingJob = Job()
                safeScope().launch(Dispatchers.Default + pollingJob) {
                    while (true) {
                        // Throws CancellationException to leave the loop as soon as pollingJob is
                        // cancelled.
                        ensureActive()
                        // Each fetch runs in its own coroutine, so the loop starts the next delay
                        // without waiting for the response.
                        safeScope().launch {
                            val response = eventRepository.performanceHistory(eventCode)
                            performanceEvent.emit(response.data)
                        }
                        // poll the event every 10 seconds
                        delay(10000L)
                    }
                }
            }
        }
        binding.run {
            appBar.setOnCloseClick {
                dismiss()
            }
            // Swaps the content of fl_container for a new ReadCalculationFragment through the
            // child fragment manager.
            thirdItem.binding.root.setOnClickListener {
                childFragmentManager.beginTransaction().replace(R.id.fl_container, app.ebook.ReadCalculationFragment()).commit()
            }
            setViewModel(channelViewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Polling cancelled on stop starts again when the screen comes back.
        if (eventViewModel.pollingJob.isCancelled) setupViews()
        AnalyticsTracker.trackScreenView(
            name = AnalyticsTracker.ScreenNames.ChannelDetailNames.DETAIL
        )
    }

    override fun onStop() {
        super.onStop()
        // Polling stops once the fragment is no longer visible; onResume starts it again.
        eventViewModel.pollingJob.cancel()
    }

}
