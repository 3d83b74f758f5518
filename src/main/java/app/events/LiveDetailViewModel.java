/*
 * View model for the live event viewer that owns the screen's state flows and starts its loads.
 * Each public method launches a coroutine in a scope from createViewModelScope$default. It hands
 * the work to LiveDetailLoadsKt or PurchaseCheckContinuationKt, passing this view model as the
 * first argument. The activity reads the read-only views: spaceStateFlow for the event,
 * priceStateFlow for the space and balanceStateFlow for the balance. joinLiveEvent is the entry
 * point and picks the load path from the login state.
 */
package app.events;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.base.BaseViewModel;
import app.collections2.CallbackDispatchLambda;
import app.remote.calls.AccountTask;
import app.remote.calls.MessageOps;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SpaceRepository;
import app.remote.calls.SyncListener;
import app.remote.calls.TokenRepository;

import com.drasavio.android.model.BalanceModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ViewModel for the live event detail screen.
 */
public final class LiveDetailViewModel extends BaseViewModel {
    public final AccountTask userRepository;
    public final PurchaseManager eventRepository;
    public final MessageOps channelRepository;
    public final SpaceRepository settingsStore;
    public final SyncListener sessionManager;
    /**
     * eventState starts as null even though its read view is typed StateFlow<Boolean>, so anything
     * reading it must accept null.
     */
    public final MutableStateFlow eventState;
    public final StateFlow<Boolean> eventStateFlow;
    /**
     * Despite the names, spaceState carries the EventModel, as the type of spaceStateFlow shows,
     * while priceState carries the SpaceModel; both start as null.
     */
    public final MutableStateFlow spaceState;
    public final StateFlow<com.drasavio.android.model.EventModel> spaceStateFlow;
    /**
     * Starts as an empty string and has no read-only view in this class.
     */
    public final MutableStateFlow textState;
    public final MutableStateFlow priceState;
    public final StateFlow priceStateFlow;
    /**
     * Starts with an empty BalanceModel rather than null, so readers call formatMoney on it
     * without a check.
     */
    public final MutableStateFlow balanceState;
    public final StateFlow balanceStateFlow;
    /**
     * Both event flows have no replay and no buffer, with SUSPEND on overflow. An emit therefore
     * waits until every current collector has taken the value, and a value emitted while no
     * collector is present is dropped.
     */
    public final MutableSharedFlow messageEvents;
    public final MutableSharedFlow navigationEvents;

    public LiveDetailViewModel(AccountTask userRepository,
                                PurchaseManager eventRepository,
                                MessageOps channelRepository,
                                SpaceRepository settingsStore,
                                SyncListener sessionManager) {
        this.userRepository = userRepository;
        this.eventRepository = eventRepository;
        this.channelRepository = channelRepository;
        this.settingsStore = settingsStore;
        this.sessionManager = sessionManager;
        this.eventState = StateFlowKt.MutableStateFlow(null);
        this.eventStateFlow = FlowKt.asStateFlow(eventState);
        this.spaceState = StateFlowKt.MutableStateFlow(null);
        this.spaceStateFlow = FlowKt.asStateFlow(spaceState);
        this.textState = StateFlowKt.MutableStateFlow("");
        this.priceState = StateFlowKt.MutableStateFlow(null);
        this.priceStateFlow = FlowKt.asStateFlow(priceState);
        this.balanceState = StateFlowKt.MutableStateFlow(new BalanceModel());
        this.balanceStateFlow = FlowKt.asStateFlow(balanceState);
        this.messageEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(messageEvents);
        this.navigationEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(navigationEvents);
    }

    /**
     * Static helper that loads a single event by code, like the guest path of joinLiveEvent, and
     * returns the Job so the caller can cancel or join it.
     */
    public static final Job fetchEventDetail(LiveDetailViewModel liveDetailViewModel, String str) {
        return BuildersKt.launch(BaseViewModel.createViewModelScope$default(liveDetailViewModel, false, null, new CallbackDispatchLambda(25), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LiveDetailLoadsKt.loadEvent(liveDetailViewModel, str, continuation));
    }

    /**
     * Hands action to purchaseCheck in a background coroutine; PackageSelectionHandler passes the
     * live-entry action here.
     */
    public final void runGuarded(Function0 action) {
        BaseViewModel.launchInBackground$default(
                this,
                BaseViewModel.createViewModelScope$default(this, false, null, new CallbackDispatchLambda(26), 31),
                null, (Function2) (scope, continuation) -> PurchaseCheckContinuationKt.purchaseCheck(this, action, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * Hands action to checkEventBalance; LiveDetailActions mode 9 uses this when the event is not
     * accessible.
     */
    public final void runWithResult(Function2 action) {
        BaseViewModel.launchInBackground$default(this,
                BaseViewModel.createViewModelScope$default(this, false, null, null, 63),
                null, (Function2) (scope, continuation) -> LiveDetailLoadsKt.checkEventBalance(this, action, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * Launches loadRecording with the given callback; unlike fetchEventDetail, the Job is not
     * returned.
     */
    public final void loadWithCallback(Function1 callback) {
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, null, new CallbackDispatchLambda(23), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LiveDetailLoadsKt.loadRecording(this, callback, continuation));
    }

    public final void joinLiveEvent(String eventId, String channelId) {
        // The login state is read once, so the saved flag and the branch below always agree even
        // if the session changes in the meantime.
        boolean loggedIn = ((TokenRepository) sessionManager).isLoggedIn();
        BaseViewModel.launchInLifecycleScope(this, this,
                (Function2) (scope, continuation) -> { LiveDetailLoadsKt.saveLoginFlag(this, loggedIn); return kotlin.Unit.INSTANCE; });
        // Logged-in users load event and channel together, then their balances; guests load only
        // the event, so channelId is ignored for them, and keep the guest balance.
        if (loggedIn) {
            BaseViewModel.launchInBackground$default(this,
                    BaseViewModel.createViewModelScope$default(this, false, null, new CallbackDispatchLambda(21), 31),
                    null, (Function2) (scope, continuation) -> LiveDetailLoadsKt.loadEventAndSpace(this, eventId, channelId, (kotlin.coroutines.Continuation) continuation), 3);
            // Balances load in their own launched coroutine, apart from the event-and-channel
            // load.
            BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LiveDetailLoadsKt.loadBalances(this, continuation));
        } else {
            BaseViewModel.launchInBackground$default(this,
                    BaseViewModel.createViewModelScope$default(this, false, null, new CallbackDispatchLambda(22), 31),
                    null, (Function2) (scope, continuation) -> LiveDetailLoadsKt.loadEvent(this, eventId, (kotlin.coroutines.Continuation) continuation), 3);
            BaseViewModel.launchInLifecycleScope(this, this, (Function2) (scope, continuation) -> { LiveDetailLoadsKt.saveGuestBalance(this); return kotlin.Unit.INSTANCE; });
        }
    }

}
