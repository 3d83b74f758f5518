package bindings;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout view_post_need_to_unlock, which binds no variable or expression. */
public final class ViewPostNeedToUnlockBinding extends PlainLayoutBinding {
    public ViewPostNeedToUnlockBinding(View view) {
        super(view);
    }
}
