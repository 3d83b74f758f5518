/*
 * View model that launches loadNotificationsCoroutine as soon as it is built and runs
 * setMuteUntilCoroutine on request. State starts as an empty list, events and the flow start as
 * null; each LiveData field pair shares one instance, and liveFlow is a read-only view of flow.
 * startTimer forwards its duration and callback unchanged to setMuteUntilCoroutine in a fresh
 * background scope that is given SwitchLambda(this, 18).
 */
package app.notifications;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.payment.ui.SwitchLambda;
import app.remote.calls.InviteTask;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class GiftViewModel extends BaseViewModel {

	/**
	 * events and eventsLive hold the same object, so RefreshCallback's setValue on events reaches
	 * observers of eventsLive.
	 */
	public final MutableLiveData events;
	public final MutableLiveData eventsLive;
	public final MutableStateFlow flow;
	public final InviteTask inviteTask;
	public final StateFlow liveFlow;
	public final MutableLiveData state;
	public final MutableLiveData stateLive;

	public GiftViewModel(InviteTask inviteTask) {
		this.inviteTask = inviteTask;

		MutableLiveData stateData = new MutableLiveData(kotlin.collections.EmptyList.INSTANCE);
		this.state = stateData;
		this.stateLive = stateData;
		MutableLiveData eventsData = new MutableLiveData((Object) null);
		this.events = eventsData;
		this.eventsLive = eventsData;
		MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
		this.flow = stateFlow;
		this.liveFlow = FlowKt.asStateFlow(stateFlow);
		// VerifyFailHandler(0) is passed to the scope; its variant 0 only casts its argument to
		// Throwable and returns.
		launchInBackground(this, createViewModelScope(this, false, null, new VerifyFailHandler(0), 31), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> LoadNotificationsCoroutineKt.loadNotificationsCoroutine(this, (kotlin.coroutines.Continuation) continuation), 3);
	}

	public final void startTimer(long duration, Function1 callback) {
		launchInBackground(this, createViewModelScope(this, false, null, new SwitchLambda(this, 18), 31), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> SetMuteUntilCoroutineKt.setMuteUntilCoroutine(this, duration, callback, (kotlin.coroutines.Continuation) continuation), 3);
	}
}
