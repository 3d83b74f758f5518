/*
 * Suspending handler for a BaseErrorResponse that shows an error message through the view model
 * only when the error code is 422. Each call gets its own instance holding the response, made
 * through create. Responses with other codes, and a null response, pass through with no effect.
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

public final class ValidationErrorHandler2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final PostDetailViewModel presenter;

    public ValidationErrorHandler2(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = postDetailViewModel;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        ValidationErrorHandler2 obj = new ValidationErrorHandler2(this.presenter, completion);
        obj.response = p1;
        return obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ValidationErrorHandler2) create((BaseErrorResponse) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        BaseErrorResponse response2 = (BaseErrorResponse) this.response;
        // Example: code 422 with message "Name too long" shows that text, while code 500 or a null
        // response shows nothing.
        if (response2 != null && response2.getErrorCode() == 422) {
            String msg = response2.getMessage();
            // A 422 response without a message is still shown, with an empty string as the text.
            if (msg == null) {
                msg = "";
            }
            BaseViewModel.showErrorMessage$default(this.presenter, true, msg, 1, 0, 8);
        }

        return Unit.INSTANCE;
    }
}
