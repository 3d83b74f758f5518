package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_messaging_setting, which binds no variable or expression. */
public final class FragmentMessagingSettingBinding extends PlainLayoutBinding {
    public FragmentMessagingSettingBinding(View view) {
        super(view);
    }
}
