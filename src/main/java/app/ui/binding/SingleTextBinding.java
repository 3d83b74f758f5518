/*
 * Binds a layout with a linear root and one text view. mapBindings fills a two-slot array, with
 * the root in slot 0 and the text view in slot 1 through VIEW_INDEXES, and the text view goes to
 * the superclass. Nothing is bound from data, so a rebind only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;


public final class SingleTextBinding extends TitleTextBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * At -1 every bit is set until the constructor's invalidateAll() leaves only bit 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(2131365940, 1);
    }

    public SingleTextBinding(View root) {
        this(root, mapBindings(null, root, 2, null, VIEW_INDEXES));
    }

    private SingleTextBinding(View root, Object[] elements) {
        super(null, root, (MaterialTextView) elements[0x0001]);
        ((LinearLayout) elements[0x0000]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // There is no expression to evaluate, so clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x0001L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        boolean isSet = true;
        return isSet;
    }
}
