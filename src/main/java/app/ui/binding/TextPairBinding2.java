/*
 * Binds a linear layout holding two text views, with no variables or expressions. The public
 * constructor maps 3 slots from the root and passes slots 1 and 2 to the superclass as the two
 * text views. It then clears the tag on slot 0, links the root and calls invalidateAll().
 * executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;


public final class TextPairBinding2 extends TwoTextBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 marks everything dirty until invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(2131366061, 1);
        viewIdMap.put(2131366178, 2);
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int field) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object observable) {
        return true;
    }


    public TextPairBinding2(View root) {
        // Size 3 leaves room for slot 0 and the two keyed slots 1 and 2. Adding a key with a
        // higher slot needs a larger size.
        this(root, mapBindings(null, root, 3, null, viewIdMap));
    }

    private TextPairBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
