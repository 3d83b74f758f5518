/*
 * Coroutine body that turns error responses from SpaceEditViewModel into visible error messages.
 * create copies the emitted error into a new instance bound to the same view model, and
 * invokeSuspend decides whether to show it.
 */
package app.channel2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.base.BaseViewModel;
import kotlin.ResultKt;

public final class ErrorMessageCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object error;
    public final SpaceEditViewModel viewModel;

    public ErrorMessageCollector(SpaceEditViewModel spaceEditViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = spaceEditViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(this.viewModel, continuation);
        errorMessageCollector.error = obj;
        return errorMessageCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorMessageCollector) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the error is read.
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // 422 responses are not shown as a message
        if (baseErrorResponse == null || baseErrorResponse.getErrorCode() != 422) {
            BaseViewModel.showErrorMessage$default(this.viewModel, true, baseErrorResponse != null ? baseErrorResponse.getMessage() : null, 0, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
