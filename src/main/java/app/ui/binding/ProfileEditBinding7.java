/*
 * Holds views that are passed in and stored by SearchAppBarBinding; no variable, observable or
 * view update is bound. invalidateAll() sets bit 1 and asks for a rebind, executeBindings() clears
 * it, and hasPendingBindings() reports whether that bit is still waiting.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.R;
import com.drasavio.ds.components.DsAppBar;


/**
 * Binding with no variables: executeBindings() only clears the flag and never updates a view.
 */
public final class ProfileEditBinding7 extends SearchAppBarBinding {

    /**
     * Gives view ids slots 1 to 12; slot 0 is not listed.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cpvEditProfileHeadEdit, 1);
        viewIdMap.put(R.id.line_hoz1, 2);
        viewIdMap.put(R.id.userNickNameTitle, 3);
        viewIdMap.put(R.id.btnNext, 4);
        viewIdMap.put(R.id.containerView, 5);
        viewIdMap.put(R.id.cpvPassWord, 6);
        viewIdMap.put(R.id.btnGender, 7);
        viewIdMap.put(R.id.tvBestSponsor, 8);
        viewIdMap.put(R.id.layoutEditProfileFromRoot1, 9);
        viewIdMap.put(R.id.btnSave, 10);
        viewIdMap.put(R.id.btnCancel, 11);
        viewIdMap.put(R.id.editPhone, 12);
    }

    /**
     * Starts at zero; nothing is pending until invalidateAll() sets the single bit 1.
     */
    public long mDirtyFlags;

    public ProfileEditBinding7(final Object component,
                        final View rootView,
                        final MaterialButton btnNextRoot1,
                        final View cpvEditProfileRootHeadEdit,
                        final ConstraintLayout layoutEditProfileFromRoot,
                        final AppCompatEditText cpvEditProfileFromRoot,
                        final LinearLayout layoutEditProfileFromRoot1,
                        final DsAppBar profileEditToolBar) {
        // Views go straight to the superclass; nothing here tags the root or schedules a bind.
        super(component, rootView, btnNextRoot1, cpvEditProfileRootHeadEdit, layoutEditProfileFromRoot,
                cpvEditProfileFromRoot, layoutEditProfileFromRoot1,
                profileEditToolBar);
    }

    @Override
    public boolean setVariable(final int n, final Object observableValue) {
        // Accepts every ID, including unknown ones, without storing the value.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so repeated calls still leave exactly one pending bit.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int i, final Object o, final int i2) {
        // Returns false for every slot, so no change ever adds a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state so that hasPendingBindings() returns false again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
