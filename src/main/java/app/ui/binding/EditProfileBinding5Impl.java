package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.live.create.LiveSetupViewModel;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of edit_profile_5, the live setup screen (LiveSettingsFragment). The root is slot 0
 * and the views the superclass holds carry the tags binding_1 to binding_26, in its
 * constructor's order; none has a binding expression, so the screen sets them itself. Variable
 * 61 is the screen's view model, as the base fragment sets it.
 */
public final class EditProfileBinding5Impl extends EditProfileBinding5 {

    public EditProfileBinding5Impl(View root) {
        this(root, mapBindings(null, root, 27, null, null));
    }

    private EditProfileBinding5Impl(View root, Object[] views) {
        super(null, root, (MaterialButton) views[1], (AppCompatEditText) views[2],
                (AppCompatEditText) views[3], (AppCompatImageView) views[4], (AppCompatImageView) views[5],
                (AppCompatImageView) views[6], (ShapeableImageView) views[7], (ShapeableImageView) views[8],
                (AppCompatImageView) views[9], (ShapeableImageView) views[10], (ShapeableImageView) views[11],
                (ConstraintLayout) views[12], (ConstraintLayout) views[13], (ConstraintLayout) views[14],
                (LinearLayout) views[15], (LinearLayout) views[16], (LinearLayout) views[17],
                (LinearLayout) views[18], (LinearLayout) views[19], (LinearLayout) views[20],
                (CoordinatorLayout) views[21], (DsAppBar) views[22], (MaterialTextView) views[23],
                (AppCompatTextView) views[24], (View) views[25], (AppCompatTextView) views[26]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (61 == variableId) {
            viewModel = (LiveSetupViewModel) variable;
            return true;
        }
        return false;
    }
}
