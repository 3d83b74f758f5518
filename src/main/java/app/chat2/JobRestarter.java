package app.chat2;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Cancels the view model's previous job, if any, and starts a new DelayedResetTask, so at most one
 * such task runs at a time.
 */
public final class JobRestarter extends Ae.j implements Function2 {
    public final ChatViewModel2 viewModel;

    public JobRestarter(ChatViewModel2 viewModel, ye.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final ye.c_2 create(Object o, ye.c_2 continuation) {
        return new JobRestarter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((JobRestarter) create((Xf.E_2) o, (ye.c_2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        ChatViewModel2 viewModel = this.viewModel;
        Xf.l0 job = viewModel.job;
        if (job != null) {
            job.a(null);
        }
        // The new job is stored so that the next run can cancel it.
        viewModel.job = Xf.G_2.A(ViewModelKt.getViewModelScope(viewModel), Xf.P_2.a, null, new DelayedResetTask(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
