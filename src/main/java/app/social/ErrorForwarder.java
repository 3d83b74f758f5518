package app.social;

import app.feed.UiCallbackDispatcher;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that passes each error response it receives straight to the stored callback.
 */
public final class ErrorForwarder extends Ae.j implements Function2 {
    public Object L$0;
    public final Function1 $callback;

    public ErrorForwarder(UiCallbackDispatcher uiCallbackDispatcher, ye.c_2 continuation) {
        super(2, continuation);
        this.$callback = uiCallbackDispatcher;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        ErrorForwarder errorForwarder = new ErrorForwarder((UiCallbackDispatcher) this.$callback, continuation);
        // The emitted error response is kept here and handed to the callback when the body runs.
        errorForwarder.L$0 = obj;
        return errorForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorForwarder) create((BaseErrorResponse) obj, (ye.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        // The value may be null and is forwarded unchanged, so the callback has to accept null.
        this.$callback.invoke((BaseErrorResponse) this.L$0);
        return Unit.INSTANCE;
    }
}
