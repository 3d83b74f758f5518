package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

/**
 * Binding with no variables or observed fields. It only collects its views, so a rebind just
 * clears the dirty flag.
 */
public final class SettingsToolbarBinding extends ToolbarBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(app.R.id.toolbar_back, 1);
        VIEWS_WITH_IDS.put(app.R.id.row_icon_start, 2);
        VIEWS_WITH_IDS.put(app.R.id.action_bar_left, 3);
        // This id is a raw integer rather than an R reference, so it must be updated by hand
        // whenever the layout ids change.
        VIEWS_WITH_IDS.put(2131366175, 4);
        VIEWS_WITH_IDS.put(app.R.id.row_sub, 5);
        VIEWS_WITH_IDS.put(app.R.id.action_bar_right, 6);
        VIEWS_WITH_IDS.put(app.R.id.bottom_divider, 7);
        VIEWS_WITH_IDS.put(app.R.id.action_menu_view, 8);
        VIEWS_WITH_IDS.put(app.R.id.main_title, 9);
    }

    public long mDirtyFlags = -1L;
    public SettingsToolbarBinding(View root) {
        // 10 slots cover the highest index in VIEWS_WITH_IDS, which is 9.
        this(root, androidx.databinding.n_2.r(root, 10, null, VIEWS_WITH_IDS));
    }
    private SettingsToolbarBinding(View root, Object[] params) {
        // Zero local fields, because nothing in this binding is observed.
        super(0, root, null);
        ((ConstraintLayout) params[0]).setTag(null);
        y(root);
        p();
    }
    @Override
    public final void h() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean n() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int localFieldId, int id, Object obje) {
        return false;
    }
    @Override
    public final boolean z(int variableId, Object variable) {
        // Reports every variable id as accepted even though none are stored, so setting any
        // variable here has no effect.
        return true;
    }

}
