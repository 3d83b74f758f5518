/*
 * Suspending handler that receives a BaseErrorResponse and launches EmitErrorMessageCoroutine with
 * that response in the view model's lifecycle scope. Each call first builds a fresh instance
 * through create, which stores the response, and then runs the body once. The body returns as soon
 * as the launch is made, without waiting for the message coroutine.
 */
package app.post3;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlerLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final PostDetailViewModel presenter;

    public ErrorHandlerLauncher(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = postDetailViewModel;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // Each call gets its own instance, so overlapping calls keep separate responses.
        ErrorHandlerLauncher obj = new ErrorHandlerLauncher(this.presenter, completion);
        obj.response = p1;
        return obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorHandlerLauncher) create((BaseErrorResponse) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(result);

        BaseErrorResponse response = (BaseErrorResponse) this.response;
        PostDetailViewModel postDetailViewModel = this.presenter;

        EmitErrorMessageCoroutine block = new EmitErrorMessageCoroutine(postDetailViewModel, response, null);
        BaseViewModel.launchInLifecycleScope(postDetailViewModel, postDetailViewModel, block);

        return Unit.INSTANCE;
    }
}
