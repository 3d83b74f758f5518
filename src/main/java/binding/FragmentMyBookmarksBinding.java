package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_my_bookmarks, which binds no variable or expression. */
public final class FragmentMyBookmarksBinding extends PlainLayoutBinding {
    public FragmentMyBookmarksBinding(View view) {
        super(view);
    }
}
