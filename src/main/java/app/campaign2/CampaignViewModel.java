package app.campaign2;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import app.remote.calls.ChannelSyncTask;
import app.remote.calls.DraftListener;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import login.StatefulActivity;

import com.drasavio.android.model.DailyGiftMyStatusModel;
import com.drasavio.android.model.DailyGiftOpenModel;

/**
 * Holds cooldown, hash key, message and error state. Each private MutableStateFlow is exposed to
 * observers through the StateFlow built on it.
 */
public final class CampaignViewModel extends StatefulActivity {
    public CompletableJob countdownJob;
    public long cooldownSec;
    public String hashKey;
    public final ChannelSyncTask repository;
    public final DraftListener userSession;
    public final MutableStateFlow _cooldownState;
    public final StateFlow cooldownState;
    public final MutableStateFlow _hashKeyState;
    public final StateFlow hashKeyState;
    public final MutableStateFlow _message;
    public final StateFlow message;
    public final MutableStateFlow _error;
    public final StateFlow error;
    // Daily gift: the campaign id its calls use, the status and open result they publish, the
    // exchange rate, and the next reset time (ms) that the countdown runs to.
    public String giftKey;
    public long nextResetAtMillis;
    public Job dailyGiftJob;
    public final MutableStateFlow<DailyGiftMyStatusModel> mutableStatusState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<DailyGiftMyStatusModel> statusState = FlowKt.asStateFlow(mutableStatusState);
    // statusState as CampaignFragment shows it (CampaignState: icon and CampaignStatus key)
    public final StateFlow<CampaignState> campaignState = CampaignState.flowOf(this);
    public final MutableStateFlow<DailyGiftOpenModel> mutableOpenResult = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> exchangeRateToken = StateFlowKt.MutableStateFlow("");
    // The daily gift dialog's title, subtitle and visibility, read by VideoDetailBinding; nothing in
    // this version sets them yet (its layout, dialog_daily_gifts_new, is opened by nothing).
    public final MutableStateFlow<String> title = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> subtitle = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> visible = StateFlowKt.MutableStateFlow(false);

    public CampaignViewModel(ChannelSyncTask channelSyncTask, DraftListener draftListener) {
        this.repository = channelSyncTask;
        this.userSession = draftListener;
        // Cooldown, hash key and error start as null; message starts as an empty string.
        this._cooldownState = StateFlowKt.MutableStateFlow(null);
        this.cooldownState = FlowKt.asStateFlow(this._cooldownState);
        this._hashKeyState = StateFlowKt.MutableStateFlow(null);
        this.hashKeyState = FlowKt.asStateFlow(this._hashKeyState);
        this._message = StateFlowKt.MutableStateFlow("");
        this.message = FlowKt.asStateFlow(this._message);
        this._error = StateFlowKt.MutableStateFlow(null);
        this.error = FlowKt.asStateFlow(this._error);
    }

    // Fetches the daily gift status of giftKey
    public final void getDailyGiftStatus() {
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RefreshDailyGiftStatusJob(this).run(continuation));
    }

    // Publishes the exchange rate, from the cache while it is fresh
    public final void checkRecoverySet() {
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ResolveCachedTokenJob(this).run(continuation));
    }

    // Opens the daily gift: onSuccessAction gets the response, onUnknownError runs when the call fails
    public final void initializeDailyGiftSession(kotlin.jvm.functions.Function1<DailyGiftOpenModel, kotlin.Unit> onSuccessAction, kotlin.jvm.functions.Function0<kotlin.Unit> onUnknownError) {
        kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> onFailure = t -> onUnknownError.invoke();
        this.dailyGiftJob = BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, null, onFailure, 0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OpenDailyGiftJob(this, onSuccessAction).run(continuation));
    }

    // Stops the countdown ticker, if one runs
    public final void cancelPreviousListenerIfExists() {
        if (this.countdownJob != null) {
            this.countdownJob.cancel(null);
        }
    }

    // Counts down to nextResetAtMillis, when the spins are given back
    public final void scheduleSpinReset() {
        access$startCountdown(this);
    }

    // Cancels a running countdown and starts a new one on its own job
    public static final void access$startCountdown(CampaignViewModel campaignViewModel) {
        // Cancelling the previous job first keeps at most one CountdownTicker alive, so repeated
        // starts do not stack tickers.
        Job job4 = campaignViewModel.countdownJob;
        if (job4 != null) {
            job4.cancel(null);
        }
        // The job is both added to the context and handed to the ticker. Cancelling countdownJob
        // then stops only this countdown, not the rest of the scope.
        CompletableJob newJob = JobKt.Job(null);
        campaignViewModel.countdownJob = newJob;
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(campaignViewModel, false, null, null, 63), Dispatchers.getMain().plus(newJob), kotlinx.coroutines.CoroutineStart.DEFAULT, new CountdownTicker(campaignViewModel, newJob));
    }
}
