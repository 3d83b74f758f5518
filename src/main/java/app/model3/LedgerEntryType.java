/*
 * Ledger entry kinds, each pairing a wire code with a display string resource. Codes don't always
 * match constant names: EXCHANGE uses "conversion" and TOPUP uses "top_up", so map server values
 * by code, not name().
 */
package app.model3;

import com.drasavio.android.R;

public enum LedgerEntryType {

    ADJUSTMENT("adjustment", R.string.transaction_adjustment),
    BONUS("bonus", R.string.transaction_bonus),
    CONSUMPTION("consumption", R.string.transaction_consumption),
    EXCHANGE("conversion", R.string.transaction_conversion),
    REFUND("refund", R.string.transaction_refund),
    REWARD("reward", R.string.transaction_reward),
    TOPUP("top_up", R.string.transaction_top_up),
    TRANSFER_IN_BOUND("transfer_inbound", R.string.transaction_inbound_transfer),
    TRANSFER_OUT_BOUND("transfer_outbound", R.string.transaction_outbound_transfer),
    SYSTEM_DEDUCTION("system_deduction", R.string.transaction_system_deduction);

    public final String code;
    public final int labelRes;

    LedgerEntryType(String code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }
}
