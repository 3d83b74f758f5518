/*
 * Binds a channel feed item whose view tree is resolved once into a 19-slot array. Slots 0 to 2
 * are layouts, slots 3 and 4 hold two included child bindings, and slots 5 to 18 are views matched
 * through sViewsWithIds. The item has no variables of its own: its dirty word only records a full
 * invalidation or a change reported by a child. executeBindings() clears that word and then runs
 * the footer and header bindings, and the invalidate, pending-check and lifecycle-owner calls are
 * each passed on to both children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public final class ChannelFeedItemBinding extends ChannelItemBinding3 {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the invalidateAll() at the end of the constructor replaces it with
     * 4.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout reactionContainer;

    static {
        String[] translateLayouts = {"include_see_translate_view"};
        // The include under index 1 gets slot 3 and the one under index 2 gets slot 4. The
        // constructor casts slot 3 to TextRowsBinding and slot 4 to LottieCardBinding2, so this
        // table and those casts must change together.
        sIncludes.setIncludes(1, translateLayouts, new int[] { 3 }, new int[] { 2131559065 });
        String[] reactionLayouts = {"item_feed_reaction"};
        sIncludes.setIncludes(2, reactionLayouts, new int[] { 4 }, new int[] { 2131559130 });
        // Each key is mapped to one slot from 5 to 18, filling the array after the layouts and
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364172, 5);
        sViewsWithIds.put(2131363318, 6);
        sViewsWithIds.put(2131362498, 7);
        sViewsWithIds.put(2131364222, 8);
        sViewsWithIds.put(2131366038, 9);
        sViewsWithIds.put(2131365457, 10);
        sViewsWithIds.put(2131363431, 11);
        sViewsWithIds.put(2131363740, 12);
        sViewsWithIds.put(2131364181, 13);
        sViewsWithIds.put(2131362299, 14);
        sViewsWithIds.put(2131363569, 15);
        sViewsWithIds.put(2131364096, 16);
        sViewsWithIds.put(2131365337, 17);
        sViewsWithIds.put(2131362301, 18);
    }

    public ChannelFeedItemBinding(View paramView) {
        // The count 19 covers slots 0 to 18, the highest index the constructor reads.
        this(paramView, mapBindings(null, paramView, 19, sIncludes, sViewsWithIds));
    }

    private ChannelFeedItemBinding(View paramView, Object[] paramArrayOfObject) {
        // Superclass views are picked by fixed slot, for example the TeviButton from slot 18 and
        // the ChannelNameCommonView from slot 7; changing the id table above means renumbering
        // these casts.
        super(null, paramView, (TeviButton) paramArrayOfObject[18], (ChannelNameCommonView) paramArrayOfObject[7],
                (ConstraintLayout) paramArrayOfObject[0], (FrameLayout) paramArrayOfObject[2],
                (TeviStatusAvatarViewV2) paramArrayOfObject[6], (ShapeableImageView) paramArrayOfObject[15],
                (ShapeableImageView) paramArrayOfObject[12], (LottieCardBinding2) paramArrayOfObject[4],
                (TextRowsBinding) paramArrayOfObject[3], (LinearLayout) paramArrayOfObject[5],
                (ConstraintLayout) paramArrayOfObject[8], (MaterialTextView) paramArrayOfObject[17],
                (MaterialTextView) paramArrayOfObject[10], (MaterialTextView) paramArrayOfObject[9],
                (LinearLayout) paramArrayOfObject[13]);
        // Only the two superclass layouts and, further down, reactionContainer get their tags
        // cleared; the views found through sViewsWithIds are not touched here.
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        // Each include is null-checked before it is registered as a contained binding, so a
        // missing include skips this step instead of failing.
        n_2 headerBinding = this.header;
        if (headerBinding != null)
            setContainedBinding(headerBinding);
        n_2 footerBinding = this.footer;
        if (footerBinding != null)
            setContainedBinding(footerBinding);
        // reactionContainer belongs to this class alone, so it can only be assigned after super()
        // returns.
        this.reactionContainer = (FrameLayout) paramArrayOfObject[1];
        this.reactionContainer.setTag(null);
        setRootTag(paramView);
        // Runs last because it reaches into footer and header, which exist only after the
        // superclass constructor has set them.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // The word is cleared under the lock before the children run, so a change reported during
        // the run sets a new bit and is kept for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first; the children are asked only when this binding has nothing
        // pending, footer before header.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (footer.hasPendingBindings())
            return true;
        if (header.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit. Bits 1 and 2 come from child changes in onFieldChange().
            this.mDirtyFlags = 4L;
        }
        // Both children are invalidated as well, so a full rebind of the item also rebinds both
        // includes.
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        boolean changed = false;
        // A first argument of 0 is the TextRowsBinding and sets bit 1; 1 is the LottieCardBinding2
        // and sets bit 2; any other value returns false. Only a third argument of 0 marks
        // anything: after a bind leaves the word at 0, onFieldChange(1, lottie, 0) makes it 2 and
        // returns true, while onFieldChange(1, lottie, 5) returns false.
        if (paramInt1 != 0) {
            if (paramInt1 != 1)
                return false;
            LottieCardBinding2 lottieCardBinding = (LottieCardBinding2) paramObject;
            if (paramInt2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        TextRowsBinding textRowsBinding = (TextRowsBinding) paramObject;
        if (paramInt2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner paramJ_2) {
        // Both includes receive the same owner as this item.
        super.setLifecycleOwner(paramJ_2);
        this.footer.setLifecycleOwner(paramJ_2);
        this.header.setLifecycleOwner(paramJ_2);
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramBaseViewModel) {
        return true;
    }
}
