package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


public final class SingleViewBinding2 extends AbstractBinding {
    /**
     * Maps a single view id to slot 1.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        SingleViewBinding2.sViewIdMap.put(2131366169, 1);
    }

    public SingleViewBinding2(final int n, final View view, final Object o) {
        // Forwards all three arguments unchanged to AbstractBinding.
        super(n, view, o);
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
            this.dirtyFlags = 1L;
        }
        this.u();
    }

    @Override
    public final boolean s(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean z(final int n, final Object n2) {
        return true;
    }
}
