/*
 * Suspend lambda used as an error handler for the passcode view model. invoke wraps the incoming
 * BaseErrorResponse in a new instance through create and executes invokeSuspend immediately, with
 * no suspension point, always returning Unit. For error code 422 the response's message is shown;
 * for any other non-null response the first error in its list supplies the text, and when the
 * list, its first entry or that text is null no message appears.
 */
package app.account.tfa;

import com.drasavio.android.base.BaseError;
import com.drasavio.android.base.BaseErrorResponse;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ShowErrorCoroutineBackup extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * The response captured by create, cast back to BaseErrorResponse in invokeSuspend.
     */
    public Object result;
    public final PasscodeViewModel viewModel;

    public ShowErrorCoroutineBackup(PasscodeViewModel passcodeViewModel, Continuation completion)
    {
        super(2, completion);
        this.viewModel = passcodeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        ShowErrorCoroutineBackup coroutine = new ShowErrorCoroutineBackup(this.viewModel, completion);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object errorResponse, Object completion)
    {
        // Each invocation gets a fresh instance so the stored response belongs to that call alone.
        return ((ShowErrorCoroutineBackup) create((BaseErrorResponse) errorResponse, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        String error;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.result;
        // For example a response with code 422 shows its message, while code 400 moves on to its
        // error list.
        if ((baseErrorResponse != null) && baseErrorResponse.getErrorCode() == 422)
        {
            BaseViewModel.showErrorMessage(this.viewModel, true, baseErrorResponse.getMessage(), 1, 0, 8);
        }
        else
        {
            if (baseErrorResponse != null)
            {
                List<BaseError> errors = baseErrorResponse.getErrors();
                if (errors != null)
                {
                    // Only the first entry is used; later entries in the list are never shown.
                    BaseError firstOrNull = CollectionsKt.firstOrNull(errors);
                    if ((firstOrNull != null) && (error = firstOrNull.getError()) != null)
                    {
                        BaseViewModel.showErrorMessage(this.viewModel, false, error, 0, 0, 13);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
