/*
 * Wraps an inflated row. The constructor collects five views, passes four to the superclass,
 * clears the tags on the root frame and two text views, then requests a first rebind.
 * executeBindings() only calls ImageBinder.applySpacing on the two text views, with a dimension
 * looked up by ResourceResolver, and only while bit 1 is dirty, which only invalidateAll() sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;


import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

public final class PackageCountBinding extends StatsRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final FrameLayout frameLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only indices 3 and 4 are pinned to ids here; the constructor reads index 0 as the root
        // frame and indices 1 and 2 as text views.
        sparseIntArray.put(app.R.id.rating_icon, 3);
        sViewsWithIds.put(app.R.id.line, 4);
    }

    public PackageCountBinding(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private PackageCountBinding(View view, Object[] bindings) {
        // Bindings go to the superclass in the order 4, 3, 1, 2, so the view at index 3 must be a
        // MaterialTextView and the one at index 4 may be any View; changing either view's type in
        // the layout breaks these casts.
        super(null, view, (View) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameLayout = frameLayout;
        frameLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        invalidateAll();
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
        // Every id is accepted but ignored, so no variable can mark this binding dirty.
        return true;
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 1 exists, so spacing is reapplied only after invalidateAll() marks the binding dirty.
        if ((j & 1) != 0) {
            // Each view looks up the same dimension resource id through itself, and the same four
            // trailing arguments are passed for both text views.
            ImageBinder.applySpacing(this.subtitleText, ResourceResolver.getDimension(this.subtitleText, 2131165437), null, null, null, null);
            ImageBinder.applySpacing(this.countText, ResourceResolver.getDimension(this.countText, 2131165437), null, null, null, null);
        }
    }
}
