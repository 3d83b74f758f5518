package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import app.base.BaseViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Concrete binding with no bindable variables. Its flags only mark the pending initial pass, which
 * writes nothing.
 */
public final class ButtonPairBinding10 extends MessageButtonsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 3 must match the casts in the constructor, and slot 0 is the root
        // LinearLayout.
        sparseIntArray.put(2131365393, 1);
        sViewsWithIds.put(2131362364, 2);
        sViewsWithIds.put(2131362146, 3);
    }

    public ButtonPairBinding10(View root) {
        // 4 is the highest slot, 3, plus one.
        this(root, n_2.r(root, 4, null, sViewsWithIds));
    }

    private ButtonPairBinding10(View root, Object[] views) {
        super(null, root, (MaterialButton) views[3], (MaterialButton) views[2], (MaterialTextView) views[1]);
        // Stays pending until p() narrows the flags to the single initial bit.
        dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        y(root);
        p();
    }

    @Override
    public final void h() {
        synchronized (this) {
            // There is nothing to write, so a rebind only clears the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean z(int i, Object baseViewModel) {
        return true;
    }
}
