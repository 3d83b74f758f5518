package bindings;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of the live chat row viewholder_message_kick_out_all; every view is found by its tag. */
public final class ViewholderMessageKickOutAllBinding extends ViewholderMessageBinding {
    public static final SparseIntArray sViewsWithIds = null;

    public ViewholderMessageKickOutAllBinding(Object bindingComponent, View root, View backgroundView) {
        super(bindingComponent, root, backgroundView);
    }
}
