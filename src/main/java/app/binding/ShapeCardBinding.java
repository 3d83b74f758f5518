/*
 * Binding for the shape card layout. The constructor maps six slots, clears their tags and
 * requests a first bind. The one bound expression sets a fixed drawable on textView2 and is
 * applied only when invalidateAll() has raised bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class ShapeCardBinding extends ShapeCardBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Four view IDs take slots 2 to 5. Slot 1 has no entry here.
        sparseIntArray.put(2131363134, 2);
        sparseIntArray.put(2131363133, 3);
        sparseIntArray.put(2131363318, 4);
        sparseIntArray.put(2131363742, 5);
    }

    public ShapeCardBinding(View view) {
        // mapBindings() fills six slots, with slot 0 holding the root ConstraintLayout.
        this(null, view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ShapeCardBinding(Object obj, View view, Object[] objArr) {
        // Slot 3 becomes topMarker and slot 2 bottomMarker, and slot 1, the text view, is passed
        // last.
        super(obj, view, (View) objArr[3], (View) objArr[2], (ShapeableImageView) objArr[4], (AppCompatImageView) objArr[5], (MaterialTextView) objArr[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // textView2 is the one view with a bound expression, so its tag is cleared along with the
        // root's.
        this.textView2.setTag(null);
        setRootTag(view);
        // Sets the flag to 1, so the first pass applies the drawable.
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }

    @Override // ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a bit raised during the
            // pass survives for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j & 1) != 0) {
            // The drawable fills the first drawable argument; the other four are null.
            BindingAdapters.setDrawables(this.textView2, ResourceUtils.getDrawable(this.textView2, 2131165399), null, null, null, null);
        }
    }
}
