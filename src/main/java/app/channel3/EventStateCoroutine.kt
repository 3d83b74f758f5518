/*
 * Applies a loaded event to the view model. It first picks the live lead window and then either
 * starts a once-per-second countdown or enables the view. Next it publishes the event's fields.
 * Unless the event is cancelled, it runs the bill, event and performance loads concurrently and
 * waits for all of them. Only after that does it launch ReportFetcher.
 */
package app.channel3

import androidx.lifecycle.viewModelScope
import app.collections2.CallbackDispatchLambda
import com.drasavio.android.model.EventModel
import app.base.createViewModelScope
import app.base.launchInLifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import app.lifecycle.ViewModelUtils
import app.channel3.ChannelPaidViewModel.Companion.readStartLiveMinuteBefore

internal class EventStateCoroutine(
    private val viewModel: ChannelPaidViewModel
) : suspend (EventModel?) -> Unit {
    override suspend operator fun invoke(input: EventModel?) {
        val viewModel = viewModel
        val eventModel = input
        // Two hours when no lead time in minutes is configured
        viewModel.startTimeMillis =
                (if (readStartLiveMinuteBefore(this.viewModel) == 0) 7200000L
                else
                        readStartLiveMinuteBefore(this.viewModel) *
                                60 *
                                1000.toLong())
        // A null event or start time counts as 0. The difference is then negative, so the else
        // branch runs.
        if ((((eventModel?.startAt ?: 0L) - System.currentTimeMillis()) >
                        viewModel.startTimeMillis) != false
        ) {
            // Existing countdown children are cancelled first so that repeated calls do not stack
            // several loops.
            viewModel.eventChannel4.cancelChildren()
            ViewModelUtils.launchRepeating(
                    viewModel.viewModelScope,
                    viewModel.eventChannel4,
                    1000L,
                    { EventCountdown(viewModel) }
            )
        } else {
            // The start is within the lead window, so the view is enabled and no countdown runs.
            viewModel.launchInLifecycleScope(
                    viewModel,
                    EnableFlagCoroutine(viewModel)
            )
        }
        viewModel.costState.emit(eventModel)
        viewModel.channelInformState.emit(eventModel?.channel)
        viewModel.selectedItemState.emit(eventModel?.analyticsSummary)
        // A null status is not equal to "CANCELLED", so the loads still run for a missing event.
        if (eventModel?.status != "CANCELLED") {
            // Each job has its own scope and error callback argument. joinAll suspends until all
            // three finish, so the report launch below comes after them.
            listOf<Job>(
                            viewModel.createViewModelScope(
                                            onError = { CallbackDispatchLambda(11).invoke(it) }
                                    )
                                    .launch(block = LoadBonusListCoroutine(viewModel)),
                            viewModel.createViewModelScope(
                                            onError = { CallbackDispatchLambda(9).invoke(it) }
                                    )
                                    .launch { FetchEventCoroutine(viewModel)() },
                            viewModel.createViewModelScope()
                                    .launch(block = LoadPerformanceCoroutine(viewModel))
                    )
                    .joinAll()
        }
        // This runs whether or not the loads above were skipped.
        viewModel.createViewModelScope(
                        onError = { CallbackDispatchLambda(10).invoke(it) }
                )
                .launch { ReportFetcher(viewModel) }
    }
}
