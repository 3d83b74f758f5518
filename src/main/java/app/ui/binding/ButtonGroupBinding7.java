/*
 * Binding for a layout of three buttons and two plain views, with no bound variables. The public
 * constructor walks the root view once with mapBindings, producing a six-slot array from the id
 * table below. The private constructor then casts those slots into the parent's typed fields, tags
 * the root and schedules the first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

public final class ButtonGroupBinding7 extends ButtonTripleBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int autoField, final Object observable, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    public final static SparseIntArray viewIndices;
    public ButtonGroupBinding7(final View rootView) {
        // Six slots: slot 0 holds the root constraint layout and slots 1 to 5 hold the five ids
        // mapped in the static block.
        this(rootView, mapBindings(null, rootView, 6, null, viewIndices));
    }

    // Maps the views once and hands the result to the parent constructor.
    private ButtonGroupBinding7(final View rootView, final Object[] bindings) {
        // Slots are passed out of order: 5, 3 and 1 become the three buttons and 2 and 4 the two
        // plain views, following the parent's parameter order.
        super(null, rootView, ((TeviButtonTextSub) bindings[5]), ((TeviButtonTextSub) bindings[3]), ((TeviButtonTextSub) bindings[1]), ((View) bindings[2]), ((View) bindings[4]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above; storing this binding on the root now lets it be
        // found from the view later.
        setRootTag(rootView);
        // Sets bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.down_view_id, 1);
        viewIndices.put(R.id.start, 2);
        viewIndices.put(R.id.title_image, 3);
        viewIndices.put(R.id.middle, 4);
        viewIndices.put(R.id.sort_src_text, 5);
    }
}
