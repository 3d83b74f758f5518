package bindings;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of the live chat row viewholder_message_subscription; every view is found by its tag. */
public final class ViewholderMessageSubscriptionBinding extends ViewholderMessageBinding {
    public static final SparseIntArray viewIdMap = null;

    public ViewholderMessageSubscriptionBinding(Object bindingComponent, View root, View backgroundView) {
        super(bindingComponent, root, backgroundView);
    }
}
