/*
 * Looks up the payout request screen's views by id once, when built over its inflated view, and
 * exposes them as public final fields; the type of each field fixes the class its view must have
 * in the layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.toolbar.TeviToolbarClose;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout fragment_payout_request, which binds no variable: the toolbar, the payment
 * type row, the amount field, the fee and total texts and the request button.
 */
public final class PayoutRequestBinding extends PlainLayoutBinding {
    public final TeviToolbarClose toolbar;
    public final View constSelectPaymentType;
    /**
     * layoutAmount and edtAmount are separate lookups, the first typed TextInputLayout and the
     * second TextInputEditText, so the layout must use those material classes under layout_amount
     * and edt_amount.
     */
    public final TextInputLayout layoutAmount;
    public final TextInputEditText edtAmount;
    public final TextView tvAmount;
    public final View layoutPayoutInfo;
    public final TextView tvPayoutFeePercentRate;
    public final TextView tvPayoutFeePrice;
    public final TextView tvTransactionFeePrice;
    public final TextView tvPayoutTotal;
    public final TextView tvProcessingTimeNote;
    public final View layoutRequestPayout;

    /**
     * All lookups go through findViewById on the same view; a missing id gives a null field
     * without any error, while a view of the wrong class throws ClassCastException at its
     * assignment.
     */
    public PayoutRequestBinding(View view) {
        super(view);
        this.toolbar = view.findViewById(R.id.toolbar);
        this.constSelectPaymentType = view.findViewById(R.id.const_select_payment_type);
        this.layoutAmount = view.findViewById(R.id.layout_amount);
        this.edtAmount = view.findViewById(R.id.edt_amount);
        this.tvAmount = view.findViewById(R.id.tv_amount);
        this.layoutPayoutInfo = view.findViewById(R.id.layout_payout_info);
        this.tvPayoutFeePercentRate = view.findViewById(R.id.tv_payout_fee_percent_rate);
        this.tvPayoutFeePrice = view.findViewById(R.id.tv_payout_fee_price);
        this.tvTransactionFeePrice = view.findViewById(R.id.tv_transaction_fee_price);
        this.tvPayoutTotal = view.findViewById(R.id.tv_payout_total);
        this.tvProcessingTimeNote = view.findViewById(R.id.tv_processing_time_note);
        this.layoutRequestPayout = view.findViewById(R.id.layout_request_payout);
    }
}
