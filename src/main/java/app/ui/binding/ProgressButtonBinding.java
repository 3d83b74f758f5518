/*
 * Binds a 12-slot card layout whose only dynamic work is setting a drawable on the primaryText
 * view. The constructor maps the views, hands eight of them to the base, clears the tags of the
 * root card and primaryText, and invalidates. executeBindings applies the drawable whenever bit 1
 * is set, and with no variables or observed fields only invalidateAll sets that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;
import resources.ResourceUtils;
import adapters.BindingAdapters;

public final class ProgressButtonBinding extends LoadingListBinding {
    public static final SparseIntArray viewsWithIds;
    
	public long dirtyFlags;

    static {
        // Slots 2 to 11 are found by view id; slots 0 and 1 are absent from this map and have
        // their tags cleared in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363487, 2);
        sparseIntArray.put(2131366061, 3);
        sparseIntArray.put(2131365388, 4);
        sparseIntArray.put(2131363569, 5);
        sparseIntArray.put(2131366134, 6);
        sparseIntArray.put(2131366136, 7);
        sparseIntArray.put(2131362417, 8);
        sparseIntArray.put(2131364285, 9);
        sparseIntArray.put(2131362520, 10);
        sparseIntArray.put(2131364714, 11);
    }

    /**
     * Snapshots and clears the flags under the lock, then works from the snapshot so a flag set
     * meanwhile survives to the next pass. Example: after construction the flags are 1, so 1 & 1
     * is nonzero and the drawable is set; a second pass with flags 0 skips it.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            MaterialTextView materialTextView = this.primaryText;
            BindingAdapters.setDrawables(materialTextView, null,
                ResourceUtils.getDrawable(materialTextView, 2131165607),
                ResourceUtils.getDrawable(this.primaryText, 2131165607),
                 null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 1, the only bit executeBindings checks, then requests a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }

    public ProgressButtonBinding(View view) {
        // mapBindings fills 12 slots, the root card at 0 and the id-mapped views at 2 to 11.
        this(view, mapBindings(null, view, 12, null, viewsWithIds));
    }

    private ProgressButtonBinding(View view, Object[] views) {
        super(null, view, (TeviButton) views[8], (CircularProgressIndicator) views[10], (ShapeableImageView) views[5], (LinearLayout) views[9], (RecyclerView) views[11], (MaterialTextView) views[1], (MaterialTextView) views[4], (MaterialTextView) views[7]);
        TeviButton teviButton = (TeviButton) views[8];
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) views[10];
        ShapeableImageView shapeableImageView = (ShapeableImageView) views[2];
        ShapeableImageView shapeableImageView2 = (ShapeableImageView) views[5];
        LinearLayout linearLayout = (LinearLayout) views[9];
        RecyclerView recyclerView = (RecyclerView) views[11];
        MaterialTextView materialTextView = (MaterialTextView) views[1];
        MaterialTextView materialTextView2 = (MaterialTextView) views[4];
        MaterialTextView materialTextView3 = (MaterialTextView) views[3];
        MaterialTextView materialTextView4 = (MaterialTextView) views[6];
        MaterialTextView materialTextView5 = (MaterialTextView) views[7];
        
        // -1 marks every bit until invalidateAll below replaces it with 1, after the tags are
        // cleared and the root tag is set.
        this.dirtyFlags = -1;
        ((MaterialCardView) views[0]).setTag(null);
        this.primaryText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
