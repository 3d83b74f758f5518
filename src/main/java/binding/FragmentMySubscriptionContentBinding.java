package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_my_subscription_content, which binds no variable or expression. */
public final class FragmentMySubscriptionContentBinding extends PlainLayoutBinding {
    public FragmentMySubscriptionContentBinding(View view) {
        super(view);
    }
}
