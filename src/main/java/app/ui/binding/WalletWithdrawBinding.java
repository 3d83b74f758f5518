package app.ui.binding;

import android.view.View;

/** Binding of layout lucky_number_fragment_home_vn, which binds no variable or expression. */
public final class WalletWithdrawBinding extends PlainLayoutBinding {
    public WalletWithdrawBinding(View view) {
        super(view);
    }
}
