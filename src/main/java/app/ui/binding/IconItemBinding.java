/*
 * Concrete binding for a layout with an icon inside a constraint container. It declares no
 * variables, so its only bound value is a fixed drawable set on the icon, and only on a pass that
 * follows invalidateAll. invalidateAll sets the dirty bit and requests a rebind. executeBindings
 * clears the bits under the lock and then acts on the copy it took.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class IconItemBinding extends ImageContainerBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        long flags;
        // Reading and clearing dirtyFlags in one synchronized block means a bit set by another
        // thread after this point triggers a later pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 1 comes only from invalidateAll(), so the icon is not reapplied on later rebinds.
        if ((flags & 1L) != 0L) {
            AppCompatImageView icon = this.icon;
            ImageBinder.setDrawables(icon, ResourceResolver.getDrawable(icon, 2131165512), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object viewModel) {
        return true;
    }

    public IconItemBinding(Object bindingComponent, View view, AppCompatImageView icon, ConstraintLayout container) {
        super(bindingComponent, view, icon, container);
    }

    // Layout view ids mapped to their binding indexes
    static {
        SparseIntArray views = new SparseIntArray();
        viewIdMap = views;
        views.put(2131363331, 2);
        viewIdMap.put(2131365668, 3);
        viewIdMap.put(2131365870, 4);
    }
}
