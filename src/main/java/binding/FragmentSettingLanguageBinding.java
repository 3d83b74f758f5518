package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_setting_language, which binds no variable or expression. */
public final class FragmentSettingLanguageBinding extends PlainLayoutBinding {
    public FragmentSettingLanguageBinding(View view) {
        super(view);
    }
}
