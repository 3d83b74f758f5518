/*
 * Concrete binding for a message row, built on WebPageBase, with three included bindings. The
 * content include is cast to ImageContainerBinding, and the other two are driven through their
 * short-named methods. invalidateAll() sets bit 8 and cascades to all three, and the change
 * handlers set bits 1, 2 and 4. executeBindings() applies spacing to the option button only for
 * bit 8, then runs every include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.drasavio.android.R;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.pages.WebPageBase;
import resources.ResourceUtils;

public final class PnMessageBinding extends WebPageBase {

    /**
     * Fifteen slots: layout 1 hosts the reply item at slot 4, layout 3 hosts the action-time and
     * react views at slots 5 and 6, and slots 7 to 14 come from viewsWithIds.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        String[] strArr = {"include_dm_pn_msg_reply_item"};
        includes.setIncludes(1, strArr, new int[]{4}, new int[]{R.layout.include_dm_pn_msg_reply_item});
        String[] strArr2 = {"include_dm_pn_msg_action_time", "include_dm_pn_msg_react_view"};
        includes.setIncludes(3, strArr2, new int[]{5, 6}, new int[]{R.layout.include_dm_pn_msg_action_time, R.layout.include_dm_pn_msg_react_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_time, 7);
        viewsWithIds.put(R.id.iv_confirm, 8);
        viewsWithIds.put(R.id.tv_title, 9);
        viewsWithIds.put(R.id.iv_account_img, 10);
        viewsWithIds.put(R.id.tv_content, 11);
        viewsWithIds.put(R.id.iv_arrow, 12);
        viewsWithIds.put(R.id.iv_check, 13);
        viewsWithIds.put(R.id.ll_more, 14);
    }

    public PnMessageBinding(Object bindingComponent, View root, Object firstItem, Object secondItem, View optionButton, LinearLayout contentLayout, androidx.databinding.n_2 firstInclude, androidx.databinding.n_2 secondInclude) {
        // Everything is forwarded to WebPageBase; this constructor attaches no includes and does
        // not call invalidateAll(), so dirtyFlags starts at 0.
        super(bindingComponent, root, firstItem, secondItem, optionButton, contentLayout, firstInclude, secondInclude);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when its own bits are zero. The content binding is asked first, then n() is
        // called on the react view and the action time, stopping at the first true.
        return ((ImageContainerBinding) this.pnMsgContent).hasPendingBindings() || ((DmMyMsgReactViewBinding) this.pnMsgReactView).n() || ((DmMyMsgActionTimeBinding) this.pnActionTime).n();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only bit executeBindings() acts on. Bits 1, 2 and 4 come from include changes.
            this.dirtyFlags = 8;
        }
        ((ImageContainerBinding) this.pnMsgContent).invalidateAll();
        ((DmMyMsgReactViewBinding) this.pnMsgReactView).p();
        ((DmMyMsgActionTimeBinding) this.pnActionTime).p();
        // All three includes are handled before this one rebind request, so a single request
        // covers them.
        requestRebind();
    }

    /**
     * Field id 0 sets this include's bit and returns true, and other ids return false. Example:
     * dirtyFlags 8 plus an action-time change gives 9, and executeBindings() still applies
     * spacing.
     */
    private boolean onChangePnActionTime(DmMyMsgActionTimeBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePnMsgReactView(DmMyMsgReactViewBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePnMsgContent(ImageContainerBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 route to action time, react view and content; anything else is
        // declined.
        switch (localFieldId) {
            case 0:
                return onChangePnActionTime((DmMyMsgActionTimeBinding) object, fieldId);
            case 1:
                return onChangePnMsgReactView((DmMyMsgReactViewBinding) object, fieldId);
            case 2:
                return onChangePnMsgContent((ImageContainerBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ImageContainerBinding) this.pnMsgContent).setLifecycleOwner(lifecycleOwner);
        ((DmMyMsgReactViewBinding) this.pnMsgReactView).x(lifecycleOwner);
        ((DmMyMsgActionTimeBinding) this.pnActionTime).x(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Snapshot and clear share one lock, so an invalidateAll() that lands after the read stays
        // pending for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll() the flags are 8, so spacing is applied. A snapshot holding only
        // include bits (say 2) skips it.
        if ((flags & 8) != 0) {
            // The cast throws ClassCastException if the option button is not an
            // AppCompatImageView; the spacing size is resolved through that same view.
            AppCompatImageView optionButton = (AppCompatImageView) this.pnRightOptionBtn;
            BindingAdapters.applySpacing(optionButton, ResourceUtils.getDimension(optionButton, 2131165563), null, null, null, null);
        }
        // Includes run on every pass, whether or not their bit was set: the content through
        // executeBindingsOn, and the other two through i().
        executeBindingsOn((ImageContainerBinding) this.pnMsgContent);
        ((DmMyMsgReactViewBinding) this.pnMsgReactView).i();
        ((DmMyMsgActionTimeBinding) this.pnActionTime).i();
    }
}
