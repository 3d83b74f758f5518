/*
 * Builds the reply-row binding from an inflated root: mapBindings collects nineteen slots, the
 * private constructor casts them into the base class fields, and the one included text-rows
 * binding is then treated as a child. Every invalidate, pending check, bind pass and lifecycle
 * owner is forwarded to that include after this binding's own step. Its own two dirty bits drive
 * no view updates, so a bind pass just clears them and defers to the include.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.ui.binding.ChannelDetailBinding6;
import app.ui.binding.TextRowsBinding;

/**
 * Binding of item_feed_reply_multiple_image, the reply row whose images sit in a list. It has no
 * variables of its own: the view holder fills the views, and only the included text rows (slot 2)
 * are observed. Bit 0: included layout changed, bit 1: full rebind requested.
 */
public final class ReplyMultipleImageBinding extends ChannelDetailBinding6 {

    /**
     * Nineteen slots: root 0, row 1, include 2, list 3 and ids 4 to 18; this count must match the
     * 19 passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 1, the row holding the include, hosts include_see_translate_view at slot 2; the
        // image list is slot 3, and slots 4 to 18 come from sViewsWithIds.
        sIncludes.setIncludes(1, new String[] {"include_see_translate_view"}, new int[] {2}, new int[] {2131559065});
        sViewsWithIds.put(2131363318, 4);
        sViewsWithIds.put(2131362498, 5);
        sViewsWithIds.put(2131366038, 6);
        sViewsWithIds.put(2131363569, 7);
        sViewsWithIds.put(2131365337, 8);
        sViewsWithIds.put(2131364187, 9);
        sViewsWithIds.put(2131363168, 10);
        sViewsWithIds.put(2131363640, 11);
        sViewsWithIds.put(2131364320, 12);
        sViewsWithIds.put(2131362289, 13);
        sViewsWithIds.put(2131365845, 14);
        sViewsWithIds.put(2131362287, 15);
        sViewsWithIds.put(2131362347, 16);
        sViewsWithIds.put(2131364201, 17);
        sViewsWithIds.put(2131362802, 18);
    }

    public ReplyMultipleImageBinding(View root) {
        // mapBindings runs before the private constructor so that the resolved views can go
        // straight into the super call.
        this(root, mapBindings(null, root, 19, sIncludes, sViewsWithIds));
    }

    private ReplyMultipleImageBinding(View root, Object[] bindings) {
        super(null, root, (TeviButton) bindings[15], (TeviButton) bindings[13], (TeviButton) bindings[16],
                (ChannelNameCommonView) bindings[5], (TeviDivider) bindings[18], (FrameLayout) bindings[10],
                (TeviStatusAvatarViewV2) bindings[4], (ShapeableImageView) bindings[7], (ShapeableImageView) bindings[11],
                (TextRowsBinding) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[17],
                (LottieAnimationView) bindings[12], (TeviRecyclerView) bindings[3], (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[14], (MaterialTextView) bindings[6]);
        // All bits set until invalidateAll at the end of this constructor replaces them with 2.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Clears the view tags of the root, the slot-1 row and rcvList once mapping is done.
        rcvList.setTag(null);
        // Registers the included binding as a child, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(stageList);
        setRootTag(root);
        // Must come after the include is registered, because invalidateAll also invalidates
        // stageList.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The include is bound on every pass once the own flags are cleared, whether or not any
        // bit was set.
        executeBindingsOn(stageList);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending when either the own bits or the include's bindings are still outstanding.
        return stageList.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone; bit 0 is only ever set through onFieldChange.
            mDirtyFlags = 2L;
        }
        stageList.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stageList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included text rows; property 0 marks them changed.
        if (localFieldId != 0 || fieldId != 0) {
            // Example: localFieldId 0 with fieldId 0 sets bit 0 and returns true; localFieldId 1,
            // or any other property id, returns false and leaves the flags alone.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
