/*
 * Looks up a layout with a back toolbar and user detail rows by mapping 17 slots from the root and
 * keeps eight of them as final fields; it binds no data. executeBindings() only clears the flags,
 * onFieldChange() never reports a change and setVariable() reports every id as set, so pending
 * work comes only from construction or invalidateAll().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

public final class SettingsToolbarBinding extends ToolbarBaseBinding {

    /**
     * Slots 2 to 9 are mapped but stored in no field; slot 4 is keyed by a numeric id rather than
     * an R constant.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(app.R.id.toolbar_back, 1);
        VIEWS_WITH_IDS.put(app.R.id.row_icon_start, 2);
        VIEWS_WITH_IDS.put(app.R.id.action_bar_left, 3);
        VIEWS_WITH_IDS.put(2131366175, 4);
        VIEWS_WITH_IDS.put(app.R.id.row_sub, 5);
        VIEWS_WITH_IDS.put(app.R.id.action_bar_right, 6);
        VIEWS_WITH_IDS.put(app.R.id.bottom_divider, 7);
        VIEWS_WITH_IDS.put(app.R.id.action_menu_view, 8);
        VIEWS_WITH_IDS.put(app.R.id.main_title, 9);
        VIEWS_WITH_IDS.put(app.R.id.tv_user_id, 10);
        VIEWS_WITH_IDS.put(app.R.id.tv_country, 11);
        VIEWS_WITH_IDS.put(app.R.id.tv_user_detail, 12);
        VIEWS_WITH_IDS.put(app.R.id.divider_dob, 13);
        VIEWS_WITH_IDS.put(app.R.id.ll_dob, 14);
        VIEWS_WITH_IDS.put(app.R.id.tv_dob, 15);
        VIEWS_WITH_IDS.put(app.R.id.btn_user_action, 16);
    }
    // The views that the user information screen reads.
    public final TeviToolbarBack toolbar;
    public final TextView tvUserId;
    public final TextView tvCountry;
    public final TextView tvUserDetail;
    public final View dividerDob;
    public final LinearLayout llDob;
    public final TextView tvDob;
    public final TeviButton btnUserAction;

    /**
     * Starts at -1 so hasPendingBindings() is true before the first pass.
     */
    public long mDirtyFlags = -1L;
    public SettingsToolbarBinding(View root) {
        // 17 slots cover the highest index in VIEWS_WITH_IDS, which is 16.
        this(root, mapBindings(null, root, 17, null, VIEWS_WITH_IDS));
    }
    private SettingsToolbarBinding(View root, Object[] params) {
        super(0, root, null);
        // Slot 0 is kept in no field; only its tag is reset below.
        this.toolbar = (TeviToolbarBack) params[1];
        this.tvUserId = (TextView) params[10];
        this.tvCountry = (TextView) params[11];
        this.tvUserDetail = (TextView) params[12];
        this.dividerDob = (View) params[13];
        this.llDob = (LinearLayout) params[14];
        this.tvDob = (TextView) params[15];
        this.btnUserAction = (TeviButton) params[16];
        ((ConstraintLayout) params[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and requests the first rebind.
        invalidateAll();
    }
    @Override
    protected final void executeBindings() {
        // No views take data, so a pass only clears the flags, which turns hasPendingBindings()
        // false.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns a single bit; executeBindings() treats it no differently from any other
            // value.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obje, int id) {
        // No observed fields, so a change never marks this binding dirty.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
