/*
 * Builds a binding from an inflated view by collecting its views into an array and tagging the
 * root. It then marks itself dirty and requests a rebind, after which executeBindings() clears the
 * flag without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;

/**
 * Binding with no data variables; the text view comes from the superclass and nothing is written
 * to it in executeBindings().
 */
public final class ChipTextBinding extends SingleTextBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(app.R.id.content_view, 1);
    }

    public ChipTextBinding(View view) {
        // mapBindings is asked for two slots: index 0 is read as the root linear layout and index
        // 1 as the view registered for content_view in sViewsWithIds.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private ChipTextBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[1]);
        // The -1 lasts only until invalidateAll() at the end of the constructor overwrites it with
        // 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true for every variable id while storing nothing, so every variable appears
        // accepted and none has any effect.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
