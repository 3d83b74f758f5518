package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_my_channel, which binds no variable or expression. */
public final class FragmentMyChannelBinding extends PlainLayoutBinding {
    public FragmentMyChannelBinding(View view) {
        super(view);
    }
}
