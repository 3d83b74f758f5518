/*
 * View model behind the game sheet. Each public method builds a fresh scope through
 * createViewModelScope with its own failure handler, mostly ErrorLogHandler instances with
 * distinct codes. It then launches one coroutine that calls a helper with this view model, so the
 * work runs off the caller and the method returns at once. Results come back through the passed
 * callbacks or through state, which is exposed read-only as stateHolder. startPolling differs in
 * that it repeats its load and keeps the resulting Job.
 */
package app.action;

import app.base.BaseViewModel;
import app.contest.CallbackDispatcher;
import app.contest.GameEventHandler;
import app.event.jobs.ErrorLogHandler;
import app.remote.calls.ChannelTask;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SpaceRepository;
import app.remote.calls.ViewTask;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.drasavio.android.model.ChallengeCampaignModel;
import com.drasavio.android.model.DeveloperAppTokenModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import app.lifecycle.ViewModelUtils;

public final class GameSdkViewModel extends BaseViewModel {
    public final PurchaseManager purchaseManager;

    public final ChannelTask channelTask;

    public final ViewTask viewTask;

    public final SpaceRepository spaceRepository;

    /**
     * Starts at null, so observers see null until some load writes a value.
     */
    public final MutableStateFlow state;

    public ChallengeCampaignModel challengeCampaign;

    public String pendingCode;

    public DeveloperAppTokenModel developerAppToken;

    public Job pollingJob;

    /**
     * Read-only view over state for observers; only code holding state itself can write.
     */
    public final StateFlow stateHolder;

    public GameSdkViewModel(PurchaseManager purchaseManager, ChannelTask channelTask, ViewTask viewTask, SpaceRepository spaceRepository) {
        this.purchaseManager = purchaseManager;
        this.channelTask = channelTask;
        this.viewTask = viewTask;
        this.spaceRepository = spaceRepository;
        MutableStateFlow store = StateFlowKt.MutableStateFlow(null);
        this.state = store;
        this.stateHolder = FlowKt.asStateFlow(store);
    }

    /**
     * CallbackDispatcher fills the scope slot that the other methods give an ErrorLogHandler.
     * firstCallback and secondCallback go there. thirdCallback goes to the requestApi task.
     */
    public final void sendRequest(String str, Map map, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback) {
        // The scope's own lambda is a no-op returning Unit. The real work is requestApi, which
        // receives this view model, the path and map, thirdCallback, and the launched
        // continuation.
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, (Function2<Object, Object, Object>) (response, continuation) -> kotlin.Unit.INSTANCE,
                new CallbackDispatcher(firstCallback, 1, secondCallback, this), 15), null,
                (Function2<Object, Object, Object>) (scope, continuation) -> ApiRequestContinuationKt.requestApi(this, str, map, thirdCallback, (kotlin.coroutines.Continuation) continuation), 3);
    }

    public final void fetchByQuery(String query, Function1 callback) {
        // An empty query returns before any scope is created, so "" never reaches
        // fetchDeveloperToken; a null query throws NullPointerException here.
        if (query.length() == 0) {
            return;
        }
        // Unlike the other methods, the handler here is a GameEventHandler that also receives this
        // view model along with code 11.
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, (Function2<Object, Object, Object>) (response, continuation) -> kotlin.Unit.INSTANCE,
                new GameEventHandler(this, 11), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, continuation) -> DeveloperTokenContinuationKt.fetchDeveloperToken(this, callback, query, (kotlin.coroutines.Continuation) continuation));
    }

    public final void refresh() {
        // Launched with EmptyCoroutineContext and CoroutineStart.DEFAULT, so it is scheduled at
        // once on the scope's own context; refreshState does all the work.
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, (Function2<Object, Object, Object>) (response, continuation) -> kotlin.Unit.INSTANCE,
                new ErrorLogHandler(7), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2<Object, Object, Object>) (scope, continuation) -> RefreshStateContinuationKt.refreshState(this, (kotlin.coroutines.Continuation) continuation));
    }

    /** Registers the game link's referral code and campaign (its `code` and `utm_campaign`). */
    public final void fetchWithParams(String referralCode, String utmCampaign) {
        // Only purchaseManager and the two strings go to registerCampaignLambda; failures land in
        // ErrorLogHandler(8).
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, (Function2<Object, Object, Object>) (response, continuation) -> kotlin.Unit.INSTANCE,
                new ErrorLogHandler(8), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2<Object, Object, Object>) (scope, continuation) -> app.remote.calls.RegisterCampaignLambdaKt.registerCampaignLambda(this.purchaseManager, referralCode, utmCampaign, (kotlin.coroutines.Continuation) continuation));
    }

    /** Clears the space repository's cache, as refresh() refreshes it. */
    public final void clearCache() {
        // The launched continuation goes straight to spaceRepository.clearCache, with no helper in
        // between.
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, (Function2<Object, Object, Object>) (response, continuation) -> kotlin.Unit.INSTANCE,
                new ErrorLogHandler(13), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2<Object, Object, Object>) (scope, continuation) -> this.spaceRepository.clearCache((kotlin.coroutines.Continuation) continuation));
    }

    /** Loads the game's challenge campaign into challengeCampaign; a null id loads nothing. */
    public final void fetchCampaign(String campaignId) {
        // campaignId is handed to loadChallengeCampaign unchecked, whatever its value.
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, (Function2<Object, Object, Object>) (response, continuation) -> kotlin.Unit.INSTANCE,
                new ErrorLogHandler(9), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2<Object, Object, Object>) (scope, continuation) -> ChallengeCampaignContinuationKt.loadChallengeCampaign(this, campaignId, (kotlin.coroutines.Continuation) continuation));
    }

    /** Loads the user's rank in the game named by alias into stateHolder. */
    public final void loadAlias(String alias) {
        // alias is handed to loadUserRank unchecked; failures go to ErrorLogHandler(10).
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, (Function2<Object, Object, Object>) (response, continuation) -> kotlin.Unit.INSTANCE,
                new ErrorLogHandler(10), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2<Object, Object, Object>) (scope, continuation) -> UserRankContinuationKt.loadUserRank(this, alias, (kotlin.coroutines.Continuation) continuation));
    }

    /** Deposits amount stars into the game's channel; success reports the top-up to the page. */
    public final void topUp(String channelId, long amount, Map metadata, GameSdkFragmentCallback success, Function1 error) {
        // The caller's error Function1 takes the handler slot, so failures reach it instead of an
        // ErrorLogHandler. success is passed into FetchWithParamsAction together with channel,
        // amount and metadata, and that action decides when to run it.
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, (Function2<Object, Object, Object>) (response, continuation) -> kotlin.Unit.INSTANCE,
                error, 15), null, (Function2<Object, Object, Object>) (scope, continuation) -> FetchWithParamsActionKt.FetchWithParamsAction(this, channelId, amount, metadata, success, (kotlin.coroutines.Continuation) continuation), 3);
    }

    public final void startPolling() {
        // This scope gets a null lambda and different options from the other methods' scopes.
        CoroutineScope scope = BaseViewModel.createViewModelScope(this, false, null,
                new ErrorLogHandler(12), 31);
        // launchRepeating receives the scope, the scope's own Job and 60000L, and repeats
        // loadMyRanking. The returned Job is kept in pollingJob so the repetition can be cancelled
        // later.
        this.pollingJob = ViewModelUtils.launchRepeating(scope, JobKt.getJob(scope.getCoroutineContext()), 60000L, (Function2<Object, Object, Object>) (s, continuation) -> MyRankingContinuationKt.loadMyRanking(this, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Adds the game to the channel, refreshes, then runs the callback; failures go to
     * ErrorLogHandler(11).
     */
    public final void postAction(String action, Function0 callback) {
        // callback is handed to RefreshWithNameThenInvokeAction together with action; that action
        // decides when the callback runs.
        BaseViewModel.launchInBackground(this, BaseViewModel.createViewModelScope(this, false, (Function2<Object, Object, Object>) (response, continuation) -> kotlin.Unit.INSTANCE,
                new ErrorLogHandler(11), 15), null, (Function2<Object, Object, Object>) (scope, continuation) -> RefreshWithNameThenInvokeActionKt.RefreshWithNameThenInvokeAction(this, action, callback, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
