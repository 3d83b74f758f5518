/*
 * Suspend lambda that reacts to an error response, acting only when its code is 428. It then
 * either passes the response's hash key to the onCooldown callback or starts a timer on the login
 * view model. create makes a fresh copy per call that stores the incoming error, and invoke runs
 * that copy at once. The body never suspends and always returns Unit.
 */
package login;

import kotlinx.coroutines.BuildersKt;
import java.util.Map;

import app.base.BaseViewModel;
import com.drasavio.android.base.BaseErrorResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CooldownErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final Function1 onCooldown;
    public final LoginViewModel viewModel;

    /**
     * onCooldown is typed Function1, but the constructor accepts only a WelcomeGiftCallback, which
     * create relies on when it casts the field back.
     */
    public CooldownErrorContinuation(LoginViewModel loginViewModel, WelcomeGiftCallback welcomeGiftCallback, Continuation continuation) {
        super(2, continuation);
        this.onCooldown = welcomeGiftCallback;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object second, Continuation $completion) {
        CooldownErrorContinuation coroutine = new CooldownErrorContinuation(this.viewModel, (WelcomeGiftCallback) this.onCooldown, $completion);
        coroutine.error = second;
        return coroutine;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CooldownErrorContinuation $this$invoke = (CooldownErrorContinuation) create((BaseErrorResponse) first, (Continuation) second);
        return $this$invoke.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Double db;
        Object obj;
        Object obj2;
        CoroutineSingletons $this$invokeSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this coroutine was resumed with a failure, before the error is read.
        kotlin.ResultKt.throwOnFailure($result);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // 428: without a cooldown the hash key is handed on, otherwise a cooldown timer starts.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 428) {
            Map<String, Object> data = baseErrorResponse.getData();
            if (data != null) {
                obj = data.get("cooldown_sec");
            } else {
                obj = null;
            }
            String str = null;
            // Only a Double counts: a cooldown_sec of 12.7 truncates to 12 seconds, while a
            // missing key, a null data map or a value of another type such as Integer leaves the
            // cooldown at 0.
            if (obj instanceof Double) {
                db = (Double) obj;
            } else {
                db = null;
            }
            long j = 0;
            if (db != null) {
                j = (long) db.doubleValue();
            }
            Map<String, Object> data2 = baseErrorResponse.getData();
            if (data2 != null) {
                obj2 = data2.get("hash_key");
            } else {
                obj2 = null;
            }
            if (obj2 instanceof String) {
                str = (String) obj2;
            }
            if (str == null) {
                str = "";
            }
            // Zero covers both an explicit 0 and any unreadable value, and a value such as 0.4
            // also truncates to 0; a nonzero value starts scheduleTimer in a new view model scope
            // with no error wrapper.
            if (j == 0) {
                this.onCooldown.invoke(str);
            } else {
                LoginViewModel loginViewModel = this.viewModel;
                final long cooldown = j;
                BuildersKt.launch(BaseViewModel.createViewModelScope(loginViewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ScheduleTimerCoroutineKt.scheduleTimer(loginViewModel, cooldown, continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
