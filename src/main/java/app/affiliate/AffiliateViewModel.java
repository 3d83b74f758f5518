/*
 * Holds the affiliate campaign and its stats as read-only state flows over private mutable ones,
 * both starting at null, plus an event stream. Creating the view model launches LoadAffiliateData
 * at once, so observers see null until a value is set. launchSafely runs a caller's block through
 * ClearAffiliateJoinedCoroutine, in a scope that reports failures through ErrorHandler.
 */
package app.affiliate;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.base.BaseViewModel;
import app.media.EventFlow;
import app.remote.calls.LiveTask;

import kotlin.jvm.functions.Function0;

public final class AffiliateViewModel extends BaseViewModel {
    public final MutableStateFlow _campaign;
    public final MutableStateFlow _stats;
    public final StateFlow<com.drasavio.android.model.AffiliateCurrentCampaignModel> campaign;
    public final EventFlow pendingEvents;
    public final StateFlow stats;
    public final LiveTask repository;

    public AffiliateViewModel(LiveTask repository) {
        this.repository = repository;
        this._campaign = StateFlowKt.MutableStateFlow(null);
        this.campaign = FlowKt.asStateFlow(this._campaign);
        this._stats = StateFlowKt.MutableStateFlow(null);
        this.stats = FlowKt.asStateFlow(this._stats);
        this.pendingEvents = new EventFlow();
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope$default(this, false, null, null, 63), null, new LoadAffiliateData(this, null), 3);
    }

    public final void launchSafely(Function0 block) {
        // Unlike the constructor's load, this scope is given an ErrorHandler for this view model,
        // so a failing block ends in the fixed error message.
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope$default(this, false, new ErrorHandler(this, null), null, 47), null, new ClearAffiliateJoinedCoroutine(this, block, null), 3);
    }
}
