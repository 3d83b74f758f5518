/*
 * Holds the repositories used by the payout and donation screens, along with a balance state that
 * starts at null. The mutable state is exposed read-only through balanceFlow, so observers can
 * read it but only code holding balanceState can change it.
 */
package app.payout;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.drasavio.android.model.BalanceModel;

import app.base.BaseViewModel;
import app.remote.calls.ChannelTask;
import app.remote.calls.MessageOps;
import app.remote.calls.OrderTask;
import app.remote.calls.StoryTask;

public final class PayoutViewModel extends BaseViewModel {
    public final MessageOps balanceRepository;
    public final StateFlow balanceFlow;
    public final MutableStateFlow balanceState;
    public final ChannelTask payoutRepository;
    public final OrderTask settingsRepository;
    public final StoryTask userRepository;

    public PayoutViewModel(ChannelTask channelTask, MessageOps messageOps, OrderTask orderTask, StoryTask storyTask) {
        this.payoutRepository = channelTask;
        this.balanceRepository = messageOps;
        this.settingsRepository = orderTask;
        this.userRepository = storyTask;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
        this.balanceState = stateFlow;
        // asStateFlow wraps the same state object, so a value set on balanceState shows up through
        // balanceFlow.
        this.balanceFlow = FlowKt.asStateFlow(stateFlow);
        StateFlowKt.MutableStateFlow(new BalanceModel());
        StateFlowKt.MutableStateFlow(new BalanceModel());
    }
}
