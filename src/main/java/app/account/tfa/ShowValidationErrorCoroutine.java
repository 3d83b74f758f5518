/*
 * Suspend lambda that shows a validation error through the passcode view model. invoke wraps the
 * BaseErrorResponse in a fresh instance via create and runs invokeSuspend straight away, which
 * never suspends. Only a non-null response with error code 422 produces output, using its
 * top-level message; every other response, null included, is ignored and Unit is returned.
 */
package app.account.tfa;

import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowValidationErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object result;
    public final PasscodeViewModel viewModel;

    public ShowValidationErrorCoroutine(PasscodeViewModel passcodeViewModel, Continuation completion)
    {
        super(2, completion);
        this.viewModel = passcodeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        ShowValidationErrorCoroutine coroutine = new ShowValidationErrorCoroutine(this.viewModel, completion);
        // The argument is kept in result so invokeSuspend can read it after the cast.
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object errorResponse, Object completion)
    {
        // Building a new instance per call keeps each response separate from any earlier one.
        return ((ShowValidationErrorCoroutine) create((BaseErrorResponse) errorResponse, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.result;
        // Any other code, such as 400 or 500, falls through with no message shown.
        if ((baseErrorResponse != null) && baseErrorResponse.getErrorCode() == 422)
        {
            BaseViewModel.showErrorMessage(this.viewModel, true, baseErrorResponse.getMessage(), 1, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
