package bindings;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of the live chat row viewholder_message_live_host; every view is found by its tag. */
public final class ViewholderMessageLiveHostBinding extends ViewholderMessageBinding {
    public static final SparseIntArray viewIdMap = null;

    public ViewholderMessageLiveHostBinding(Object bindingComponent, View root, View backgroundView) {
        super(bindingComponent, root, backgroundView);
    }
}
