package wheel;

import com.drasavio.android.base.BaseErrorResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sends the message of an error response to a SettingsDialogFragment used as the callback.
 */
public final class ErrorDialogCoroutine extends Ae.j implements Function2 {
    public final Function1 callback;
    public Object response;

    public ErrorDialogCoroutine(SettingsDialogFragment settingsDialogFragment, ye.c_2 coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = settingsDialogFragment;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 coroutineContinuation) {
        // The cast means the callback must be a SettingsDialogFragment, and the first create
        // argument becomes the response.
        ErrorDialogCoroutine errorDialogCoroutine = new ErrorDialogCoroutine((SettingsDialogFragment)this.callback, coroutineContinuation);
        errorDialogCoroutine.response = obj;
        return errorDialogCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorDialogCoroutine)create(obj, (ye.c_2)obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        BaseErrorResponse errorResponse = (BaseErrorResponse)this.response;
        String message;
        // With no response the callback still runs, with null, so it must accept a missing
        // message.
        if (errorResponse != null) {
            message = errorResponse.getMessage();
        } else {
            message = null;
        }

        callback.invoke(message);
        return Unit.a;
    }
}
