package bindings;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of the live chat row viewholder_message_live; every view is found by its tag. */
public final class ViewholderMessageLiveBinding extends ViewholderMessageBinding {
    public static final SparseIntArray VIEW_INDEXES = null;

    public ViewholderMessageLiveBinding(Object bindingComponent, View root, View backgroundView) {
        super(bindingComponent, root, backgroundView);
    }
}
