/*
 * Binds an item layout whose root is a FrameLayout, mapping nine view slots once at construction
 * and handing seven of them to ImageActionsBinding. It has no binding expressions: setVariable
 * accepts any id without storing it, onFieldChange reports nothing, and executeBindings only
 * clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.base.BaseViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public final class CardItemBinding extends ImageActionsBinding {
    /**
     * Slots 1 to 8 are found by id; slot 0 is the root, which the constructor keeps as rootLayout.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131362066, 1);
        sparseIntArray.put(2131363487, 2);
        sparseIntArray.put(2131366061, 3);
        sparseIntArray.put(2131365337, 4);
        sparseIntArray.put(2131364253, 5);
        sparseIntArray.put(2131362163, 6);
        sparseIntArray.put(2131362229, 7);
        sparseIntArray.put(2131362340, 8);
    }

    public CardItemBinding(View view) {
        // Nine slots cover the root at 0 and the largest mapped index, 8.
        this(null, view, mapBindings(null, view, 9, null, viewIndexMap));
    }

    private CardItemBinding(Object obj, View view, Object[] objArr) {
        // The superclass takes slots in its own parameter order, 1, 6, 7, 8, 5, 4 and 3, not in
        // slot order.
        super(obj, view, (ShapeableImageView) objArr[1], (TeviButton) objArr[6], (MaterialButton) objArr[7], (MaterialButton) objArr[8], (LinearLayout) objArr[5], (MaterialTextView) objArr[4], (MaterialTextView) objArr[3]);
        // All bits start set, so hasPendingBindings() is true until the first executeBindings() call.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        // Clearing the tag on the root is done before setRootTag(view) and invalidateAll(), matching the other bindings
        // in this package.
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is cleared by executeBindings without being tested; it only keeps
            // hasPendingBindings true until that pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Every variable id is reported as accepted and nothing is stored, so a later pass changes
        // no view.
        return true;
    }
}
