package app.campaign2;

import app.base.BaseViewModel;
import app.coroutine.CoroutineLauncher;
import app.coroutine.Dispatchers;
import app.coroutine.Job3;
import app.coroutine.Job4;
import app.remote.calls.ChannelSyncTask;
import app.remote.calls.DraftListener;
import app.state.LiveDataHolder;
import app.state.MutableStateFlow;
import app.state.StateFlowFactory;

import login.StatefulActivity;

/**
 * Holds cooldown, hash key, message and error state. Each private MutableStateFlow is exposed to
 * observers through the LiveDataHolder built on it.
 */
public final class CampaignViewModel extends StatefulActivity {
    public Job3 countdownJob;
    public long cooldownSec;
    public String hashKey;
    public final ChannelSyncTask repository;
    public final DraftListener userSession;
    public final MutableStateFlow _cooldownState;
    public final LiveDataHolder cooldownState;
    public final MutableStateFlow _hashKeyState;
    public final LiveDataHolder hashKeyState;
    public final MutableStateFlow _message;
    public final LiveDataHolder message;
    public final MutableStateFlow _error;
    public final LiveDataHolder error;

    public CampaignViewModel(ChannelSyncTask channelSyncTask, DraftListener draftListener) {
        this.repository = channelSyncTask;
        this.userSession = draftListener;
        // Cooldown, hash key and error start as null; message starts as an empty string.
        this._cooldownState = StateFlowFactory.MutableStateFlow(null);
        this.cooldownState = new LiveDataHolder(this._cooldownState);
        this._hashKeyState = StateFlowFactory.MutableStateFlow(null);
        this.hashKeyState = new LiveDataHolder(this._hashKeyState);
        this._message = StateFlowFactory.MutableStateFlow("");
        this.message = new LiveDataHolder(this._message);
        this._error = StateFlowFactory.MutableStateFlow(null);
        this.error = new LiveDataHolder(this._error);
    }

    // Cancels a running countdown and starts a new one on its own job
    public static final void access$startCountdown(CampaignViewModel campaignViewModel) {
        // Cancelling the previous job first keeps at most one CountdownTicker alive, so repeated
        // starts do not stack tickers.
        Job4 job4 = campaignViewModel.countdownJob;
        if (job4 != null) {
            job4.cancel(null);
        }
        // The job is both added to the context and handed to the ticker. Cancelling countdownJob
        // then stops only this countdown, not the rest of the scope.
        Job3 newJob = CoroutineLauncher.newJob();
        campaignViewModel.countdownJob = newJob;
        CoroutineLauncher.launch$default(BaseViewModel.createViewModelScope$default(campaignViewModel, false, null, null, 63), Dispatchers.mainContext.plus(newJob), null, new CountdownTicker(campaignViewModel, newJob, null), 2);
    }
}
