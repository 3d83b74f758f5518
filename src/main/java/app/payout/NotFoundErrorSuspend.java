/*
 * Handles an error response from a background request. When the response's error code is 404, it
 * calls the stored callback with false; any other error, or a null response, is ignored. create
 * stores the response in a new instance, and invoke runs that instance at once without suspending.
 */
package app.payout;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotFoundErrorSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create fills this with the error response, which may be null.
     */
    public Object error;
    public final Function1 callback;

    public NotFoundErrorSuspend(DonationSettingCallback donationSettingCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = donationSettingCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        NotFoundErrorSuspend notFoundErrorSuspend = new NotFoundErrorSuspend((DonationSettingCallback) this.callback, continuation);
        notFoundErrorSuspend.error = obj;
        return notFoundErrorSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotFoundErrorSuspend) create((BaseErrorResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // Only 404 triggers the callback; for example, an error code of 500 returns Unit without
        // making any call.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 404) {
            this.callback.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
