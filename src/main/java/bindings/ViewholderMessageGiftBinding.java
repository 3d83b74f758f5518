package bindings;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of the live chat row viewholder_message_gift; every view is found by its tag. */
public final class ViewholderMessageGiftBinding extends ViewholderMessageBinding {
    public static final SparseIntArray viewIdIndex = null;

    public ViewholderMessageGiftBinding(Object bindingComponent, View root, View backgroundView) {
        super(bindingComponent, root, backgroundView);
    }
}
