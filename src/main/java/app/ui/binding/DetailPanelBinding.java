package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

/**
 * A static panel with no bound variables. h() only clears the flags, and z() accepts any variable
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
        // n_2.r fills 14 slots. The static table maps 13 view ids to slots 1 to 13, and slot 0 is
        // the root ConstraintLayout.
        this(root, n_2.r(root, 14, null, viewIds));
    }

    private DetailPanelBinding(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[5], (ShapeableImageView) bindings[8], (ShapeableImageView) bindings[11],
                (LinearLayout) bindings[12], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (DsAppBar) bindings[1],
                (MaterialTextView) bindings[13], (MaterialTextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        y(root);
        p();
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            // Sets a single bit, so n() reports pending bindings until h() clears it, even though
            // h() binds nothing.
            this.dirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int index, int fieldId, Object witness) {
        return false;
    }

    @Override
    public final boolean z(int variableId, Object variable) {
        // Returns true for every variable id without storing the variable, unlike
        // ListScreenBinding, which only handles id 61.
        return true;
    }
}
