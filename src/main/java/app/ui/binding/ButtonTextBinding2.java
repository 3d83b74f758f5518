package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;
/**
 * Layout with confirm and cancel text that holds no bound data. The second text view is looked up
 * but not passed to the base class.
 */
public final class ButtonTextBinding2 extends TwoTextButtonBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.contact_actionNoButton, 1);
        sparseIntArray.put(R.id.contact_detail_secondText, 2);
        sparseIntArray.put(R.id.item_detail_captionText, 3);
        sparseIntArray.put(R.id.contact_actionOKButton, 4);
    }

    public ButtonTextBinding2(View root) {
        // The array has 5 slots. Index 0 is the root, and 1 to 4 come from viewIds.
        this(root, r(root, 5, null, viewIds));
    }

    private ButtonTextBinding2(View root, Object[] viewList) {
        super(null, root, (TeviButton) viewList[4], (MaterialTextView) viewList[1], (MaterialTextView) viewList[3]);
        TeviButton actionButton = (TeviButton) viewList[4];
        MaterialTextView titleText = (MaterialTextView) viewList[1];
        MaterialTextView captionText = (MaterialTextView) viewList[3];
        MaterialTextView secondText = (MaterialTextView) viewList[2];

        // All bits are set until p() resets them to 0x1, so n() reports pending work right after
        // construction.
        dirtyFlags = -1L;
        ((ConstraintLayout) viewList[0]).setTag(null);
        // Views are attached before p() schedules the first pass.
        y(root);
        p();
    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean z(int variableId, Object value) {
        return true;
    }
}
