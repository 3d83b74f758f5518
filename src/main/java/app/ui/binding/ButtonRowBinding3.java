/*
 * Binding for a row with a main button, two linear layouts and a message text under a frame root,
 * with no bound variables. The public constructor maps the views into a five-slot array. The
 * private one hands three of those views to the parent, keeps the frame in its own field, tags the
 * root and schedules the first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;

public final class ButtonRowBinding3 extends ButtonRowBinding2 {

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

    /**
     * Root of the layout, taken from slot 0 of the mapped array.
     */
    public final FrameLayout frame;
    public final static SparseIntArray viewIndices;
    public ButtonRowBinding3(final View rootView) {
        // Five slots: slot 0 for the frame and slots 1 to 4 for the ids in the static block.
        this(rootView, mapBindings(null, rootView, 5, null, viewIndices));
    }

    // Maps the views once and hands the result to the parent constructor.
    private ButtonRowBinding3(final View rootView, final Object[] bindings) {
        // Slot 4 is the button and slots 1 and 3 are the two layouts, in the order the parent
        // constructor expects.
        super(null, rootView, ((TeviButtonSolidMain) bindings[4]), ((LinearLayout) bindings[1]), ((LinearLayout) bindings[3]));
        final MaterialTextView message = ((MaterialTextView) bindings[2]);
        this.frame = ((FrameLayout) bindings[0]);
        // The frame's tag is cleared before setRootTag stores this binding on the root, and
        // invalidateAll then queues the first pass.
        this.frame.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.color_scheme_budget, 1);
        viewIndices.put(R.id.media_card_settings, 2);
        viewIndices.put(R.id.both_window, 3);
        viewIndices.put(R.id.perplexing, 4);
    }
}
