/*
 * Handles an error response from a campaign call as a two-argument coroutine lambda. create copies
 * the handler and stores the response, and invoke then runs its body once. Only a 428 error code
 * leads to any action, and every other code or a null response is ignored. For a 428, the handler
 * does one of two things. If the response gives a nonzero cooldown, it starts the view model's
 * timer. Otherwise it passes the hash key to onHashKey, which can start a captcha.
 */
package app.campaign2;

import app.base.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;

import com.drasavio.android.base.BaseErrorResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import login.ScheduleTimerCoroutineKt;

public final class CooldownErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, to the argument that invoke receives.
     */
    public Object response;
    public final Function1 onHashKey;
    public final CampaignViewModel viewModel;

    public CooldownErrorHandler(GiftStateCallback giftStateCallback, CampaignViewModel campaignViewModel, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.onHashKey = giftStateCallback;
        this.viewModel = campaignViewModel;
    }

    @Override 
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        CooldownErrorHandler handler = new CooldownErrorHandler((GiftStateCallback) this.onHashKey, this.viewModel, coroutineContinuation);
        // The copy that invoke runs takes the response from here.
        handler.response = obj;
        return handler;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh handler and runs it to completion.
        return ((CooldownErrorHandler) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        // 428: either wait out the given cooldown, or verify with the hash key when there is none
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 428) {
            Map<String, Object> data = baseErrorResponse.getData();
            // The cooldown counts only when it is a Double. Any other type, or a missing key,
            // gives 0, and the hash key path is taken.
            Object obj2 = data != null ? data.get("cooldown_sec") : null;
            Double d2 = obj2 instanceof Double ? (Double) obj2 : null;
            // The cast truncates, so a cooldown of 59.9 becomes 59 seconds.
            long doubleValue = d2 != null ? (long) d2.doubleValue() : 0L;
            Map<String, Object> data2 = baseErrorResponse.getData();
            Object obj3 = data2 != null ? data2.get("hash_key") : null;
            String str = obj3 instanceof String ? (String) obj3 : null;
            if (str == null) {
                // A missing or non-string hash key still reaches onHashKey, as "".
                str = "";
            }
            if (doubleValue == 0) {
                this.onHashKey.invoke(str);
            } else {
                CampaignViewModel campaignViewModel = this.viewModel;
                campaignViewModel.getClass();
                // The timer runs on its own launch in the view model's scope, so this handler
                // returns at once.
                BuildersKt.launch(BaseViewModel.createViewModelScope$default(campaignViewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ScheduleTimerCoroutineKt.scheduleTimer(campaignViewModel, doubleValue, continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
