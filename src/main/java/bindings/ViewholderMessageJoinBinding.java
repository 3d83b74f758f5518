package bindings;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of the live chat row viewholder_message_join; every view is found by its tag. */
public final class ViewholderMessageJoinBinding extends ViewholderMessageBinding {
    public static final SparseIntArray viewIds = null;

    public ViewholderMessageJoinBinding(Object bindingComponent, View root, View backgroundView) {
        super(bindingComponent, root, backgroundView);
    }
}
