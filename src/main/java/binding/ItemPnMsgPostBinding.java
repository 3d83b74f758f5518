package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import adapters.ImageBinder;
import app.ui.binding.ContainerBinding2;
import app.ui.binding.HeaderBindingBase;
import app.ui.binding.ImageContainerBinding;
import resources.ResourceResolver;

/**
 * Binding of item_pn_msg_post, the post message from the other side. It has no variables of its
 * own: it rounds the icon and passes the work on to the three included layouts (reply item, action
 * time, react view). Bits 0-2: included layout changed, bit 3: full rebind requested.
 */
public final class ItemPnMsgPostBinding extends n_2 {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public final ContainerBinding2 middleInclude;
    public final ConstraintLayout innerConstraintLayout;
    public final AppCompatImageView imageView;
    public final LinearLayout linearLayout;
    public final HeaderBindingBase bottomInclude;
    public final ImageContainerBinding topInclude;

    static {
        // Slot 1 hosts the reply item at slot 4; slot 3 hosts the action time and react view at
        // slots 5 and 6. Slots 7 to 14 come from sViewsWithIds.
        sIncludes.setIncludes(1, new String[] {"include_dm_pn_msg_reply_item"}, new int[] {4}, new int[] {2131559053});
        sIncludes.setIncludes(3, new String[] {"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"}, new int[] {5, 6}, new int[] {2131559051, 2131559052});
        sViewsWithIds.put(2131365696, 7);
        sViewsWithIds.put(2131362533, 8);
        sViewsWithIds.put(2131366061, 9);
        sViewsWithIds.put(2131363690, 10);
        sViewsWithIds.put(2131365944, 11);
        sViewsWithIds.put(2131363737, 12);
        sViewsWithIds.put(2131365940, 13);
        sViewsWithIds.put(2131364633, 14);
    }

    public ItemPnMsgPostBinding(Object bindingComponent, View root, ContainerBinding2 middleInclude, ConstraintLayout innerConstraintLayout, AppCompatImageView imageView, LinearLayout linearLayout, HeaderBindingBase bottomInclude, ImageContainerBinding topInclude) {
        // Three observed fields, one for each included binding.
        super(3, root, bindingComponent);
        this.middleInclude = middleInclude;
        this.innerConstraintLayout = innerConstraintLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.bottomInclude = bottomInclude;
        this.topInclude = topInclude;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 8L) != 0L) {
            ImageBinder.bindImage(imageView, ResourceResolver.resolveIconDimension(imageView, 2131165563), null, null, null, null);
        }
        executeBindingsOn(topInclude);
        executeBindingsOn(middleInclude);
        executeBindingsOn(bottomInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return topInclude.hasPendingBindings() || middleInclude.hasPendingBindings() || bottomInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        topInclude.invalidateAll();
        middleInclude.invalidateAll();
        bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed fields 0 to 2 set bits 0 to 2; only property id 0 counts.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        topInclude.setLifecycleOwner(owner);
        middleInclude.setLifecycleOwner(owner);
        bottomInclude.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
