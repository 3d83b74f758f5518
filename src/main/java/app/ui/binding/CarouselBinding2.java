package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.drasavio.commoncomponents.carousel.CarouselView;

import app.base.BaseViewModel;

/**
 * This binding has no variables of its own, so executeBindings() only clears the dirty flag.
 */
public final class CarouselBinding2 extends CarouselBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The carousel layout is looked up by id and stored at index 1 of the bindings array.
        sparseIntArray.put(app.R.id.carousel_layout, 1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }

    /**
     * Unlike the other bindings here, this constructor neither tags views nor calls invalidateAll(); the
     * caller supplies the views.
     */
    public CarouselBinding2(Object obj, View view, CarouselView carouselView, LinearLayout linearLayout) {
        super(obj, view, carouselView, linearLayout);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
