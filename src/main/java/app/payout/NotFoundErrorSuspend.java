package app.payout;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Error hook for the setting fetch. Only a 404 is passed on, as false; other errors and a null
 * error are ignored.
 */
public final class NotFoundErrorSuspend extends Ae.j implements Function2 {

    public Object error;
    public final Function1 callback;

    public NotFoundErrorSuspend(DonationSettingCallback donationSettingCallback, ye.c_2 continuation) {
        super(2, continuation);
        this.callback = donationSettingCallback;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        NotFoundErrorSuspend notFoundErrorSuspend = new NotFoundErrorSuspend((DonationSettingCallback) this.callback, continuation);
        notFoundErrorSuspend.error = obj;
        return notFoundErrorSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotFoundErrorSuspend) create((BaseErrorResponse) obj, (ye.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // A 404 means no donation setting exists yet, which the callback treats as not set up.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 404) {
            this.callback.invoke(Boolean.FALSE);
        }
        return Unit.a;
    }
}
