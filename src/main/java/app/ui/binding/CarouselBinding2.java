package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.drasavio.commoncomponents.carousel.CarouselView;

import app.base.BaseViewModel;

/**
 * This binding has no variables of its own, so h() only clears the dirty flag.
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

    /**
     * Unlike the other bindings here, this constructor neither tags views nor calls p(); the
     * caller supplies the views.
     */
    public CarouselBinding2(Object obj, View view, CarouselView carouselView, LinearLayout linearLayout) {
        super(obj, view, carouselView, linearLayout);
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
