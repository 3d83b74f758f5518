/*
 * Suspend block that restarts the view model's scheduled job. It cancels any job already stored,
 * then launches DelayedResetTask in the view model scope on the Default dispatcher and stores the
 * new job. Running it again replaces the pending task instead of adding a second one, so only the
 * latest launch stays active.
 */
package app.chat2;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JobRestarter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel2 viewModel;

    public JobRestarter(ChatViewModel2 viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        return new JobRestarter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((JobRestarter) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ChatViewModel2 viewModel = this.viewModel;
        kotlinx.coroutines.Job job = viewModel.getScheduledJob();
        // Null on the first run, when nothing has been scheduled yet, so there is nothing to
        // cancel.
        if (job != null) {
            job.cancel(null);
        }
        // CoroutineStart.DEFAULT schedules the task at once; being in viewModelScope, the job is
        // also cancelled when the view model is cleared.
        viewModel.setScheduledJob(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedResetTask(viewModel, null)));
        return Unit.INSTANCE;
    }
}
