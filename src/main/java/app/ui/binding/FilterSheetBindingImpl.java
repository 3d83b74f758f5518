package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.scrollView.MaxHeightNestedScrollView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of filter_sheet, the event editor's live settings sheet
 * (SettingLiveBottomSheetDialog). The root is slot 0 and the views the superclass holds carry
 * the tags binding_1 to binding_7, in its constructor's order; none has a binding expression,
 * so the screen sets them itself. It has no variables.
 */
public final class FilterSheetBindingImpl extends FilterSheetBinding {

    public FilterSheetBindingImpl(View root) {
        this(root, mapBindings(null, root, 8, null, null));
    }

    private FilterSheetBindingImpl(View root, Object[] views) {
        super(null, root, (TeviButtonSolidMain) views[1], (MaxHeightNestedScrollView) views[2],
                (ChipGroup) views[3], (AppCompatEditText) views[4], (ShapeableImageView) views[5],
                (View) views[6], (View) views[7]);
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
        return false;
    }
}
