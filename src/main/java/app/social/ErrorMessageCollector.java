package app.social;

import app.base.BaseViewModel;

import com.drasavio.android.base.BaseError;
import com.drasavio.android.base.BaseErrorResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that shows the most specific error text it can find in each error response.
 */
public final class ErrorMessageCollector extends Ae.j implements Function2 {
    public Object L$0;
    public final SocialLinksViewModel this$0;

    public ErrorMessageCollector(SocialLinksViewModel socialLinksViewModel, ye.c_2 continuation) {
        super(2, continuation);
        this.this$0 = socialLinksViewModel;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(this.this$0, continuation);
        errorMessageCollector.L$0 = obj;
        return errorMessageCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorMessageCollector) create((BaseErrorResponse) obj, (ye.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<BaseError> errors;
        BaseError baseError;
        String error;
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.L$0;
        // Prefer the first detailed error, fall back to the general message
        if (baseErrorResponse == null || (errors = baseErrorResponse.getErrors()) == null || (baseError = (BaseError) CollectionsKt.F(0, errors)) == null || (error = baseError.getError()) == null) {
            error = baseErrorResponse != null ? baseErrorResponse.getMessage() : null;
        }
        // The message may still be null here when the response itself is null.
        BaseViewModel.showErrorMessage(this.this$0, false, error, 0, 0, 13);
        return Unit.INSTANCE;
    }
}
