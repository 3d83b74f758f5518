package binding;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_redeemcode, which binds no variable or expression. */
public final class FragmentRedeemcodeBinding extends PlainLayoutBinding {
    /** No view of the layout is reached by id; the mapper reads the tagged slots. */
    public static final SparseIntArray sViewsWithIds = null;

    public FragmentRedeemcodeBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
