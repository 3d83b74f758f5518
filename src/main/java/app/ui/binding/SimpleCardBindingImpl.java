package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

/**
 * Binding with no bound expressions; h() only clears the flags.
 */
public final class SimpleCardBindingImpl extends ItemHeaderBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(2131362452, 2);
        sparseIntArray.put(2131366061, 3);
        sparseIntArray.put(2131365337, 4);
    }

    public SimpleCardBindingImpl(Object dataBindingComponent, View root, View divider, ConstraintLayout header, AppCompatTextView optionsButton, AppCompatTextView subtitleText) {
        super(dataBindingComponent, root, divider, header, optionsButton, subtitleText);
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int field, int flags, Object object) {
        return false;
    }

    @Override
    public final boolean z(int field, Object viewModel) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
