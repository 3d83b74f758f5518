/*
 * Inflates item_feed_add_thread and finds three child views by id; inflate is the only way to
 * build one, since the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.drasavio.android.R;

/**
 * View binding of the add-to-thread input (item_feed_add_thread): its text field, the field's frame
 * and the add icon.
 */
public final class ItemFeedAddThreadBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText e;

    @NonNull
    public final View layoutInput;

    @NonNull
    public final ImageView imgAddInput;

    /**
     * Uses findViewById rather than a checked lookup, so an absent id leaves its field null
     * instead of throwing.
     */
    private ItemFeedAddThreadBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.e = rootView.findViewById(R.id.edt_add_input);
        this.layoutInput = rootView.findViewById(R.id.layout_input);
        this.imgAddInput = rootView.findViewById(R.id.img_add_input);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedAddThreadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off so the returned view is the layout's own root, not the
        // parent; attaching is then done by hand, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_feed_add_thread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemFeedAddThreadBinding(root);
    }
}
