package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

/**
 * Binding with a single dirty bit; the only binding applies spacing to the title once, after invalidateAll()
 * marks everything dirty.
 */
public final class TitleTextBinding2 extends n_2 {
    public final MaterialTextView titleText;
    public long dirtyFlags;

    public TitleTextBinding2(View view) {
        this(view, mapBindings(null, view, 2, null, null));
    }

    private TitleTextBinding2(View view, Object[] bindings) {
        super(0, view, null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[1];
        this.titleText = materialTextView;
        // All bits set so the first executeBindings() pass treats every binding as changed.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        materialTextView.setTag(null);
        // setRootTag(view) must run before invalidateAll() so the view is attached when the first rebind is requested.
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
        return true;
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is the only flag this binding uses; it is set by invalidateAll() and cleared above.
        if ((j & 1) != 0) {
            ImageBinder.applySpacing(this.titleText, ResourceResolver.getDimension(this.titleText, 2131165563), null, null, null, null);
        }
    }
}
