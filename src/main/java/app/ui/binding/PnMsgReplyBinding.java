/*
 * Binds a message layout whose static tables declare 9 slots and three nested includes, while the
 * views themselves arrive ready-made through the constructor. Three child bindings, header,
 * bottomNav and toolbar, are driven from here: execute, pending check, invalidate and lifecycle
 * owner each handle this binding's own dirty bits and then forward to them. Those bits record
 * which child object was replaced, plus one separate bit for a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;

import com.google.android.material.textview.MaterialTextView;


public final class PnMsgReplyBinding extends WebViewBinding7 {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // Slot 1 holds the include at slot 3 and slot 2 holds the includes at slots 4 and 5, each
        // paired with the layout id at the same array position.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(9);
        includedLayouts = includedLayouts2;
        String[] strArr = {"include_dm_pn_msg_reply_item"};
        includedLayouts2.setIncludes(1, strArr, new int[]{3}, new int[]{2131559053});
        String[] strArr2 = {"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"};
        includedLayouts2.setIncludes(2, strArr2, new int[]{4, 5}, new int[]{2131559051, 2131559052});
        // Slots 6 to 8 are found by view id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365696, 6);
        sparseIntArray.put(2131364657, 7);
        sparseIntArray.put(2131364633, 8);
    }

    public PnMsgReplyBinding(Object obj, View view, ConstraintLayout constraintLayout, ContainerBinding2 containerBinding2, ConstraintLayout constraintLayout2, LinearLayout linearLayout, HeaderBindingBase headerBindingBase, ImageContainerBinding imageContainerBinding, WebView webView, MaterialTextView materialTextView) {
        super(obj, view, constraintLayout, containerBinding2, constraintLayout2, linearLayout, headerBindingBase, imageContainerBinding, webView, materialTextView);
    }

    /**
     * Flags are cleared before the children run, so a change flagged while they run is kept for
     * the next pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.header.executePendingBindings();
        this.bottomNav.executePendingBindings();
        this.toolbar.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first; the children are then asked in order,
        // stopping at the first with pending work.
        if (this.header.hasPendingBindings() || this.bottomNav.hasPendingBindings() || this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 8 lies above the child bits 1, 2 and 4, so a full invalidate stays apart from a single
     * child change; all children are invalidated before the one rebind request.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.header.invalidateAll();
        this.bottomNav.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Local id 0 is the HeaderBindingBase child (bit 1), 1 the ImageContainerBinding child (bit 2)
     * and 2 the ContainerBinding2 child (bit 4); only field id 0, a whole-object change, marks it
     * dirty and returns true so a rebind follows.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            int i3 = i2;
            HeaderBindingBase headerBindingBase = (HeaderBindingBase) obj;
            if (i3 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        int i4 = i2;
        Object obj2 = obj;
        if (i == 1) {
            ImageContainerBinding containerBinding = (ImageContainerBinding) obj2;
            if (i4 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != 2) {
            return false;
        } else {
            ContainerBinding2 containerBinding2 = (ContainerBinding2) obj2;
            if (i4 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    /**
     * The base gets the owner before the children, so all three observe under the same lifecycle.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.bottomNav.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }
}
