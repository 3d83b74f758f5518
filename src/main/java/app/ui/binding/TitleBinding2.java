package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.drasavio.android.R;


/**
 * Binding with no data: h() only clears its flags and never touches a view.
 */
public final class TitleBinding2 extends AbstractBinding {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        // Maps three view ids to the indexes 1 through 3.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.logoutButton, 1);
        viewIdIndex.put(R.id.titleView, 2);
        viewIdIndex.put(R.id.textView7, 3);
    }

    /**
     * Unlike the other bindings, the caller chooses the first argument instead of it being fixed
     * here.
     */
    public TitleBinding2(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            // Setting the flag makes n() report true until the next h() clears it.
            this.dirtyFlags = 1L;
        }
        this.u();
    }

    @Override
    public final boolean s(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean z(final int n, final Object observableValue) {
        // Returns true for any id and value and stores nothing.
        return true;
    }
}
