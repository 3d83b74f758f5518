package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import app.base.BaseViewModel;

/**
 * Binding with no data variables; the text view comes from the superclass and nothing is written
 * to it in h().
 */
public final class ChipTextBinding extends SingleTextBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The content view is found by id and placed at index 1, which the constructor casts to
        // AppCompatTextView.
        sparseIntArray.put(app.R.id.content_view, 1);
    }

    public ChipTextBinding(View view) {
        // Two slots: index 0 is the root LinearLayout, index 1 the content view.
        this(view, n_2.r(view, 2, null, sViewsWithIds));
    }

    private ChipTextBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        y(view);
        p();
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
