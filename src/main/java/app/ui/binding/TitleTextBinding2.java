package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

/**
 * Binding with a single dirty bit; the only binding applies spacing to the title once, after p()
 * marks everything dirty.
 */
public final class TitleTextBinding2 extends n_2 {
    public final MaterialTextView titleText;
    public long dirtyFlags;

    public TitleTextBinding2(View view) {
        this(view, n_2.r(view, 2, null, null));
    }

    private TitleTextBinding2(View view, Object[] bindings) {
        super(0, view, null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[1];
        this.titleText = materialTextView;
        // All bits set so the first h() pass treats every binding as changed.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        materialTextView.setTag(null);
        // y(view) must run before p() so the view is attached when the first rebind is requested.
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
        // Bit 1 is the only flag this binding uses; it is set by p() and cleared above.
        if ((j & 1) != 0) {
            ImageBinder.applySpacing(this.titleText, ResourceResolver.getDimension(this.titleText, 2131165563), null, null, null, null);
        }
    }
}
