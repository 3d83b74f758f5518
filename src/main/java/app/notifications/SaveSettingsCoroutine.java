/*
 * Suspend lambda bound to a SettingsNotificationFragment that launches FetchMuteSettingsCoroutine
 * in a new scope of the fragment's view model and returns Unit without suspending, so its caller
 * does not wait for the fetch. create makes a fresh instance for each run, and invoke builds one
 * and runs its body with Unit.
 */
package app.notifications;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import app.base.BaseViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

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
		// Rethrows the failure if the lambda was resumed with a failed result, before any work
		// starts.
		kotlin.ResultKt.throwOnFailure(obj);
		GiftViewModel viewModel = this.fragment.getViewModel();
		viewModel.getClass();
		BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, new VerifyFailHandler(2), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchMuteSettingsCoroutine(viewModel, null));
		return Unit.INSTANCE;
	}
}
