package app.payout;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

import com.drasavio.android.model.BalanceModel;

import app.base.BaseViewModel;
import app.remote.calls.ChannelTask;
import app.remote.calls.MessageOps;
import app.remote.calls.OrderTask;
import app.remote.calls.StoryTask;

/**
 * Holds the repositories for the payout screen and exposes the balance as read-only state.
 */
public final class PayoutViewModel extends BaseViewModel {
    public final MessageOps balanceRepository;
    public final m0_2 balanceFlow;
    public final G0_2 balanceState;
    public final ChannelTask payoutRepository;
    public final OrderTask settingsRepository;
    public final StoryTask userRepository;

    public PayoutViewModel(ChannelTask channelTask, MessageOps messageOps, OrderTask orderTask, StoryTask storyTask) {
        this.payoutRepository = channelTask;
        this.balanceRepository = messageOps;
        this.settingsRepository = orderTask;
        this.userRepository = storyTask;
        // The state starts at null until a balance is loaded.
        G0_2 stateFlow = s0_2.c(null);
        this.balanceState = stateFlow;
        // Observers get a read-only view; only the view model writes balanceState.
        this.balanceFlow = new m0_2(stateFlow);
        // These two zero-balance state flows are created but never stored.
        s0_2.c(new BalanceModel(0.0d, null, false, 0.0d, 15, null));
        s0_2.c(new BalanceModel(0.0d, null, false, 0.0d, 15, null));
    }
}
