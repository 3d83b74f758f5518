/*
 * Concrete binding that owns four included bindings and keeps them in step with itself.
 * mDirtyFlags records which include reported a change: onFieldChange routes each local field id to
 * a handler that sets one bit, invalidateAll sets a separate bit, and hasPendingBindings reads
 * those bits before asking each include. executeBindings, setLifecycleOwner and invalidateAll each
 * forward to all four includes in the same fixed order. The static tables describe which slots the
 * includes and the id-mapped views occupy.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class DmChatBinding extends ContentBaseBinding {

    /**
     * Nine slots cover indices 0 to 8; the includes take 3 to 6 and the id map takes 7 and 8, so
     * adding a slot means raising this count.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(9);
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    /**
     * Bits 1, 2, 4 and 8 mark a change reported by one of the four includes, and 16 marks a full
     * invalidation.
     */
    public long mDirtyFlags;

    static {
        String[] replyTag1 = {"include_dm_my_msg_reply_item", "include_dm_image_uploading"};
        // Each call pairs tag names, slot numbers and numeric ids by array position, so the three
        // arrays must stay the same length and order; here the first name goes to slot 3 and the
        // second to slot 4.
        INCLUDES.setIncludes(1, replyTag1, new int[]{3, 4}, new int[]{2131559050, 2131559047});
        String[] reactTag2 = {"include_dm_my_msg_react_view", "include_dm_my_msg_action_time"};
        INCLUDES.setIncludes(2, reactTag2, new int[]{5, 6}, new int[]{2131559049, 2131559048});
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(2131365696, 7);
        VIEW_ID_TO_INDEX.put(2131363271, 8);
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the includes run; a change reported while they
        // rebind sets its bit again and is picked up on the next pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(statusBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits: the first include that reports pending work ends the check without
        // asking the rest.
        return statusBinding.hasPendingBindings()
                || headerBinding.hasPendingBindings()
                || actionBinding.hasPendingBindings()
                || footerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any include bits already set are replaced by the single
            // bit 16; the value stays non-zero, so hasPendingBindings returns true.
            mDirtyFlags = 16L;
        }
        statusBinding.invalidateAll();
        headerBinding.invalidateAll();
        actionBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to bits 1, 2, 4 and 8 in that order; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeInclude_dm_my_msg_reply_item((ConstraintRootBinding) object, fieldId);
            case 1:
                return onChangeInclude_dm_image_uploading((LayoutBindingBase) object, fieldId);
            case 2:
                return onChangeInclude_dm_my_msg_react_view((IconRowBinding) object, fieldId);
            case 3:
                return onChangeInclude_dm_my_msg_action_time((ContainerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude_dm_my_msg_reply_item(ConstraintRootBinding viewModel, int fieldId) {
        // Only field id 0 counts as a change of the whole object; any other field id is ignored
        // and returns false, the same rule in all four handlers.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude_dm_image_uploading(LayoutBindingBase viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude_dm_my_msg_react_view(IconRowBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude_dm_my_msg_action_time(ContainerBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then each include, so all five share one owner.
        super.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int localFieldId, Object viewModel) {
        return true;
    }

    public DmChatBinding(Object assetManager, View root, ConstraintLayout contentLayout,
            LayoutBindingBase imageUploading, ContainerBinding actionTime, ConstraintLayout messageLayout,
            ShapeableImageView avatarImage, LinearLayout messageRow, ConstraintRootBinding replyItem,
            IconRowBinding reactView) {
        super(assetManager, root, contentLayout, imageUploading, actionTime, messageLayout, avatarImage, messageRow,
                replyItem, reactView);
    }

    /** The name the mapper reads this table by. */
    public static final IncludedLayouts sIncludes = INCLUDES;
    /**
     * A second name for the same map instance, so a put through either name is visible through
     * both.
     */
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_ID_TO_INDEX;
}
