package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_my_channel_home, which binds no variable or expression. */
public final class FragmentMyChannelHomeBinding extends PlainLayoutBinding {
    public FragmentMyChannelHomeBinding(View view) {
        super(view);
    }
}
