/*
 * Concrete binding with no variables. The public constructor gathers the layout's views into a
 * six-slot array and hands five of them to AvatarButtonsBinding. Each bind pass only moves
 * dirtyFlags from pending to clear, because nothing is bound to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;

public final class ButtonCardBinding5 extends AvatarButtonsBinding {

    /**
     * Maps layout view ids to array slots 1 to 5; slot 0 holds the root layout, which has no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363487, 1);
        sViewsWithIds.put(2131366061, 2);
        sViewsWithIds.put(2131365393, 3);
        sViewsWithIds.put(2131362265, 4);
        sViewsWithIds.put(2131362281, 5);
    }

    public ButtonCardBinding5(View root) {
        // The slot count 6 must cover the highest index read, 5, or views[5] would throw
        // ArrayIndexOutOfBoundsException.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ButtonCardBinding5(View root, Object[] views) {
        super(null, root, (TeviButton) views[4], (TeviButton) views[5], (ShapeableImageView) views[1],
                 (AppCompatTextView) views[3], (AppCompatTextView) views[2]);
        // Starts with every bit set so the binding reads as pending until invalidateAll() runs.
        dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        // invalidateAll() narrows the flags to the single initial bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind step, and it makes hasPendingBindings report
            // false afterwards.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 set during construction.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every input because this binding tracks no observable fields.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Accepts every variable id and ignores the value, so callers never see false.
        return true;
    }
}
