/*
 * Binds a sent-message row that embeds three included child layouts, one under slot 1 and two
 * under slot 3 of the include table. Dirty bits record why a pass is needed: bits 1, 2 and 4 come
 * from change notices of three observed objects, and bit 8 from invalidateAll(). executeBindings()
 * applies a spacing dimension to iconView on bit 8 and then runs the three child bindings, which
 * happens on every pass. Lifecycle owners and invalidation are forwarded to the same three
 * children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.exclusive.ExclusiveDetailView;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

public final class DmMyMsgBinding5 extends ExclusiveDetailBinding2 {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The table covers 18 view slots; each setIncludes call names the parent slot, the
        // included layout names, the slots where their bindings are stored, and their layout
        // resources.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(18);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"include_dm_my_msg_reply_item"}, new int[]{4}, new int[]{2131559050});
        includedLayouts2.setIncludes(3, new String[]{"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"}, new int[]{5, 6}, new int[]{2131559049, 2131559048});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Maps view ids to slots 7 to 17, after the slots used by the root, tagged views and
        // includes.
        sparseIntArray.put(2131365696, 7);
        sparseIntArray.put(2131362533, 8);
        sparseIntArray.put(2131366061, 9);
        sparseIntArray.put(2131363690, 10);
        sparseIntArray.put(2131365944, 11);
        sparseIntArray.put(2131363737, 12);
        sparseIntArray.put(2131365940, 13);
        sparseIntArray.put(2131365482, 14);
        sparseIntArray.put(2131365483, 15);
        sparseIntArray.put(2131364118, 16);
        sparseIntArray.put(2131365481, 17);
    }

    /**
     * Only forwards its arguments; it sets no tags and does not call invalidateAll(), so
     * dirtyFlags stays 0 until something invalidates the binding.
     */
    public DmMyMsgBinding5(Object obj, View view, ContainerBinding containerBinding, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView2, ExclusiveDetailView exclusiveDetailView, LinearLayout linearLayout, ConstraintRootBinding constraintRootBinding, IconRowBinding iconRowBinding, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(obj, view, containerBinding, constraintLayout, appCompatImageView, shapeableImageView, appCompatImageView2, exclusiveDetailView, linearLayout, constraintRootBinding, iconRowBinding, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first; the children are asked only when this
        // binding is clean, and the chain stops at the first child that reports pending work.
        return this.includedInfo.hasPendingBindings() || this.includedFooter.hasPendingBindings() || this.includedHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops bits 1, 2 and 4, which loses nothing here because
            // executeBindings() tests only bit 8 for its own view.
            this.dirtyFlags = 8L;
        }
        // The children are invalidated too, so a full invalidation also reapplies their bindings
        // when executeBindingsOn() runs them.
        this.includedInfo.invalidateAll();
        this.includedFooter.invalidateAll();
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field ids 0, 1 and 2 map to bits 1, 2 and 4; any other id returns false and marks
        // nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                IconRowBinding iconRowBinding = (IconRowBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            ContainerBinding containerBinding = (ContainerBinding) obj;
            // Only fieldId 0 counts; a notice about any specific field is ignored. Example:
            // localFieldId 1 with fieldId 0 sets bit 2 and returns true.
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        ConstraintRootBinding constraintRootBinding = (ConstraintRootBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for every variable id without storing anything, so a setter call reports
        // success but changes no output.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each child so their observed data follows the same lifecycle as
        // this binding.
        this.includedInfo.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Reading and clearing the flags in one locked step means a change arriving during the
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after invalidateAll() flags is 8, so 8 & 8 is nonzero and the spacing is
        // applied; a pass triggered only by bit 2 skips it.
        if ((flags & 8) != 0) {
            ImageBinder.applySpacing(this.iconView, ResourceResolver.getDimension(this.iconView, 2131165563), null, null, null, null);
        }
        // The children run after this binding's own view, on every pass whatever the flags hold.
        executeBindingsOn(this.includedInfo);
        executeBindingsOn(this.includedFooter);
        executeBindingsOn(this.includedHeader);
    }

    /** The name the mapper reads this table by. */
    public static final IncludedLayouts sIncludes = includedLayouts;
    /**
     * Refers to the same SparseIntArray object as viewIdMap, so it holds the same entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds = viewIdMap;
}
