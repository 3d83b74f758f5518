/*
 * A view model that starts a coroutine for a channel code through one of two entry points, each
 * building a fresh view-model scope whose error handler wraps the caller's unprocessable-error
 * callback. launchRequest starts its coroutine directly with launch; launchRequestOnError hands
 * its coroutine, which also gets an onError callback, to launchInBackground. Both return without
 * starting anything when the code is empty. loadingState starts at null and is exposed to
 * observers only as the read-only loadingFlow.
 */
package app.channel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;


import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.service.MediaProjectFgService;

import app.base.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.remote.calls.AccountTask;
import app.remote.calls.MessageOps;

public final class ChannelInformFragment2 extends BaseViewModel {

    public final AccountTask repository;
    public final MessageOps userRepository;
    public ChannelInformModel channelInform;
    public final MutableStateFlow loadingState;
    /**
     * Read-only view of loadingState, so observers can collect the loading value but cannot set
     * it.
     */
    public final StateFlow loadingFlow;
    /** Whether a screen live is connected (its foreground service runs); going live asks to disconnect it first. */
    public final StateFlow<Boolean> liveStatus = MediaProjectFgService.isRunning;

    public ChannelInformFragment2(AccountTask accountTask,
                                  MessageOps userRepository) {
        super();
        this.repository = accountTask;
        this.userRepository = userRepository;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
        loadingState = state;
        StateFlow loadingFlow =
                FlowKt.asStateFlow(state);
        this.loadingFlow = loadingFlow;
    }

    public final void launchRequest(String code,
                                    Function1 function1,
                                    Function1 unprocessableErrorCallback) {
        // An empty code returns before any scope or coroutine is created, so none of the callbacks
        // ever runs for it.
        if (code.length() == 0) {
            return;
        }
        // The coroutine starts in the new scope with an empty extra context and
        // CoroutineStart.DEFAULT, so it is scheduled at once rather than lazily.
        BuildersKt.launch(BaseViewModel.createViewModelScope(this,
                        false,
                        new Handle422ErrorsCoroutine(
                                unprocessableErrorCallback, null),
                        null,
                        47), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FetchPlaybackCoroutine(
                        this, code, function1, null));
    }

    public final void launchRequestOnError(String code,
                                           Function1 function1,
                                           Function1 unprocessableErrorCallback,
                                           Function0 onError) {
        if (code.length() == 0) {
            return;
        }
        // Unlike launchRequest, the coroutine goes through launchInBackground, and onError is
        // handed only to that coroutine, not to the scope's error handler.
        BaseViewModel.launchInBackground(this,
                BaseViewModel.createViewModelScope(this,
                        false,
                        new HandleUnprocessableCoroutine(
                                unprocessableErrorCallback, null),
                        null,
                        47),
                null,
                new RetryPlaybackCoroutine(
                        code, onError, this, function1, null),
                3);
    }
}
