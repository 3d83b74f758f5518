package app.home.fragment;

import launcher.CompletableTask;

import launcher.CoroutineLauncher;

import flow.StateHolder;
import flow.LiveDataHolder;
import flow.StateFlowFactory;

import base.BaseViewModel;
import base.ScopeCallback;

import app.remote.calls.AccountTask;
import app.remote.calls.DraftListener;
import app.remote.calls.ChannelTask;
import app.remote.calls.ChatRepository;

/**
 * Holds the viewer screen's selections and tab state; each LiveDataHolder wraps the StateHolder
 * declared next to it, so both expose the same value.
 */
public final class ViewerMainViewModel extends BaseViewModel {

    public final AccountTask           accountTask;
    public final DraftListener    eventRepository;
    public final ChatRepository       channelRepository;
    public final ChannelTask accountRepository;

    public final StateHolder              selectedAccountFlow;
    public final LiveDataHolder           selectedAccount;
    public final StateHolder              selectedChannelFlow;
    public final LiveDataHolder           selectedChannel;
    public final StateHolder              selectedEventFlow;
    public final LiveDataHolder           selectedEvent;
    public final StateHolder              tabFlow;
    public final LiveDataHolder           tabIndex;
    public final LiveDataHolder           pendingPost;
    public final StateHolder           pendingPostFlow;

    public CompletableTask job;

    public boolean isInitialized;
    public boolean isPostDetailLoaded;
    public boolean isChatConnected;
    public boolean isPostApprovalProcessing;
    public boolean isConfigLoaded;

    public ViewerMainViewModel(AccountTask accountTask,
                                     DraftListener eventRepository,
                                     ChatRepository channelRepository,
                                     ChannelTask accountRepository) {
        this.accountTask   = accountTask;
        this.eventRepository = eventRepository;
        this.channelRepository      = channelRepository;
        this.accountRepository = accountRepository;

        // Account, channel, event and pending post start as null, meaning nothing is selected yet.
        this.selectedAccountFlow = StateFlowFactory.createState(null);
        this.selectedAccount     = new LiveDataHolder(selectedAccountFlow);

        this.selectedChannelFlow = StateFlowFactory.createState(null);
        this.selectedChannel     = new LiveDataHolder(selectedChannelFlow);

        this.selectedEventFlow = StateFlowFactory.createState(null);
        this.selectedEvent     = new LiveDataHolder(selectedEventFlow);

        // The tab starts at index 0.
        this.tabFlow = StateFlowFactory.createState(0);
        this.tabIndex = new LiveDataHolder(tabFlow);

        this.pendingPostFlow = StateFlowFactory.createState(null);
        this.pendingPost = new LiveDataHolder(pendingPostFlow);

        // A fresh job exists from construction, so job is never null unless it is reassigned
        // later.
        this.job = CoroutineLauncher.newJob();
    }

    /**
     * Launches PairRequestJob for the given channel and post in a new view model scope; the call
     * returns immediately without waiting for the request.
     */
    public final void submitPair(String channelId, String postId) {
        CoroutineLauncher.launch(
                BaseViewModel.createViewModelScope(this, false, null, new ScopeCallback(14), 31),
                null,
                null,
                new PairRequestJob(this, channelId, postId, null),
                3);
    }
}
