/*
 * Multiplies a numeric amount string by a balance's amount and returns the result as formatted
 * text, working as a three-argument suspend function. invoke builds a fresh instance with the same
 * mode, copies both arguments into it and runs invokeSuspend on it straight away, so the
 * receiver's own amount and balance are never read. Any exception while parsing, multiplying or
 * formatting is turned into the string "0".
 */
package app.account;

import com.drasavio.android.model.BalanceModel;

import app.ui.helpers.AppUtils;

import kotlin.Unit;

public final class BalanceAmountSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the new instance just before invokeSuspend reads it.
     */
    public String amount;
    public BalanceModel balance;
    /**
     * Mode 0 takes the first branch and every other value takes the default branch; the two
     * branches run the same computation.
     */
    public final int mode;

    public BalanceAmountSuspend(int arity, int mode, kotlin.coroutines.Continuation continuation) {
        // An arity of 3 matches the three Function3 arguments: amount, balance and continuation.
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object amount, Object balance, Object continuation) {
        switch (this.mode) {
            case 0: {
                // A new instance for each call means concurrent calls never share the amount and
                // balance fields.
                BalanceAmountSuspend balanceAmountSuspend = new BalanceAmountSuspend(3, 0, (kotlin.coroutines.Continuation) continuation);
                balanceAmountSuspend.amount = (String) amount;
                balanceAmountSuspend.balance = (BalanceModel) balance;
                return balanceAmountSuspend.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                BalanceAmountSuspend balanceAmountSuspend = new BalanceAmountSuspend(3, 1, (kotlin.coroutines.Continuation) continuation);
                balanceAmountSuspend.amount = (String) amount;
                balanceAmountSuspend.balance = (BalanceModel) balance;
                return balanceAmountSuspend.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String fallback = "0";
        switch (this.mode) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows only if result holds a failure; invoke always passes
                // Unit, so it returns normally here.
                kotlin.ResultKt.throwOnFailure(result);
                String str = this.amount;
                BalanceModel balanceModel = this.balance;
                try {
                    // For example, "2.5" times a balance amount of 4 gives 10.0, which is then
                    // passed through formatTwoDecimals and formatNumberString. A null string, a
                    // null balance or text such as "abc" throws, and the catch returns "0".
                    return AppUtils.formatNumberString(AppUtils.formatTwoDecimals(Double.parseDouble(str) * balanceModel.getAmount()));
                } catch (Exception e) {
                    return fallback;
                }
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                String str = this.amount;
                BalanceModel balanceModel = this.balance;
                try {
                    return AppUtils.formatNumberString(AppUtils.formatTwoDecimals(Double.parseDouble(str) * balanceModel.getAmount()));
                } catch (Exception e) {
                    return fallback;
                }
            }
        }
    }
}
