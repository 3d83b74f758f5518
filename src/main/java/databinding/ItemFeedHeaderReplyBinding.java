/*
 * Inflates item_feed_header_reply and keeps only its root view, reachable through getRoot; inflate
 * is the sole public way in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.drasavio.android.R;

/**
 * View binding of the reply header (item_feed_header_reply), which its view reads no view of.
 */
public final class ItemFeedHeaderReplyBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemFeedHeaderReplyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedHeaderReplyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; the root is added to it afterwards if
        // asked, so parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_feed_header_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemFeedHeaderReplyBinding(root);
    }
}
