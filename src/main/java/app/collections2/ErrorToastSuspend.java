/*
 * Coroutine body that takes an error response and shows the text of its first error through the
 * view model's error display. create builds a new instance around the same view model and stores
 * the response on it. invoke casts and runs that instance. invokeSuspend picks out the text and
 * delegates the showing.
 */
package app.collections2;

import com.drasavio.android.base.BaseError;
import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ErrorToastSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Cast back to BaseErrorResponse when the body runs; it may be null.
     */
    public Object response;
    public final PostListViewModel viewModel;

    @Override
    public final Continuation create(Object object, Continuation coroutineContinuation) {
        final PostListViewModel postListViewModel = this.viewModel;
        ErrorToastSuspend errorToastSuspend = new ErrorToastSuspend(postListViewModel, coroutineContinuation);
        errorToastSuspend.response = object;
        return errorToastSuspend;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A non-null argument of another type throws ClassCastException before anything is shown.
        return ((ErrorToastSuspend) this.create((BaseErrorResponse) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        BaseErrorResponse response = (BaseErrorResponse) this.response;
        List<BaseError> errors;
        BaseError firstError;
        String error;
        // A null response, a null or empty error list, or a null first entry all produce a null
        // message rather than an exception; getOrNull returns null for index 0 of an empty list.
        if (response != null && (errors = response.getErrors()) != null && (firstError = (BaseError) CollectionsKt.getOrNull(errors, 0)) != null) {
            error = firstError.getError();
        } else {
            error = null;
        }
        // The static defaults helper receives false and the possibly null message, and the other
        // arguments are passed as written.
        BaseViewModel.showErrorMessage$default(this.viewModel, false, error, 0, 0, 13);
        return Unit.INSTANCE;
    }

    public ErrorToastSuspend(PostListViewModel postListViewModel, Continuation coroutineContinuation) {
        // Arity 2 fits the response plus continuation given to invoke.
        super(2, coroutineContinuation);
        this.viewModel = postListViewModel;
    }
}
