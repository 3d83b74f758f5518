/*
 * Runs a one-time sizing pass over a list header and its count text, and binds nothing else.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and, if 0x1 was set, hands each of the two views to
 * ImageBinder.applyDimension with a value that ResourceResolver reads from that view for one
 * shared resource key.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class ChatInfoBinding extends ListHeaderBinding {

    /**
     * Pairs three view keys with slot indices 3, 4 and 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364069, 3);
        sViewsWithIds.put(2131362714, 4);
        sViewsWithIds.put(2131365948, 5);
    }

    /**
     * Pending-work bits guarded by this object's monitor; 0 means idle, and bit 0x1 means the
     * sizing pass is due.
     */
    public long dirtyFlags;

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Snapshot and clear happen in one locked step, so a flag raised by invalidateAll on
        // another thread during the pass survives for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            LinearLayout headerLayout = this.headerLayout;
            ImageBinder.applyDimension(headerLayout, ResourceResolver.linearLayoutDimen(headerLayout, 2131165563), null, null, null, null);
            MaterialTextView countView = this.countView;
            ImageBinder.applyDimension(countView, ResourceResolver.textViewDimen(countView, 2131165563), null, null, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only forwards the views to the superclass; dirtyFlags starts at the Java default 0, so
     * nothing is bound until invalidateAll runs.
     */
    public ChatInfoBinding(Object bindingComponent, View root, LinearLayout headerLayout, ListView list2, LinearLayout footerLayout, MaterialTextView empty, MaterialTextView count) {
        super(bindingComponent, root, headerLayout, list2, footerLayout, empty, count);
    }
}
