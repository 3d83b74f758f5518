package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_payout_tracking, which binds no variable or expression. */
public final class FragmentPayoutTrackingBinding extends PlainLayoutBinding {
    public FragmentPayoutTrackingBinding(View view) {
        super(view);
    }
}
