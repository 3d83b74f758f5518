/*
 * Binds a scrollable layout with a caption. mapBindings fills a thirteen-slot array from
 * VIEW_INDEXES. Slot 0 is kept as the root frame, slot 1 as an inner linear layout, and slot 2
 * goes to the superclass as captionText. The only binding step runs when invalidateAll() sets bit
 * 1 and applies dimension resources as spacing to the inner layout and the caption. setVariable()
 * and onFieldChange() leave the flags unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class ScrollableBinding extends CaptionBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * At -1 every bit is set until the constructor's invalidateAll() leaves only bit 1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;

    static {
        // Maps plain view ids to slots 3 to 12; slots 0 to 2 are the tagged views the constructor
        // keeps.
        ScrollableBinding.VIEW_INDEXES.put(2131363341, 3);
        ScrollableBinding.VIEW_INDEXES.put(2131363348, 4);
        ScrollableBinding.VIEW_INDEXES.put(2131363387, 5);
        ScrollableBinding.VIEW_INDEXES.put(2131364728, 6);
        ScrollableBinding.VIEW_INDEXES.put(2131365990, 7);
        ScrollableBinding.VIEW_INDEXES.put(2131364625, 8);
        ScrollableBinding.VIEW_INDEXES.put(2131366012, 9);
        ScrollableBinding.VIEW_INDEXES.put(2131364127, 10);
        ScrollableBinding.VIEW_INDEXES.put(2131365791, 11);
        ScrollableBinding.VIEW_INDEXES.put(2131362120, 12);
    }

    public ScrollableBinding(View root) {
        this(root, mapBindings(null, root, 13, null, ScrollableBinding.VIEW_INDEXES));
    }

    private ScrollableBinding(View root, Object[] elements) {
        super(null, root, (MaterialTextView) elements[0x0002]);
        // Thirteen slots cover indexes 0 to 12; the root, the inner layout and the title use 0 to
        // 2.
        // Views 3 to 12 are only looked up here; none is kept or bound.
        MaterialTextView actionText = (MaterialTextView) elements[0x000C];
        ShapeableImageView firstImage = (ShapeableImageView) elements[0x0003];
        ShapeableImageView secondImage = (ShapeableImageView) elements[0x0004];
        ShapeableImageView thirdImage = (ShapeableImageView) elements[0x0005];
        LinearLayout itemsLayout = (LinearLayout) elements[0x000A];
        RecyclerView recyclerView = (RecyclerView) elements[0x0008];
        NestedScrollView scrollView = (NestedScrollView) elements[0x0006];
        MaterialTextView firstText = (MaterialTextView) elements[0x000B];
        MaterialTextView secondText = (MaterialTextView) elements[0x0007];
        MaterialTextView thirdText = (MaterialTextView) elements[0x0009];
        this.mboundView0 = (FrameLayout) elements[0x0000];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) elements[0x0001];
        this.mboundView1.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // Runs last, after the kept views are assigned, because the binding pass it schedules
        // reads them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long bg;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a bit set during the pass is kept
            // for the next.
            bg = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is the only bit tested, and invalidateAll() is what sets it.
        if((bg & 0x0001L) != 0) {
            LinearLayout mboundView1 = this.mboundView1;
            // One dimension fills the fourth and fifth spacing arguments of the inner layout, with
            // the first three null; which sides these are is defined by applySpacing.
            ImageBinder.applySpacing(mboundView1, null, null, null, ResourceResolver.linearLayoutDimen(mboundView1, 2131165405), ResourceResolver.linearLayoutDimen(this.mboundView1, 2131165405));
            MaterialTextView txtTitle = this.captionText;
            // For the caption, a different dimension fills the second and third arguments instead.
            ImageBinder.applySpacing(txtTitle, null, ResourceResolver.textViewDimen(txtTitle, 2131165563), ResourceResolver.textViewDimen(this.captionText, 2131165563), null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x0001L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        // Returns true for any id and stores nothing.
        boolean isSet = true;
        return isSet;
    }
}
