package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

/**
 * Binds a frame holding subtitle and count texts; both get the same spacing dimension once on the
 * first pass.
 */
public final class PackageCountBinding extends StatsRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final FrameLayout frameLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Icon and line views sit at indices 3 and 4; indices 1 and 2 are the tagged text views.
        sparseIntArray.put(app.R.id.rating_icon, 3);
        sViewsWithIds.put(app.R.id.line, 4);
    }

    public PackageCountBinding(View view) {
        // Five slots: root frame at 0, two texts at 1 and 2, icon at 3, line at 4.
        this(view, n_2.r(view, 5, null, sViewsWithIds));
    }

    private PackageCountBinding(View view, Object[] bindings) {
        // Argument order to the superclass is line view, icon, then the texts at indices 1 and 2.
        super(null, view, (View) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameLayout = frameLayout;
        frameLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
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
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 1 exists, so spacing is reapplied only after p() marks the binding dirty.
        if ((j & 1) != 0) {
            ImageBinder.applySpacing(this.subtitleText, ResourceResolver.getDimension(this.subtitleText, 2131165437), null, null, null, null);
            ImageBinder.applySpacing(this.countText, ResourceResolver.getDimension(this.countText, 2131165437), null, null, null, null);
        }
    }
}
