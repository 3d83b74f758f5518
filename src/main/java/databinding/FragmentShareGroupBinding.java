/*
 * Keeps a root view and the send button the caller passes in, with getRoot giving back that root.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the share-to-groups sheet: its send button.
 */
public final class FragmentShareGroupBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View btnSend;

    /**
     * Stores both arguments unchanged; nothing here finds or checks views.
     */
    public FragmentShareGroupBinding(@NonNull View rootView, @NonNull View btnSend) {
        this.rootView = rootView;
        this.btnSend = btnSend;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
