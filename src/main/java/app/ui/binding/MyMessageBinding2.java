/*
 * Coordinates a message row made of four nested bindings and a set of directly mapped views,
 * binding no values itself and relaying all work to the nested bindings. Each nested binding
 * reports changes through onFieldChange, which sets its own bit in mDirtyFlags, while
 * invalidateAll sets a separate bit. hasPendingBindings and executeBindings handle the local flags
 * first and then every nested binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public final class MyMessageBinding2 extends ViewBinding {
    /**
     * Registers four included layouts in a 16-slot table: slot 1 lists the two layouts placed at
     * indices 3 and 4, slot 2 the two at indices 5 and 6.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps nine view ids to indices 7 through 15, after the indices taken by the included layouts,
     * so both tables stay within the 16 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks constraintRoot, 2 layoutBinding, 4 containerBinding, 8 iconRow and 16 a full
     * invalidation; zero means nothing is pending locally.
     */
    public long mDirtyFlags;

    static {
        IncludedLayouts layoutIncludes = new IncludedLayouts(16);
        sIncludes = layoutIncludes;
        layoutIncludes.setIncludes(1, new String[]{"include_dm_my_msg_reply_item", "include_dm_image_uploading"}, new int[]{3, 4}, new int[]{R.layout.include_dm_my_msg_reply_item, R.layout.include_dm_image_uploading});
        sIncludes.setIncludes(2, new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"}, new int[]{5, 6}, new int[]{R.layout.include_dm_my_msg_react_view, R.layout.include_dm_my_msg_action_time});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.thumbImage, 7);
        sViewsWithIds.put(R.id.btnAudio, 8);
        sViewsWithIds.put(R.id.btnPlay, 9);
        sViewsWithIds.put(R.id.audioWave, 10);
        sViewsWithIds.put(R.id.progressAudio, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.msgImage, 13);
        sViewsWithIds.put(R.id.msgBubbleImage, 14);
        sViewsWithIds.put(R.id.deletedImage, 15);
    }

    public MyMessageBinding2(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, LayoutBindingBase layoutBindingBase, ContainerBinding containerBinding, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, ShapeableImageView shapeableImageView7, ShapeableImageView shapeableImageView8, LinearLayout linearLayout, ConstraintRootBinding constraintRootBinding, IconRowBinding iconRowBinding) {
        super(_bindingComponent, _root, constraintLayout, layoutBindingBase, containerBinding, constraintLayout2, shapeableImageView, shapeableImageView2, shapeableImageView3, shapeableImageView4, shapeableImageView5, shapeableImageView6, shapeableImageView7, shapeableImageView8, linearLayout, constraintRootBinding, iconRowBinding);
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the nested bindings run, so a change reported while they run
        // sets a fresh bit instead of being wiped.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Nothing else is bound here; the work is delegated to the four nested bindings in this
        // fixed order.
        this.iconRow.executePendingBindings();
        this.layoutBinding.executePendingBindings();
        this.constraintRoot.executePendingBindings();
        this.containerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // For example, after onFieldChangeContainer records a change mDirtyFlags is 4, so this
            // returns true without asking the nested bindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.iconRow.hasPendingBindings()) {
            return true;
        }
        if (this.layoutBinding.hasPendingBindings()) {
            return true;
        }
        if (this.constraintRoot.hasPendingBindings()) {
            return true;
        }
        if (this.containerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any per-binding bits with the single 16 bit before each nested
            // binding is invalidated and a rebind requested.
            this.mDirtyFlags = 16L;
        }
        this.iconRow.invalidateAll();
        this.layoutBinding.invalidateAll();
        this.constraintRoot.invalidateAll();
        this.containerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int i) {
        boolean p;
        // localFieldId selects the nested binding: 0 constraintRoot, 1 layoutBinding, 2
        // containerBinding, 3 iconRow; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    p = onFieldChangeIconRow((IconRowBinding) obj, i);
                } else {
                    p = onFieldChangeContainer((ContainerBinding) obj, i);
                }
            } else {
                p = onFieldChangeLayout((LayoutBindingBase) obj, i);
            }
        } else {
            p = onFieldChangeConstraintRoot((ConstraintRootBinding) obj, i);
        }
        return p;
    }

    private boolean onFieldChangeConstraintRoot(ConstraintRootBinding constraintRootBinding, int i) {
        // Only field id 0 sets the bit; other ids leave the flags untouched and return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onFieldChangeLayout(LayoutBindingBase layoutBindingBase, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onFieldChangeContainer(ContainerBinding containerBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onFieldChangeIconRow(IconRowBinding iconRowBinding, int i) {
        // Same pattern as the other handlers with bit 8; for example a report with field id 0
        // turns flags of 2 into 10.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base first and then to each nested binding, so all five share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.iconRow.setLifecycleOwner(lifecycleOwner);
        this.layoutBinding.setLifecycleOwner(lifecycleOwner);
        this.constraintRoot.setLifecycleOwner(lifecycleOwner);
        this.containerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for any id and stores nothing; this class has no variable fields.
        return true;
    }
}
