/*
 * Binds a player layout: a FrameLayout root that holds a PlayerView and a PlayerControlView, both
 * found by id through mapBindings. No data is bound, so executeBindings() only clears the mask and
 * setVariable() accepts any id without storing the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import app.base.BaseViewModel;

public final class VideoPlayerBindingImpl extends ViewPlayerBinding {

    public static final SparseIntArray viewIdIndices;
    public final FrameLayout container;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(2131364563, 1);
        sparseIntArray.put(2131364562, 2);
    }

    public VideoPlayerBindingImpl(View view) {
        // 3 slots: the root goes in slot 0 and the two player views mapped by id go in slots 1 and
        // 2.
        this(view, mapBindings(null, view, 3, null, viewIdIndices));
    }

    private VideoPlayerBindingImpl(View view, Object[] arrayOfObjects) {
        super(null, view, (PlayerControlView) arrayOfObjects[2], (PlayerView) arrayOfObjects[1]);
        PlayerControlView controlView = (PlayerControlView) arrayOfObjects[2];
        PlayerView playerView = (PlayerView) arrayOfObjects[1];
        this.dirtyFlags = -1L;
        FrameLayout container2 = (FrameLayout) arrayOfObjects[0];
        // The root FrameLayout is kept in its own field, and its mapping tag is cleared before
        // setRootTag() runs.
        this.container = container2;
        container2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do; it only keeps hasPendingBindings() true until the next
            // executeBindings() pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int field, Object object, int flags) {
        return false;
    }

    @Override
    public final boolean setVariable(int field, Object viewModel) {
        return true;
    }
}
