/*
 * Passes a method id and a name from PayoutAmountFragment to updateSelectedMethod. Every branch,
 * codes 0 to 7 and the default alike, casts both arguments to String and makes the same call. The
 * code only tells instances apart and never changes the result, and every branch returns Unit.
 */
package app.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairHandler implements Function2 {

    /**
     * Checked only by the switch below, where each value leads to the same call.
     */
    public final int action;

    public final PayoutAmountFragment fragment;

    public StringPairHandler(PayoutAmountFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PayoutAmountFragment payoutAmountFragment = this.fragment;
        switch (this.action) {
            case 0:
                // A non-String argument throws ClassCastException here; null passes the cast and
                // reaches updateSelectedMethod unchanged.
                String methodId = (String) obj;
                String str = (String) obj2;
                int i = PayoutAmountFragment.STABLE_FLAGS;
                // For example, invoking with ("m1", "Bank") under any code calls
                // updateSelectedMethod("m1", "Bank").
                payoutAmountFragment.updateSelectedMethod(methodId, str);
                return Unit.INSTANCE;

            case 1:
                String methodId2 = (String) obj;
                String str2 = (String) obj2;
                int i2 = PayoutAmountFragment.STABLE_FLAGS;
                payoutAmountFragment.updateSelectedMethod(methodId2, str2);
                return Unit.INSTANCE;

            case 2:
                String methodId3 = (String) obj;
                String str3 = (String) obj2;
                int i3 = PayoutAmountFragment.STABLE_FLAGS;
                payoutAmountFragment.updateSelectedMethod(methodId3, str3);
                return Unit.INSTANCE;

            case 3:
                String methodId4 = (String) obj;
                String str4 = (String) obj2;
                int i4 = PayoutAmountFragment.STABLE_FLAGS;
                payoutAmountFragment.updateSelectedMethod(methodId4, str4);
                return Unit.INSTANCE;

            case 4:
                String methodId5 = (String) obj;
                String str5 = (String) obj2;
                int i5 = PayoutAmountFragment.STABLE_FLAGS;
                payoutAmountFragment.updateSelectedMethod(methodId5, str5);
                return Unit.INSTANCE;

            case 5:
                String methodId6 = (String) obj;
                String str6 = (String) obj2;
                int i6 = PayoutAmountFragment.STABLE_FLAGS;
                payoutAmountFragment.updateSelectedMethod(methodId6, str6);
                return Unit.INSTANCE;

            case 6:
                String methodId7 = (String) obj;
                String str7 = (String) obj2;
                int i7 = PayoutAmountFragment.STABLE_FLAGS;
                payoutAmountFragment.updateSelectedMethod(methodId7, str7);
                return Unit.INSTANCE;

            case 7:
                String methodId8 = (String) obj;
                String str8 = (String) obj2;
                int i8 = PayoutAmountFragment.STABLE_FLAGS;
                payoutAmountFragment.updateSelectedMethod(methodId8, str8);
                return Unit.INSTANCE;

            default:
                String methodId9 = (String) obj;
                // The default branch also covers negative codes and codes above 7, with the same
                // effect.
                String name = (String) obj2;
                int i9 = PayoutAmountFragment.STABLE_FLAGS;
                // Same call as cases 0 to 7; only the local names differ.
                payoutAmountFragment.updateSelectedMethod(methodId9, name);
                return Unit.INSTANCE;
        }
    }
}
