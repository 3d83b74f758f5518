/*
 * Binds a message item layout that embeds three included layouts, each with its own binding. Its
 * bit flags track local changes, and each operation also fans out to the nested image, container
 * and header bindings: invalidateAll dirties all of them, executeBindings binds the icon and then
 * runs each nested binding, hasPendingBindings asks each in turn, and setLifecycleOwner forwards
 * the owner. The icon is set only when bit 8, which invalidateAll sets, is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class MessageBinding extends FeedItemBinding2 {
    /**
     * Describes the included layouts within a 12-slot view array; each setIncludes call gives the
     * parent slot, the layout names, the slots they fill and their layout resource ids.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags;

    static {
        final String[] array = new String[1];
        array[0] = "include_dm_pn_msg_reply_item";
        // One layout is included inside slot 1 and fills slot 4.
        sIncludes.setIncludes(1, array, new int[] { 4 }, new int[] { 2131559053 });
        final String[] array2 = new String[2];
        array2[0] = "include_dm_pn_msg_action_time";
        array2[1] = "include_dm_pn_msg_react_view";
        final int[] array3 = new int[2];
        array3[0] = 5;
        array3[1] = 6;
        // Two layouts are included inside slot 3 and fill slots 5 and 6, matching their names and
        // resource ids by position.
        sIncludes.setIncludes(3, array2, array3, new int[] { 2131559051, 2131559052 });
        sViewIdMap = new SparseIntArray();
        // Plain views outside the includes take slots 7 through 11.
        MessageBinding.sViewIdMap.put(2131365696, 7);
        MessageBinding.sViewIdMap.put(2131362533, 8);
        MessageBinding.sViewIdMap.put(2131365938, 9);
        MessageBinding.sViewIdMap.put(2131365937, 10);
        MessageBinding.sViewIdMap.put(2131364633, 11);
    }

    public MessageBinding(final Object object, final View view, final ConstraintLayout constraintLayout, final ContainerBinding2 containerBinding2, final ConstraintLayout constraintLayout2, final AppCompatImageView appCompatImageView, final LinearLayout linearLayout, final HeaderBindingBase headerBindingBase, final ImageContainerBinding imageContainerBinding, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2) {
        super(object, view,constraintLayout,containerBinding2,constraintLayout2,appCompatImageView,linearLayout,headerBindingBase,imageContainerBinding,appCompatTextView,appCompatTextView2);
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change marked while binding
            // stays set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            final AppCompatImageView imageView = this.iconView;
            ImageBinder.bindImage(imageView, ResourceResolver.resolveImage(imageView, 2131165563), null, null, null, null);
        }
        executeBindingsOn(this.imageBinding);
        executeBindingsOn(this.containerBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Nested bindings are asked only once the local flags are clear, and the first pending one
        // ends the search.
        if (this.imageBinding.hasPendingBindings()) {
            return true;
        }
        if (this.containerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // Every nested binding is also marked dirty before requestRebind() runs.
        this.imageBinding.invalidateAll();
        this.containerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // The field id n picks the bit: 0 sets 1, 1 sets 2 and 2 sets 4; a nonzero n2 or any other
        // id returns false and leaves the flags alone. For example, field 1 with n2 equal to 0 ORs
        // 2 into the flags and returns true.
        switch (n) {
            case 0: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.imageBinding.setLifecycleOwner(owner);
        this.containerBinding.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int n, final Object n2) {
        return true;
    }
}
