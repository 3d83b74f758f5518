/*
 * Coroutine body that restarts the view model's reset job. It cancels any job stored in resetJob
 * and launches a new ResetFlagCoroutine in the view model's scope on the default dispatcher,
 * storing the new job back. It returns Unit without waiting for that job.
 */
package app.chat2;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class RestartJobContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatViewModel viewModel;

    public RestartJobContinuation(ChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestartJobContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((RestartJobContinuation) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        ChatViewModel viewModel = this.viewModel;
        Job job = viewModel.resetJob;
        // The previous reset job is cancelled before a new one replaces it in the field. A null
        // field on the first run just skips the cancel.
        if (job != null) {
            job.cancel(null);
        }

        // viewModelScope ties the new job to the view model, so the job is cancelled when the view
        // model is cleared.
        viewModel.resetJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetFlagCoroutine(viewModel));
        return Unit.INSTANCE;
    }
}
