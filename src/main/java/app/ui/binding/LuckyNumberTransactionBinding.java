/*
 * Binds a transaction row whose only bound work is applying one dimension resource to two detail
 * texts. The public constructor maps eight slots from the root, passes seven views to the
 * superclass, then calls invalidateAll(), which sets bit 0x2 so the first pass applies the
 * dimension; no other method here sets that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.LuckyNumberItemTransactionModel;
import com.drasavio.commoncomponents.button.TeviButton;

import adapters.ImageBinder;
import resources.ResourceResolver;
import app.base.BaseViewModel;

public final class LuckyNumberTransactionBinding extends ActionCardBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 3 to 7 come from this table, several of them keyed by raw resource ids; slots 1
        // and 2 are not listed, and slot 0 is the root.
        sparseIntArray.put(2131366061, 3);
        sparseIntArray.put(R.id.ad_ivCoin, 4);
        sparseIntArray.put(2131363692, 5);
        sparseIntArray.put(2131365235, 6);
        sparseIntArray.put(R.id.ad_header_textView, 7);
    }

    public LuckyNumberTransactionBinding(View root) {
        this(root, mapBindings(null, root, 8, null, viewIds));
    }

    /**
     * The superclass receives slot 7 first and slots 1 and 2 near the end, so the argument order
     * does not follow slot order; each cast must match the inflated view.
     */
    private LuckyNumberTransactionBinding(View root, Object[] viewList) {
        super(null, root, (TeviButton) viewList[7],
                (ShapeableImageView) viewList[5], (MaterialTextView) viewList[6],
                (MaterialTextView) viewList[4], (MaterialTextView) viewList[1],
                (MaterialTextView) viewList[2], (MaterialTextView) viewList[3]);

        // Starting from -1 makes hasPendingBindings() true before invalidateAll() narrows the
        // flags to 0x2.
        dirtyFlags = -1L;
        ((ConstraintLayout) viewList[0]).setTag(null);
        detailThree.setTag(null);
        detailFour.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long executeBindings;
        synchronized (this) {
            executeBindings = dirtyFlags;
            dirtyFlags = 0;
        }

        // Runs only after invalidateAll() sets 0x2, which applies the same dimension resource to both detail
        // texts.
        if ((0x2 & executeBindings) != 0) {
            MaterialTextView detailThree = this.detailThree;
            ImageBinder.applyDimension(detailThree, ResourceResolver.dimenForText(detailThree, 2131165457), null, null, null, null);

            MaterialTextView detailFour = this.detailFour;
            ImageBinder.applyDimension(detailFour, ResourceResolver.dimenForText(detailFour, 2131165457), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true only for id 5, after casting the value; a non-null value of another type throws
     * ClassCastException. The cast value sets no dirty bit and requests no rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        if (5 == variableId) {
            LuckyNumberItemTransactionModel model = (LuckyNumberItemTransactionModel) value;
            handled = true;
        }
        return handled;
    }
}
