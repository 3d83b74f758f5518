/*
 * Wraps a root view and its message field, both handed in by the caller, and returns the root from
 * getRoot.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the selected posts screen: the message input.
 */
public final class FragmentSelectedPostsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText messageEt;

    /**
     * No lookup or check happens here; the two views are stored exactly as passed.
     */
    public FragmentSelectedPostsBinding(@NonNull View rootView, @NonNull EditText messageEt) {
        this.rootView = rootView;
        this.messageEt = messageEt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
