/*
 * View model for a space detail screen that turns a slug into a tree of derived state flows.
 * Setting slugState drives spaceState through the repository, and most other flows are built from
 * spaceState or from combinations of it: follow status, member level, member count and several
 * boolean flows. donationFlowState, flagState and errorState each back a read-only StateFlow.
 * loadSpace launches SpaceLoadContinuation against the current values.
 */
package app.event3;

import app.live.NormalStatusPredicate;
import app.live.EnabledStateLambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import androidx.lifecycle.ViewModelKt;

import app.base.BaseViewModel;

import app.remote.calls.SpaceRepository;
import app.remote.calls.AccountTask;
import app.remote.calls.ChannelTask;
import app.remote.calls.MessageOps;

import app.space.MemberLevel;

import app.event.jobs.CollectTransformFlow;
import app.event.jobs.SpaceFeedSuspendLambda;

import app.flow.SwitchingFlow;

import reward.RewardLambda;

import app.contest.viewer.ContestCombineFunction;

import kotlinx.coroutines.BuildersKt;

public final class SpaceViewModel extends BaseViewModel {
    public final MessageOps spaceRepository;
    public final ChannelTask userRepository;
    public final AccountTask accountTask;
    /**
     * Supplies the observed space for each slug in spaceState.
     */
    public final SpaceRepository analyticsTracker;
    /**
     * Writable input at the root of every flow derived from spaceState.
     */
    public final MutableStateFlow<String> slugState;
    /**
     * Null until the repository emits for the current slug, because null is the stateIn initial
     * value.
     */
    public final StateFlow<com.drasavio.android.model.SpaceModel> spaceState;
    public final MutableStateFlow donationFlowState;
    public final StateFlow donationFlow;
    /**
     * Derived from spaceState and false until a value arrives; SpaceLoadContinuation reads it
     * directly.
     */
    public final StateFlow isFollowedState;
    public final StateFlow<MemberLevel> accessState;
    public final MutableStateFlow flagState;
    public final StateFlow flagFlow;
    public final StateFlow canFollowState;
    public final StateFlow memberCountState;
    public final StateFlow shareUrlState;
    /**
     * Plain mutable field, not a flow, so changing it notifies no collector.
     */
    public String currentTab;
    public final StateFlow shareableUrlFlow;
    public final MutableStateFlow errorState;
    public final StateFlow errorFlow;

    public SpaceViewModel(MessageOps messageOps, ChannelTask channelTask, AccountTask accountTask, SpaceRepository spaceRepository) {
        this.spaceRepository = messageOps;
        this.userRepository = channelTask;
        this.accountTask = accountTask;
        this.analyticsTracker = spaceRepository;
        // The source (slugState) starts as an empty string until the screen sets its slug. Upstream
        // changes cancel the previous load through flatMapLatest. It stays active for 5000 ms after
        // the last subscriber leaves, so short configuration changes do not reload it.
        this.slugState = StateFlowKt.MutableStateFlow("");
        this.spaceState = FlowKt.stateIn(FlowKt.flatMapLatest(this.slugState, (kotlin.jvm.functions.Function2) (slug, continuation) -> this.analyticsTracker.observeSpaceBySlug((String) slug)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        // These two flows are started here but not stored.
        FlowKt.stateIn(new CollectTransformFlow(this.spaceState, 18), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        FlowKt.stateIn(new CollectTransformFlow(this.spaceState, 19), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        // asStateFlow wraps the same state read-only, so each write to donationFlowState shows up
        // in donationFlow.
        MutableStateFlow donationState = StateFlowKt.MutableStateFlow(null);
        this.donationFlowState = donationState;
        this.donationFlow = FlowKt.asStateFlow(donationState);
        this.isFollowedState = FlowKt.stateIn(new CollectTransformFlow(this.spaceState, 20), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        // Starts at MemberLevel.NONE, so before data arrives collectors see NONE.
        this.accessState = FlowKt.stateIn(new CollectTransformFlow(this.spaceState, 21), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), MemberLevel.NONE);
        this.flagState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.flagFlow = FlowKt.asStateFlow(this.flagState);
        NormalStatusPredicate normalStatusPredicate = new NormalStatusPredicate(3, 2, null);
        // Started eagerly, unlike the WhileSubscribed flows above, so it collects isFollowedState
        // and accessState as soon as the view model exists, which keeps those upstream flows
        // active too.
        this.canFollowState = FlowKt.stateIn(FlowKt.combine(this.isFollowedState, this.accessState, normalStatusPredicate), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);
        this.memberCountState = FlowKt.stateIn(new SwitchingFlow(8, this.spaceState, this), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        RewardLambda rewardLambda = new RewardLambda(3, 1, null);
        // Also eager; combine emits at once here, because both inputs are StateFlows that always
        // hold a value.
        this.shareUrlState = FlowKt.stateIn(FlowKt.combine(this.spaceState, this.isFollowedState, rewardLambda), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);
        this.currentTab = "";
        EnabledStateLambda enabledStateLambda = new EnabledStateLambda(4, 1, null);
        ContestCombineFunction contestCombineFunction = new ContestCombineFunction(3, 6, null);
        Flow followAccessFlow = FlowKt.combine(this.canFollowState, this.accessState, contestCombineFunction);
        SpaceFeedSuspendLambda combineLambda = new SpaceFeedSuspendLambda(9, enabledStateLambda);
        // Final combination of the share flag with canFollowState and accessState;
        // SpaceFeedSuspendLambda wraps EnabledStateLambda as the combiner.
        this.shareableUrlFlow = FlowKt.stateIn(FlowKt.combine(this.shareUrlState, followAccessFlow, combineLambda), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.errorFlow = FlowKt.asStateFlow(this.errorState);
    }

    public final void loadSpace() {
        // Launched in a scope from createViewModelScope with a UnitCallbackFunction that accepts a
        // Throwable and returns Unit without acting; the call returns at once.
        BuildersKt.launch(BaseViewModel.createViewModelScope$default(this, false, null, new UnitCallbackFunction(2), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SpaceLoadContinuation(this, null));
    }
}
