package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

/**
 * A static panel with no bound variables. executeBindings() only clears the flags, and setVariable() accepts any variable
 * id.
 */
public final class DetailPanelBinding extends SettingsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131365174, 1);
        viewIds.put(2131366122, 2);
        viewIds.put(2131364171, 3);
        viewIds.put(2131364125, 4);
        viewIds.put(2131363670, 5);
        viewIds.put(2131364216, 6);
        viewIds.put(2131365990, 7);
        viewIds.put(2131363671, 8);
        viewIds.put(2131366094, 9);
        viewIds.put(2131365932, 10);
        viewIds.put(2131363679, 11);
        viewIds.put(2131364102, 12);
        viewIds.put(2131365611, 13);
    }

    public DetailPanelBinding(View root) {
        // mapBindings fills 14 slots. The static table maps 13 view ids to slots 1 to 13, and slot 0 is
        // the root ConstraintLayout.
        this(root, mapBindings(null, root, 14, null, viewIds));
    }

    private DetailPanelBinding(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[5], (ShapeableImageView) bindings[8], (ShapeableImageView) bindings[11],
                (LinearLayout) bindings[12], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (DsAppBar) bindings[1],
                (MaterialTextView) bindings[13], (MaterialTextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Sets a single bit, so hasPendingBindings() reports pending bindings until executeBindings() clears it, even though
            // executeBindings() binds nothing.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object witness, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the variable, unlike
        // ListScreenBinding, which only handles id 61.
        return true;
    }
}
