package app.home.fragment;

import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;

import app.base.BaseViewModel;

import app.remote.calls.AccountTask;
import app.remote.calls.DraftListener;
import app.remote.calls.ChannelTask;
import app.remote.calls.ChatRepository;
import app.remote.calls.PushTokenRepository;
import app.remote.calls.SendDeviceActionRequestKt;

/**
 * Holds the viewer screen's selections and tab state; each StateFlow wraps the StateFlow
 * declared next to it, so both expose the same value.
 */
public final class ViewerMainViewModel extends BaseViewModel {

    public final AccountTask           accountTask;
    public final DraftListener    eventRepository;
    public final ChatRepository       channelRepository;
    public final ChannelTask accountRepository;

    public final MutableStateFlow              selectedAccountFlow;
    public final StateFlow           selectedAccount;
    public final MutableStateFlow              selectedChannelFlow;
    public final StateFlow           selectedChannel;
    public final MutableStateFlow              selectedEventFlow;
    public final StateFlow           selectedEvent;
    public final MutableStateFlow              tabFlow;
    public final StateFlow           tabIndex;
    public final StateFlow           pendingPost;
    public final MutableStateFlow           pendingPostFlow;

    public CompletableJob job;

    /**
     * Raised when the home tab's post list must be loaded again from its first page; the home
     * tab collects it.
     */
    public final MutableStateFlow<Boolean> shouldRefreshList = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public boolean isInitialized;
    public boolean isPostDetailLoaded;
    public boolean isChatConnected;
    public boolean isPostApprovalProcessing;
    public boolean isConfigLoaded;
    /** Set once the viewer has shown its first data (showViewerFragment); the spaces tab then reloads its posts on resume. */
    public boolean dataLoaded;
    /** Set by the spaces tab (page 1) the first time it is shown, so it loads its list once. */
    public boolean initialPromptShown;
    /** Set by My Channel (page 3) the first time it is shown, so it loads its data and tabs once. */
    public boolean myChannelLoaded;

    /** The first active drawer menu item, or null (ActiveMenuItemLoader); the floating menu icon opens its target URL. */
    public final MutableStateFlow activeMenuItem = StateFlowKt.MutableStateFlow(null);
    /** The first "HOME" campaign, shown as the promote banner; null hides it. */
    public final MutableStateFlow homeCampaign = StateFlowKt.MutableStateFlow(null);
    /** The first "POPUP" campaign, shown as a notice; null hides it. */
    public final MutableStateFlow popupCampaign = StateFlowKt.MutableStateFlow(null);
    /** The current user's channel, fetched by slug (PermissionToggleLoader). */
    public final MutableStateFlow permissionToggle = StateFlowKt.MutableStateFlow(null);
    public final MutableSharedFlow<Integer> postCount = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /** The user repository bound to DraftListener is the push-token repository. */
    public final PushTokenRepository getPushRepository() {
        return (PushTokenRepository) eventRepository;
    }

    /** Sets one of the five state flags, in their declaration order; other indexes do nothing. */
    public final void setFlag(int index, Boolean value) {
        boolean flag = value != null && value;
        switch (index) {
            case 0: isInitialized = flag; break;
            case 1: isPostDetailLoaded = flag; break;
            case 2: isChatConnected = flag; break;
            case 3: isPostApprovalProcessing = flag; break;
            case 4: isConfigLoaded = flag; break;
            default: break;
        }
    }

    public ViewerMainViewModel(AccountTask accountTask,
                                     DraftListener eventRepository,
                                     ChatRepository channelRepository,
                                     ChannelTask accountRepository) {
        this.accountTask   = accountTask;
        this.eventRepository = eventRepository;
        this.channelRepository      = channelRepository;
        this.accountRepository = accountRepository;

        // Account, channel, event and pending post start as null, meaning nothing is selected yet.
        this.selectedAccountFlow = StateFlowKt.MutableStateFlow(null);
        this.selectedAccount     = FlowKt.asStateFlow(selectedAccountFlow);

        this.selectedChannelFlow = StateFlowKt.MutableStateFlow(null);
        this.selectedChannel     = FlowKt.asStateFlow(selectedChannelFlow);

        this.selectedEventFlow = StateFlowKt.MutableStateFlow(null);
        this.selectedEvent     = FlowKt.asStateFlow(selectedEventFlow);

        // The tab starts at index 0.
        this.tabFlow = StateFlowKt.MutableStateFlow(0);
        this.tabIndex = FlowKt.asStateFlow(tabFlow);

        this.pendingPostFlow = StateFlowKt.MutableStateFlow(null);
        this.pendingPost = FlowKt.asStateFlow(pendingPostFlow);

        // A fresh job exists from construction, so job is never null unless it is reassigned
        // later.
        this.job = JobKt.Job(null);
    }

    /**
     * Sends a campaign action (callers pass the campaign id and "CLICK" / "DISMISS"); the call
     * returns immediately without waiting for the request.
     */
    public final void submitPair(String channelId, String postId) {
        trackAction(channelId, postId);
    }

    /**
     * Sends what the user did with a promote banner ("CLICK", "DISMISS") to the campaign tracker;
     * a failure is only logged.
     */
    public final void trackAction(String campaignId, String action) {
        BuildersKt.launch(
                BaseViewModel.createViewModelScope(this, false, null, null, 0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, completion) -> SendDeviceActionRequestKt.SendDeviceActionRequest(accountRepository, campaignId, action, (kotlin.coroutines.Continuation) completion));
    }

    /**
     * Starts the periodic refresh (PeriodicRefreshLoop) once the chat tabs have loaded, on a fresh
     * job under the view model's scope; the job of an earlier start is cancelled first.
     */
    public final void startAfterLoad() {
        job.cancel(null);
        job = JobKt.Job(JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(this).getCoroutineContext()));
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), job, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, completion) -> PeriodicRefreshLoopKt.refreshPeriodically(this, scope, (kotlin.coroutines.Continuation) completion));
    }
}
