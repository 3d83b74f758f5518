package app.notifications;

import ag.G0_2;
import ag.m0_2;
import ag.s0_2;

import androidx.lifecycle.X_2;

import app.base.BaseViewModel;
import app.payment.ui.SwitchLambda;
import app.remote.calls.InviteTask;

import kotlin.collections.K_2;
import kotlin.jvm.functions.Function1;

/**
 * Exposes state and events as LiveData plus a state flow, and starts loading on construction.
 */
public final class GiftViewModel extends BaseViewModel {

	public final X_2 events;
	public final X_2 eventsLive;
	public final G0_2 flow;
	public final InviteTask inviteTask;
	public final m0_2 liveFlow;
	public final X_2 state;
	public final X_2 stateLive;

	public GiftViewModel(InviteTask inviteTask) {
		this.inviteTask = inviteTask;

		X_2 stateData = new X_2(K_2.a);
		this.state = stateData;
		this.stateLive = stateData;
		X_2 eventsData = new X_2((Object) null);
		this.events = eventsData;
		this.eventsLive = eventsData;
		G0_2 stateFlow = s0_2.c(null);
		this.flow = stateFlow;
		this.liveFlow = new m0_2(stateFlow);
		// Loading begins as soon as the view model is built; errors go to the silent handler
		// variant 0.
		launchInBackground(this, createViewModelScope(this, false, null, new VerifyFailHandler(0), 31), null, new LoadNotificationsCoroutine(this, null), 3);
	}

	/**
	 * duration is passed to SetMuteUntilCoroutine as milliseconds; 0 is used to unmute; callback
	 * receives the outcome.
	 */
	public final void startTimer(long duration, Function1 callback) {
		launchInBackground(this, createViewModelScope(this, false, null, new SwitchLambda(this, 18), 31), null, new SetMuteUntilCoroutine(duration, this, callback, null), 3);
	}
}
