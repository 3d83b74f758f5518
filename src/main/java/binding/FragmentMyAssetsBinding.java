package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_my_assets, which binds no variable or expression. */
public final class FragmentMyAssetsBinding extends PlainLayoutBinding {
    public FragmentMyAssetsBinding(View view) {
        super(view);
    }
}
