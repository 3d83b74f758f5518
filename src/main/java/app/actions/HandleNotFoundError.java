/*
 * Suspending error callback that, for a response with error code 404, asks the view model to run a
 * navigation action. Any other code, or a null error, does nothing. invoke builds a fresh instance
 * through create and runs it once.
 */
package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HandleNotFoundError extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Assigned by create from the invocation argument, and read once in invokeSuspend.
     */
    public Object error;
    public final MainViewModel viewModel;

    public HandleNotFoundError(MainViewModel mainViewModel, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        HandleNotFoundError handleNotFoundError = new HandleNotFoundError(this.viewModel, coroutineContinuation);
        handleNotFoundError.error = obj;

        return handleNotFoundError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HandleNotFoundError) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 404) {
            // ActionOnlyNavDirections carries only an action id and an empty argument bundle, so
            // the destination gets no arguments from here.
            ActionOnlyNavDirections snackbarMessage = new ActionOnlyNavDirections(2131361958);
            // Runs only inside the 404 branch, so a handler built for other errors never
            // navigates.
            this.viewModel.runRequest(snackbarMessage, true);
        }
        return Unit.INSTANCE;
    }
}
