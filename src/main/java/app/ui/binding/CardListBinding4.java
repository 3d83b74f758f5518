/*
 * Binds a screen with a button, a list and an app bar, all handed to ListToolbarBinding, and holds
 * no variables or observed fields. After construction, invalidateAll sets bit 0x1 and requests a
 * rebind. executeBindings clears the flags without writing any view, so the bits only drive
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public final class CardListBinding4 extends ListToolbarBinding {
    /**
     * Maps five ids to slots 1 to 5; slots 1, 3 and 4 are cast and passed to the superclass below.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        VIEWS.put(2131365174, 1);
        VIEWS.put(2131362478, 2);
        VIEWS.put(2131364625, 3);
        VIEWS.put(2131362320, 4);
        VIEWS.put(2131362073, 5);
    }

    public CardListBinding4(View root) {
        // Six slots: slot 0 is the root ConstraintLayout and slots 1 to 5 hold the views found by
        // id.
        this(root, mapBindings(null, root, 6, null, VIEWS));
    }

    private CardListBinding4(View root, Object[] bindings) {
        // Arguments go in superclass parameter order, button (slot 4), list (slot 3), then app bar
        // (slot 1), not ascending.
        super(null, root
                , (TeviButtonSolidMain) bindings[4]
                , (RecyclerView) bindings[3]
                , (DsAppBar) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Replaces the -1 from the field initializer with bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
