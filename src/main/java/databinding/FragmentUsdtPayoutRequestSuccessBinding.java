/*
 * Finds the payout success screen's views by id once, when the binding is built over its inflated
 * view, and keeps each in a public final field for the screen code to fill.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.transaction.PayoutDataItem;

/**
 * Binding of layout fragment_usdt_payout_request_success, which binds no variable: the close and
 * back-to-home buttons, the method, request number, amount, status and note, and three data rows.
 */
public final class FragmentUsdtPayoutRequestSuccessBinding extends PlainLayoutBinding {
    public final View btnClose;
    public final View btnBackToHome;
    public final ImageView imgStatus;
    public final TextView tvStatus;
    public final ImageView imgMethod;
    public final TextView tvMethodName;
    public final TextView tvRequestNumber;
    public final TextView tvNetAmount;
    /**
     * These three rows are PayoutDataItem views, so the layout must use that class under
     * layout_pay_for, layout_contact_email and layout_created_at; another view class there makes
     * the assignment throw ClassCastException.
     */
    public final PayoutDataItem layoutPayFor;
    public final PayoutDataItem layoutContactEmail;
    public final PayoutDataItem layoutCreatedAt;
    public final TextView tvNote;

    /**
     * Every lookup runs against the same view passed to super; an id missing from the layout
     * leaves its field null, and nothing here checks for that.
     */
    public FragmentUsdtPayoutRequestSuccessBinding(View view) {
        super(view);
        this.btnClose = view.findViewById(R.id.btn_close);
        this.btnBackToHome = view.findViewById(R.id.btn_back_to_home);
        this.imgStatus = view.findViewById(R.id.img_status);
        this.tvStatus = view.findViewById(R.id.tv_status);
        this.imgMethod = view.findViewById(R.id.img_method);
        this.tvMethodName = view.findViewById(R.id.tv_method_name);
        this.tvRequestNumber = view.findViewById(R.id.tv_request_number);
        this.tvNetAmount = view.findViewById(R.id.tv_net_amount);
        this.layoutPayFor = view.findViewById(R.id.layout_pay_for);
        this.layoutContactEmail = view.findViewById(R.id.layout_contact_email);
        this.layoutCreatedAt = view.findViewById(R.id.layout_created_at);
        this.tvNote = view.findViewById(R.id.tv_note);
    }
}
