/*
 * Transaction kinds, each pairing a wire code with a display string resource. SYSTEM_DEDUCTION
 * carries code "adjustment" and the adjustment label, so resolve server values by code rather than
 * by constant name.
 */
package app.model3;

import com.drasavio.android.R;

public enum TransactionType {

    CHARGE("charge", R.string.transaction_charge),
    REFUND("refund", R.string.transaction_refund),
    PAYOUT("payout", R.string.transaction_payout),
    PAYOUT_FAILURE("payout_failure", R.string.transaction_payout_fail),
    PLATFORM_EARNING("platform_earning", R.string.transaction_platform_earning),
    COMMISSION("commission", R.string.transaction_commission),
    SYSTEM_DEDUCTION("adjustment", R.string.transaction_adjustment),
    BONUS("bonus", R.string.transaction_bonus),
    CONVERSION("conversion", R.string.transaction_conversion),
    REWARD("reward", R.string.transaction_reward);

    public final String code;
    public final int labelRes;

    TransactionType(String code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }

}
