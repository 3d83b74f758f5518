/*
 * Binds a photo tile whose only runtime work is tracking a single setup flag; there are no
 * dimension or variable bindings. The constructor fills a six-slot array, passes the button at
 * slot 5 and the image at slot 2 to the superclass and keeps the root FrameLayout. It then
 * registers the root and calls invalidateAll(). executeBindings() just clears dirtyFlags, so any
 * rebind leaves the views untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

public final class PhotoTileBinding extends ButtonImageBinding5 {
    /**
     * Slots 1 to 5 come from this map. Slot 0, the root, has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final FrameLayout container;

    static {
        sViewsWithIds.put(2131363708, 1);
        sViewsWithIds.put(2131363419, 2);
        sViewsWithIds.put(2131366061, 3);
        sViewsWithIds.put(2131365393, 4);
        sViewsWithIds.put(2131362236, 5);
    }

    public PhotoTileBinding(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private PhotoTileBinding(View view, Object[] r) {
        super(null, view, (TeviButton) r[5], (ShapeableImageView) r[2]);
        // The size is 6 because the highest slot is 5.
        // Views of the layout that the binding keeps no field for
        ShapeableImageView imageView = (ShapeableImageView) r[1];
        // Together with the cast above, these keep no reference but fail with ClassCastException
        // if slots 1, 4 or 3 hold other view types.
        MaterialTextView textView = (MaterialTextView) r[4];
        MaterialTextView textView2 = (MaterialTextView) r[3];
        // invalidateAll() below overwrites this with 1. The value -1 only covers the span before
        // that call.
        this.dirtyFlags = -1L;

        this.container = (FrameLayout) r[0];
        this.container.setTag(null);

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
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object viewModel) {
        // Returns true for every id; nothing is stored.
        return true;
    }
}
