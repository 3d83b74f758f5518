/*
 * Binding for a list screen with an action button and a toolbar whose only work is to apply
 * spacing to the list once a rebind is requested. The constructor takes the views ready-made and
 * neither maps views nor calls invalidateAll(). So dirtyFlags starts at 0, and executeBindings()
 * does nothing until invalidateAll() has set bit 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.space.edit.SocialLinkViewModel;
import adapters.BindingAdapters;

public final class EmptyStateBindingImpl extends FragmentActionListBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        // The table holds entries for slots 2 and 3. No code in this class reads it; it is only
        // exposed through viewIdIndices and the alias at the end.
        sparseIntArray.put(2131365174, 2);
        sparseIntArray.put(2131362320, 3);
    }

    public EmptyStateBindingImpl(Object dataBindingComponent, View root, MaterialButton actionButton, TeviRecyclerView list, DsAppBar toolbar) {
        super(dataBindingComponent, root, actionButton, list, toolbar);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0) {
            View listView = this.list;
            // Both values come from the same dimension resource, so the second and third spacing
            // arguments are always equal, and the remaining ones are null.
            float horizontalMargin = listView.getResources().getDimension(2131165607);
            float verticalMargin = this.list.getResources().getDimension(2131165607);
            BindingAdapters.applySpacing(this.list, null, horizontalMargin, verticalMargin, null, null);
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
            // Bit 2 is the only flag executeBindings() checks, so each rebind repeats the spacing.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int field, Object object, int flags) {
        return false;
    }

    @Override
    public final boolean setVariable(int field, Object viewModel) {
        if (61 == field) {
            // The value is cast, so a value of another type throws ClassCastException, but it is
            // neither kept nor marks anything dirty. Id 61 returns true and any other id returns
            // false.
            SocialLinkViewModel resolvedViewModel = (SocialLinkViewModel) viewModel;
            return true;
        }
        return false;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIdIndices;
}
