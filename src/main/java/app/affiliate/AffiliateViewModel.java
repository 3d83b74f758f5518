package app.affiliate;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

import app.base.BaseViewModel;
import app.media.EventFlow;
import app.remote.calls.LiveTask;

import kotlin.jvm.functions.Function0;

/**
 * Holds the current campaign and stats as read-only flows over private mutable ones.
 */
public final class AffiliateViewModel extends BaseViewModel {
    public final G0_2 _campaign;
    public final G0_2 _stats;
    public final m0_2 campaign;
    public final EventFlow pendingEvents;
    public final m0_2 stats;
    public final LiveTask repository;

    public AffiliateViewModel(LiveTask repository) {
        this.repository = repository;
        // Campaign and stats start as null until loading returns.
        this._campaign = s0_2.c(null);
        this.campaign = new m0_2(this._campaign);
        this._stats = s0_2.c(null);
        this.stats = new m0_2(this._stats);
        this.pendingEvents = new EventFlow();
        // Loading starts at construction, so observers get data without calling anything.
        BaseViewModel.launchInViewModel(this, BaseViewModel.errorHandlerContext(this, false, null, null, 63), null, new LoadAffiliateData(this, null), 3);
    }

    /**
     * Runs the block with its own error handler, which shows a fixed message on failure.
     */
    public final void launchSafely(Function0 block) {
        BaseViewModel.launchInViewModel(this, BaseViewModel.errorHandlerContext(this, false, new ErrorHandler(this, null), null, 47), null, new ClearAffiliateJoinedCoroutine(this, block, null), 3);
    }
}
