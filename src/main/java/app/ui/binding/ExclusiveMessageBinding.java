/*
 * Binds a layout that nests three child bindings, info, header and footer, alongside its own
 * views. Its own pass does one thing, reapplying a dimension to the icon after invalidateAll(),
 * and then drives each child's pending pass. invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() likewise fan out to all three children, and a change reported by a child
 * only sets a bit here that keeps the parent pending.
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
import resources.ResourceResolver;
import app.base.BaseViewModel;
public final class ExclusiveMessageBinding extends ExclusiveDetailBinding {
    /**
     * Sized 19 to match the slot count: slots 4 to 6 hold included layouts and slots 7 to 18 hold
     * views found by id, with slot 0 as the root.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(19);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // The include at slot 4 sits inside the view at slot 1, and the includes at slots 5 and 6
        // sit inside the view at slot 3; each name, slot and layout resource lines up by position
        // across the three arrays.
        includedLayouts.setIncludes(1, new String[]{"include_dm_pn_msg_reply_item"}, new int[]{4}, new int[]{R.layout.include_dm_pn_msg_reply_item});
        includedLayouts.setIncludes(3, new String[]{"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"}, new int[]{5, 6}, new int[]{R.layout.include_dm_pn_msg_action_time, R.layout.include_dm_pn_msg_react_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dm_pn_info_ivExclusive, 7);
        viewIds.put(R.id.dm_pn_info_cvContent, 8);
        viewIds.put(2131366061, 9);
        viewIds.put(R.id.dm_pn_info_lActions, 10);
        viewIds.put(R.id.dm_pn_info_tvDollared, 11);
        viewIds.put(R.id.dm_pn_info_clThumbnail, 12);
        viewIds.put(R.id.dm_pn_info_tvTitle, 13);
        viewIds.put(R.id.dm_pn_info_slLeftDot, 14);
        viewIds.put(R.id.dm_pn_info_slLeftAddress, 15);
        viewIds.put(R.id.dm_pn_info_slLeftProduct, 16);
        viewIds.put(R.id.dm_pn_info_viewBottom, 17);
        viewIds.put(R.id.dm_pn_action_time_info, 18);
    }

    public ExclusiveMessageBinding(Object obj, View root, ContainerBinding2 headerBinding, ConstraintLayout constraintLayout,
                                   AppCompatImageView exclusiveIcon, ShapeableImageView thumbnailImage,
                                   AppCompatImageView resizeImage, ExclusiveDetailView detailView,
                                   LinearLayout actionLayout, HeaderBindingBase footerBinding,
                                   ImageContainerBinding infoBinding, AppCompatTextView titleText,
                                   AppCompatTextView dollarsText, AppCompatTextView adressText,
                                   AppCompatTextView productDotText, AppCompatTextView productNameText) {
        super(obj, root, headerBinding, constraintLayout, exclusiveIcon,
                thumbnailImage, resizeImage, detailView,
                actionLayout, footerBinding, infoBinding,
                titleText, dollarsText, adressText,
                productDotText, productNameText);
    }

    @Override
    protected final void executeBindings() {
        long executePendingBindings;
        // Reading and clearing the flags under one lock means bits set by onFieldChange() or
        // invalidateAll() while the pass runs survive for the next pass instead of being lost.
        synchronized (this) {
            executePendingBindings = this.dirtyFlags; // Store the current dirty flags
            this.dirtyFlags = 0L;
        }

        // Bit 0x8 is set only by invalidateAll(), so the icon dimension is reapplied only on a full rebind.
        if ((executePendingBindings & 0x8L) != 0) {
            AppCompatImageView icon = this.icon;
            ImageBinder.applyDimension(icon, ResourceResolver.dimenForImage(icon, 2131165563), null, null, null, null);
        }

        // The included bindings run their pending passes after this one, each through its own executeBindingsOn().
        executeBindingsOn(this.info);
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
    }

    /**
     * The lock covers only this binding's own flags; the children are asked afterwards, in the
     * order info, header, footer, and the first pending one ends the check.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.info.hasPendingBindings()) return true;
        if (this.header.hasPendingBindings()) return true;
        if (this.footer.hasPendingBindings()) return true;

        return false;
    }

    /**
     * Every child is invalidated too, so one call queues a full rebind of the whole tree;
     * requestRebind() comes last, after all flags are set.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.info.invalidateAll();
        this.header.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    /**
     * Local field ids 0, 1 and 2 are footer, header and info; fieldId 0 marks the whole child as
     * changed and sets bit 0x1, 0x2 or 0x4. executeBindings() tests only 0x8, so these bits keep
     * hasPendingBindings() true until the next pass clears them; any other fieldId or local id
     * returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                HeaderBindingBase footerBinding = (HeaderBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ContainerBinding2 headerBinding = (ContainerBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ImageContainerBinding infoBinding = (ImageContainerBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Passes the same owner to each child so observers registered inside them follow this
     * binding's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.info.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
