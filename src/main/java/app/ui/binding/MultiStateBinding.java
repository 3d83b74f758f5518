/*
 * Serves several small layouts that have nothing to bind, and stateVariant, chosen at
 * construction, selects a branch in each override. Every variant keeps only a dirty flag under the
 * instance lock. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. The variants differ only in the flag value
 * invalidateAll writes and in which variable ids setVariable accepts.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import app.base.BaseViewModel;
import app.feed3.SpaceListViewModel;

public final class MultiStateBinding extends n_2 {
    public final ViewGroup container;
    public long dirtyFlags;
    /**
     * Values 0 through 4 select a branch in each method; any other value takes the default branch,
     * which behaves like variant 0.
     */
    public final int stateVariant;

    public MultiStateBinding(Object component, View root, ViewGroup container, int stateVariant) {
        // No observed fields are allocated, which matches onFieldChange() never consuming a change.
        super(0, root, component);
        this.stateVariant = stateVariant;
        this.container = container;
    }

    @Override
    public final void executeBindings() {
        // All six branches do the same thing: they clear the flags without touching any view.
        switch (this.stateVariant) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 0;
                }
                return;
            case 1:
                synchronized (this) {
                    this.dirtyFlags = 0;
                }
                return;
            case 2:
                synchronized (this) {
                    this.dirtyFlags = 0;
                }
                return;
            case 3:
                synchronized (this) {
                    this.dirtyFlags = 0;
                }
                return;
            case 4:
                synchronized (this) {
                    this.dirtyFlags = 0;
                }
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 0;
                }
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Every branch reads the flag under the same lock that invalidateAll and executeBindings
        // use, so it sees a consistent value.
        switch (this.stateVariant) {
            case 0:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 1:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 2:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 3:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 4:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            default:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
        }
    }

    @Override
    public final void invalidateAll() {
        // Variants 0 and default set 1, and variants 1 to 4 set 2. executeBindings does not look
        // at which bit is set, so the value only marks the binding pending until the next pass.
        switch (this.stateVariant) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 1;
                }
                requestRebind();
                return;
            case 1:
                synchronized (this) {
                    this.dirtyFlags = 2;
                }
                requestRebind();
                return;
            case 2:
                synchronized (this) {
                    this.dirtyFlags = 2;
                }
                requestRebind();
                return;
            case 3:
                synchronized (this) {
                    this.dirtyFlags = 2;
                }
                requestRebind();
                return;
            case 4:
                synchronized (this) {
                    this.dirtyFlags = 2;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 1;
                }
                requestRebind();
                return;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No field is observed, so no change is ever consumed and none of them makes the runtime
        // schedule a rebind.
        switch (this.stateVariant) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Variants 0 and default accept any id, and variants 1 to 4 accept only 61. For example,
        // variant 3 returns true for id 61 with a SpaceListViewModel and false for id 5. Variants
        // 2 to 4 cast the value, so another type under id 61 throws ClassCastException, while null
        // passes the cast. The value is never stored.
        switch (this.stateVariant) {
            case 0:
                return true;
            case 1:
                if (61 != i) {
                    return false;
                }
                return true;
            case 2:
                if (61 != i) {
                    return false;
                }
                SpaceListViewModel spaceListViewModel = (SpaceListViewModel) baseViewModel;
                return true;
            case 3:
                if (61 != i) {
                    return false;
                }
                SpaceListViewModel spaceListViewModel2 = (SpaceListViewModel) baseViewModel;
                return true;
            case 4:
                if (61 != i) {
                    return false;
                }
                SpaceListViewModel spaceListViewModel3 = (SpaceListViewModel) baseViewModel;
                return true;
            default:
                return true;
        }
    }

}
