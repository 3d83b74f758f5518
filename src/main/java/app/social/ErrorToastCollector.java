/*
 * Shows the general message of each error response through the social links view model and ignores
 * any detailed error list. invoke copies the lambda with the response in L$0 and runs the copy
 * without suspending.
 */
package app.social;

import app.base.BaseViewModel;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorToastCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * View model whose error display receives the message.
     */
    public final SocialLinksViewModel this$0;

    public ErrorToastCollector(SocialLinksViewModel socialLinksViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = socialLinksViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ErrorToastCollector errorToastCollector = new ErrorToastCollector(this.this$0, continuation);
        errorToastCollector.L$0 = obj;
        return errorToastCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorToastCollector) create((BaseErrorResponse) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if the resume value is a failed result; invoke passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        // A null response passes null text; the other arguments match those ErrorMessageCollector
        // uses.
        BaseViewModel.showErrorMessage(this.this$0, false, ((BaseErrorResponse) this.L$0) != null ? ((BaseErrorResponse) this.L$0).getMessage() : null, 0, 0, 13);
        return Unit.INSTANCE;
    }
}
