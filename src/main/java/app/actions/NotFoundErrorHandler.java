package app.actions;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Error handler that runs onNotFound only for errors with code 404 and ignores all other errors.
 */
public final class NotFoundErrorHandler extends Ae.j implements Function2 {
    public Object error;
    public final Function0 onNotFound;

    public NotFoundErrorHandler(MainActivityAction onNotFound, ye.c_2 completion) {
        super(2, completion);
        this.onNotFound = onNotFound;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        BaseErrorResponse response = (BaseErrorResponse) this.error;
        // A null error response is treated like any code other than 404 and triggers nothing.
        if (response != null && response.getErrorCode() == 404) {
            onNotFound.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ye.c_2 create(Object value, ye.c_2 completion) {
        NotFoundErrorHandler handler = new NotFoundErrorHandler((MainActivityAction) onNotFound, completion);
        // Each run gets a fresh handler holding its own error, so concurrent errors do not
        // overwrite each other.
        handler.error = value;
        return handler;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        return ((NotFoundErrorHandler) create((BaseErrorResponse) error, (ye.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
