package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_create_channel, which binds no variable or expression. */
public final class FragmentCreateChannelBinding extends PlainLayoutBinding {
    public FragmentCreateChannelBinding(View view) {
        super(view);
    }
}
