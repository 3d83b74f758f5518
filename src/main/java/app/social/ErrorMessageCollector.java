/*
 * Turns each error response into one message text and shows it through the social links view
 * model's error display. invoke copies the lambda with the response in L$0 and runs the copy
 * without suspending.
 */
package app.social;

import app.base.BaseViewModel;

import com.drasavio.android.base.BaseError;
import com.drasavio.android.base.BaseErrorResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SocialLinksViewModel this$0;

    public ErrorMessageCollector(SocialLinksViewModel socialLinksViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = socialLinksViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(this.this$0, continuation);
        errorMessageCollector.L$0 = obj;
        return errorMessageCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorMessageCollector) create((BaseErrorResponse) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<BaseError> errors;
        BaseError baseError;
        String error;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: errors holding one entry whose error is "Invalid URL" shows "Invalid URL". An
        // empty or null errors list, or a first entry with a null error, falls back to getMessage.
        // A null response yields null text.
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.L$0;
        // Prefer the first detailed error, fall back to the general message
        if (baseErrorResponse == null || (errors = baseErrorResponse.getErrors()) == null || (baseError = (BaseError) CollectionsKt.getOrNull(errors, 0)) == null || (error = baseError.getError()) == null) {
            // The checks above short-circuit, so the response is tested for null again before
            // getMessage is called.
            error = baseErrorResponse != null ? baseErrorResponse.getMessage() : null;
        }
        // The text may be null; the remaining arguments are fixed.
        BaseViewModel.showErrorMessage(this.this$0, false, error, 0, 0, 13);
        return Unit.INSTANCE;
    }
}
