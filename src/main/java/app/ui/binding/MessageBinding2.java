/*
 * Concrete binding for a message layout with four included child bindings. The constructor maps
 * the view tree into nine slots, attaches each include that exists and invalidates everything.
 * Include changes set one bit each, invalidateAll() sets 16 and cascades to the includes, and
 * executeBindings() clears the bits and re-runs all four includes whichever bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.R;

import app.base.BaseViewModel;

public final class MessageBinding2 extends BaseLayoutBinding2 {
    /**
     * Nine slots: 0 is a constraint layout, 1 and 2 host includes, 3 to 6 are the four included
     * bindings, and 7 and 8 come from viewsWithIds.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, with all bits set, so pending work is reported even before the constructor's
     * invalidateAll() replaces it with 16.
     */
    public long dirtyFlags = -1;

    static {
        String[] contentLayouts = {"include_dm_my_msg_reply_item", "include_dm_image_uploading"};
        // Slot 1 hosts the reply item at slot 3 and the uploading layout at slot 4; the footer
        // entry below does the same for slot 2 with slots 5 and 6.
        includes.setIncludes(1, contentLayouts, new int[]{3, 4}, new int[]{R.layout.include_dm_my_msg_reply_item, R.layout.include_dm_image_uploading});
        String[] footerLayouts = {"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"};
        includes.setIncludes(2, footerLayouts, new int[]{5, 6}, new int[]{R.layout.include_dm_my_msg_react_view, R.layout.include_dm_my_msg_action_time});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_time, 7);
        viewsWithIds.put(R.id.iv_forward, 8);
    }

    public MessageBinding2(View view) {
        this(view, mapBindings(null, view, 9, includes, viewsWithIds));
    }

    private MessageBinding2(View view, Object[] views) {
        // The casts fix which slot feeds which include: 4 is the header, 6 the footer, 5 the
        // reaction and 3 the time bar. A slot holding another type fails here with
        // ClassCastException.
        super(null, view, (ConstraintLayout) views[0], (LayoutBindingBase) views[4], (ContainerBinding) views[6], (ConstraintLayout) views[1], (ShapeableImageView) views[8], (LinearLayout) views[2], (ConstraintRootBinding) views[5], (IconRowBinding) views[3]);
        this.clRoot.setTag(null);
        androidx.databinding.n_2 header = this.includeHeader;
        // Each include is attached only if mapping produced it, so a null slot is skipped.
        if (header != null) {
            setContainedBinding(header);
        }
        androidx.databinding.n_2 footer = this.includeFooter;
        if (footer != null) {
            setContainedBinding(footer);
        }
        this.clContent.setTag(null);
        this.llActions.setTag(null);
        androidx.databinding.n_2 reaction = this.includeReaction;
        if (reaction != null) {
            setContainedBinding(reaction);
        }
        androidx.databinding.n_2 timeBar = this.includeTimeBar;
        if (timeBar != null) {
            setContainedBinding(timeBar);
        }
        setRootTag(view);
        // Runs last, after every include is attached, so the first rebind covers the whole tree.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts every variable id and keeps no value, so callers always see success.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when its own bits are zero; the includes are asked in turn, and the first
        // one with pending work ends the check.
        return this.includeTimeBar.hasPendingBindings() || this.includeHeader.hasPendingBindings() || this.includeReaction.hasPendingBindings() || this.includeFooter.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending include bits with 16, a bit above the 1, 2, 4 and 8 used by
            // the change handlers.
            this.dirtyFlags = 16;
        }
        this.includeTimeBar.invalidateAll();
        this.includeHeader.invalidateAll();
        this.includeReaction.invalidateAll();
        this.includeFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Only field id 0 marks this binding dirty, and other ids report unhandled. Example: with
     * dirtyFlags 0, a reaction change for id 0 leaves 1, and hasPendingBindings() turns true.
     */
    private boolean onChangeIncludeReaction(ConstraintRootBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIncludeHeader(LayoutBindingBase binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIncludeTimeBar(IconRowBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeIncludeFooter(ContainerBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to reaction, header, time bar and footer; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeReaction((ConstraintRootBinding) object, fieldId);
            case 1:
                return onChangeIncludeHeader((LayoutBindingBase) object, fieldId);
            case 2:
                return onChangeIncludeTimeBar((IconRowBinding) object, fieldId);
            case 3:
                return onChangeIncludeFooter((ContainerBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTimeBar.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
        this.includeReaction.setLifecycleOwner(lifecycleOwner);
        this.includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so every pass re-executes all four
            // includes no matter which bit was set.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includeTimeBar);
        executeBindingsOn(this.includeHeader);
        executeBindingsOn(this.includeReaction);
        executeBindingsOn(this.includeFooter);
    }
}
