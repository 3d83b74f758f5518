/*
 * Implements the binding callbacks for a layout with a logout button and title views, but keeps
 * only a single pending flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.android.R;


/**
 * Binding with no data: executeBindings() only clears its flags and never touches a view.
 */
public final class TitleBinding2 extends AbstractBinding {
    /**
     * Maps three layout view ids to indexes 1 through 3 in a static block that runs once at class
     * load.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.logoutButton, 1);
        viewIdIndex.put(R.id.titleView, 2);
        viewIdIndex.put(R.id.textView7, 3);
    }

    /**
     * Unlike the other subclasses here, the caller supplies the first superclass argument directly
     * instead of the constructor fixing it.
     */
    public TitleBinding2(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag makes hasPendingBindings() report true until the next executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always returns false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object observableValue) {
        // Returns true for every id and ignores the value, so a caller cannot tell an unknown
        // variable from an accepted one.
        return true;
    }
}
