package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BaseViewModel;

/**
 * Static layout: setVariable() accepts every variable id and ignores it, and executeBindings() only clears the flags.
 */
public final class SimpleLayoutBinding extends ContainerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131363648, 1);
        viewIds.put(2131364589, 2);
        viewIds.put(2131365457, 3);
        viewIds.put(2131366038, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit marks a pending bind so that hasPendingBindings() returns true until executeBindings() runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object notifier, int watcher) {
        return false;
    }

    public SimpleLayoutBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, linearLayout);
    }
}
