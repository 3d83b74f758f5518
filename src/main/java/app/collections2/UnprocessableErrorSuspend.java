/*
 * Coroutine body that shows an error response's message through the view model's error display,
 * but only when the error code is 422. create copies the view model into a new instance and stores
 * the response on it. invoke casts and runs that instance, and invokeSuspend applies the check.
 */
package app.collections2;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnprocessableErrorSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Cast back to BaseErrorResponse in invokeSuspend; it may be null.
     */
    public Object response;
    public final PostListViewModel viewModel;

    @Override
    public final Continuation create(Object object, Continuation coroutineContinuation) {
        final PostListViewModel postListViewModel = this.viewModel;
        UnprocessableErrorSuspend unprocessableErrorSuspend = new UnprocessableErrorSuspend(postListViewModel, coroutineContinuation);
        unprocessableErrorSuspend.response = object;
        return unprocessableErrorSuspend;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A non-null argument of another type throws ClassCastException before the check.
        return ((UnprocessableErrorSuspend) this.create((BaseErrorResponse) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        BaseErrorResponse response = (BaseErrorResponse) this.response;
        // A null response or any other code, e.g. 500, ends without showing anything.
        if (response != null && response.getErrorCode() == 422) {
            String message = response.getMessage();
            // Unlike the first-error handlers, this passes true and the response's top-level
            // message, which may be null.
            BaseViewModel.showErrorMessage$default(this.viewModel, true, message, 0, 0, 12);
        }
        return Unit.INSTANCE;
    }

    public UnprocessableErrorSuspend(PostListViewModel postListViewModel, Continuation coroutineContinuation) {
        // Arity 2 fits the response plus continuation taken by invoke.
        super(2, coroutineContinuation);
        this.viewModel = postListViewModel;
    }
}
