/*
 * Multiplies one amount by two rates and returns both products as a Pair of formatted strings. If
 * an input is empty or cannot be parsed, it returns a Pair of two empty strings instead. invoke
 * builds a fresh instance holding the three strings and then runs invokeSuspend on it at once. The
 * body never suspends, so the Pair comes back directly rather than as COROUTINE_SUSPENDED.
 */
package app.luckywheel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.helpers.AppUtils;

import kotlin.Pair;
import kotlin.Unit;

public final class AmountConversionCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Amount that both rates multiply; invoke sets it before invokeSuspend reads it.
     */
    public String rate;
    public String firstRate;
    public String secondRate;

    public AmountConversionCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        Continuation continuation = (Continuation) obj4;
        AmountConversionCoroutine coroutine = new AmountConversionCoroutine(4, continuation);
        coroutine.rate = str;
        coroutine.firstRate = str2;
        coroutine.secondRate = str3;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.rate;
        String str2 = this.firstRate;
        String str3 = this.secondRate;
        // Either rate null or empty, or an empty amount, yields ("", "") without any parsing.
        if (str2 == null || str2.length() <= 0 || str3 == null || str3.length() <= 0 || str.length() <= 0) {
            return new Pair("", "");
        }
        // Example: amount "10" with rates "1.5" and "2" gives 15.0 and 20.0, each passed through
        // formatTwoDecimals and then formatNumberString. Any parse failure, such as "abc", lands
        // in the catch and returns ("", "").
        try {
            return new Pair(AppUtils.formatNumberString(AppUtils.formatTwoDecimals(Double.parseDouble(str) * Double.parseDouble(str2))), AppUtils.formatNumberString(AppUtils.formatTwoDecimals(Double.parseDouble(str) * Double.parseDouble(str3))));
        } catch (Exception e) {
            return new Pair("", "");
        }
    }
}
