/*
 * Handles a BaseErrorResponse from the lucky wheel flow and acts only on error code 428; any other
 * code or a null response ends with Unit and no effect. For 428 it reads the cooldown seconds and
 * a hash key from the response's data map. It then either passes the key to the stored callback or
 * launches StartTimerCoroutine in a scope built from the view model. invoke goes through create,
 * so each response runs on a fresh instance carrying the same callback and view model.
 */
package app.luckywheel;

import app.base.BaseViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;

import com.drasavio.android.base.BaseErrorResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import login.StartTimerCoroutine;

public final class CooldownErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Error response stored by create; it may be null.
     */
    public Object response;
    public final Function1 onHashKey;
    public final LuckyWheelViewModel viewModel;

    public CooldownErrorHandler(LuckyWheelResultFunction onHashKey, LuckyWheelViewModel luckyWheelViewModel, Continuation continuation) {
        super(2, continuation);
        this.onHashKey = onHashKey;
        this.viewModel = luckyWheelViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CooldownErrorHandler) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CooldownErrorHandler handler = new CooldownErrorHandler((LuckyWheelResultFunction) this.onHashKey, this.viewModel, continuation);
        handler.response = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        // 428: no cooldown left means the hash key is passed on at once, otherwise the cooldown timer starts.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 428) {
            Map<String, Object> data = baseErrorResponse.getData();
            Object obj3 = data != null ? data.get("cooldown_sec") : null;
            // Only a Double counts, so a missing key, a null data map or any other type gives 0
            // seconds. Example: 42.9 truncates to 42, while 0.4 truncates to 0 and so takes the
            // hash-key branch.
            Double d = obj3 instanceof Double ? (Double) obj3 : null;
            long doubleValue = d != null ? (long) d.doubleValue() : 0L;
            Map<String, Object> data2 = baseErrorResponse.getData();
            Object obj4 = data2 != null ? data2.get("hash_key") : null;
            String str = obj4 instanceof String ? (String) obj4 : null;
            // A missing or non-string hash_key is passed on as "".
            if (str == null) {
                str = "";
            }
            if (doubleValue == 0) {
                this.onHashKey.invoke(str);
            } else {
                LuckyWheelViewModel luckyWheelViewModel = this.viewModel;
                // The timer is launched with no extra context and the default start, and it
                // receives the truncated seconds.
                BuildersKt.launch(BaseViewModel.createViewModelScope(luckyWheelViewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartTimerCoroutine(luckyWheelViewModel, doubleValue));
            }
        }
        return Unit.INSTANCE;
    }
}
