package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;


/**
 * Binding for one text view; it has no variables and only a full-rebind bit.
 */
public final class SingleTextBinding extends TitleTextBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(2131365940, 1);
    }

    public SingleTextBinding(View root) {
        this(root, androidx.databinding.n_2.r(root, 2, null, VIEW_INDEXES));
    }

    private SingleTextBinding(View root, Object[] elements) {
        super(null, root, (MaterialTextView) elements[0x0001]);
        // Two slots: the root at 0 and the title text at 1.
        ((LinearLayout) elements[0x0000]).setTag(null);
        y(root);
        p();
    }

    @Override
    public final boolean n() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void h() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void p() {
        synchronized(this) {
            this.dirtyFlags = 0x0001L;
        }
        u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean z(int id, Object variable) {
        boolean isSet = true;
        return isSet;
    }
}
