package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_switch_user, which binds no variable or expression. */
public final class FragmentSwitchUserBinding extends PlainLayoutBinding {
    public FragmentSwitchUserBinding(View view) {
        super(view);
    }
}
