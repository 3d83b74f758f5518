package app.notifications;

import Ae.SuspendLambda;

import Xf.CoroutineScope;
import Xf.G_2;

import app.base.BaseViewModel;

import app.concurrent.Continuation;

import ze.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that asks the fragment's view model to reload mute settings.
 */
public final class SaveSettingsCoroutine extends SuspendLambda implements Function2 {

	public final SettingsNotificationFragment fragment;

	public SaveSettingsCoroutine(SettingsNotificationFragment fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	public final Continuation create(Object obj, Continuation continuation) {
		return new SaveSettingsCoroutine(this.fragment, continuation);
	}

	public final Object invoke(Object obj, Object obj2) {
		return ((SaveSettingsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the resumed value carries a failure before any work starts.
		a6.g_2.k0(obj);
		GiftViewModel viewModel = this.fragment.getViewModel();
		viewModel.getClass();
		// Fire-and-forget: the fetch runs in its own scope, errors go to the silent handler
		// variant 2, and this coroutine returns without waiting.
		G_2.A(BaseViewModel.createViewModelScope(viewModel, false, null, new VerifyFailHandler(2), 31), null, null, new FetchMuteSettingsCoroutine(viewModel, null), 3);
		return Unit.INSTANCE;
	}
}
