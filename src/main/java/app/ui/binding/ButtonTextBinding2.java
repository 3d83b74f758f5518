/*
 * Binding for a layout with no bound expressions: the public constructor maps the root's views
 * into a five-slot array, passes slots 4, 1 and 3 to the superclass, and schedules a first pass
 * whose only effect is clearing the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;
public final class ButtonTextBinding2 extends TwoTextButtonBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Each id maps to its slot in the array mapBindings fills; slot 0 is left for the root, so
        // the array size passed below is 5, one more than the highest slot.
        sparseIntArray.put(R.id.contact_actionNoButton, 1);
        sparseIntArray.put(R.id.contact_detail_secondText, 2);
        sparseIntArray.put(R.id.item_detail_captionText, 3);
        sparseIntArray.put(R.id.contact_actionOKButton, 4);
    }

    public ButtonTextBinding2(View root) {
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    /**
     * Casts each slot to the view type the layout must supply there; a mismatch in the inflated
     * layout throws ClassCastException during construction.
     */
    private ButtonTextBinding2(View root, Object[] viewList) {
        super(null, root, (TeviButton) viewList[4], (MaterialTextView) viewList[1], (MaterialTextView) viewList[3]);
        TeviButton actionButton = (TeviButton) viewList[4];
        MaterialTextView titleText = (MaterialTextView) viewList[1];
        MaterialTextView captionText = (MaterialTextView) viewList[3];
        MaterialTextView secondText = (MaterialTextView) viewList[2];

        // All bits are set until invalidateAll() resets them to 0x1, so hasPendingBindings() reports pending work right after
        // construction.
        dirtyFlags = -1L;
        ((ConstraintLayout) viewList[0]).setTag(null);
        // Views are attached before invalidateAll() schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value or requesting a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
