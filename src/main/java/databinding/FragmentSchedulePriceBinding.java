/*
 * Holds the price step's views, each found once by id when the binding is built over the inflated
 * root and then kept in a final field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;

/** Binding of layout fragment_schdule_event_price, which binds no variable: the event's price step. */
public final class FragmentSchedulePriceBinding extends PlainLayoutBinding {
    /**
     * The declared type of each field must match the class of the view under its id, or the
     * implicit cast from findViewById throws ClassCastException when the constructor assigns it.
     */
    public final ImageView ivBackToolbar;
    public final ImageView ivClosePtv;
    public final LinearLayout llSubscriberOnly;
    public final View divider;
    public final LinearLayout llInputPrice;
    public final EditText edtPrice;
    public final ImageView imgCoupon;
    public final TextView tvEst;
    public final ImageView ivEditPtv;
    public final Button btnConfirm;

    /**
     * Each lookup calls findViewById on the given view, which searches that view and its
     * descendants; an id absent from the layout gives null, and nothing here checks for it.
     */
    public FragmentSchedulePriceBinding(View view) {
        super(view);
        this.ivBackToolbar = view.findViewById(R.id.iv_back_toolbar);
        this.ivClosePtv = view.findViewById(R.id.iv_close_ptv);
        this.llSubscriberOnly = view.findViewById(R.id.ll_subscriber_only);
        this.divider = view.findViewById(R.id.divider);
        this.llInputPrice = view.findViewById(R.id.ll_input_price);
        this.edtPrice = view.findViewById(R.id.edt_price);
        this.imgCoupon = view.findViewById(R.id.img_coupon);
        this.tvEst = view.findViewById(R.id.tv_est);
        this.ivEditPtv = view.findViewById(R.id.iv_edit_ptv);
        this.btnConfirm = view.findViewById(R.id.btn_confirm);
    }
}
