/*
 * Binds a feed item layout of 25 views, three of which are included layouts with their own
 * bindings, and reads no variables of its own. The static tables tell mapBindings where each view
 * lands in the views array. The constructor hands those views to the superclass, registers the
 * included bindings so their changes come back here, and marks everything dirty. After that,
 * executeBindings, invalidateAll and setLifecycleOwner forward to the three included bindings, and
 * hasPendingBindings asks them when its own flags are clear. onFieldChange turns a change in one
 * of them into its own dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public final class FeedItemBinding4 extends ChannelProfileBinding2 {
    /**
     * Twenty-five slots, matching the count passed to mapBindings; slots 4 to 6 receive the
     * included bindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(25);
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits 0x1, 0x2 and 0x4 mark a change in the included binding at local field 0, 1 or 2, and
     * 0x8 marks a full invalidation.
     */
    public long dirtyFlags;
    public final FrameLayout frameContainer;

    static {
        // Each call records, for the view at the given index, the included layout's name, the
        // views-array slot its binding fills and its layout resource id: index 1 includes into
        // slot 5, index 2 into slot 4 and index 3 into slot 6.
        includedLayouts.setIncludes(
                1, new String[]{"item_card_open_app"},
                 new int[]{5},
                 new int[]{2131559083});

        includedLayouts.setIncludes(
                2, new String[]{"include_see_translate_view"},
                 new int[]{4},
                 new int[]{2131559065});

        includedLayouts.setIncludes(
                3, new String[]{"item_feed_reaction"},
                 new int[]{6},
                 new int[]{2131559130});

        // Gives every remaining view a fixed slot from 7 to 24 so the constructor can cast it by
        // position.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364172, 7);
        viewsWithIds.put(2131363318, 8);
        viewsWithIds.put(2131362498, 9);
        viewsWithIds.put(2131364222, 10);
        viewsWithIds.put(2131366038, 11);
        viewsWithIds.put(2131365457, 12);
        viewsWithIds.put(2131363431, 13);
        viewsWithIds.put(2131363740, 14);
        viewsWithIds.put(2131364181, 15);
        viewsWithIds.put(2131362299, 16);
        viewsWithIds.put(2131363569, 17);
        viewsWithIds.put(2131365337, 18);
        viewsWithIds.put(2131363360, 19);
        viewsWithIds.put(2131363342, 20);
        viewsWithIds.put(2131363549, 21);
        viewsWithIds.put(2131365425, 22);
        viewsWithIds.put(2131362327, 23);
        viewsWithIds.put(2131362806, 24);
    }

    public FeedItemBinding4(final View view) {
        this(view, mapBindings(null, view, 25, includedLayouts, viewsWithIds));
    }

    /**
     * Slot positions must agree with the static tables, because a view of the wrong type in a slot
     * makes its cast throw ClassCastException.
     */
    private FeedItemBinding4(final View view, final Object[] views) {
        super(null, view, (TeviButton) views[23], (ChannelNameCommonView) views[9], (ConstraintLayout) views[0],
                (TeviDivider) views[24], (FrameLayout) views[3], (TeviStatusAvatarViewV2) views[8],
                (ShapeableImageView) views[17], (ShapeableImageView) views[14], (StatCardsBinding) views[5],
                (LottieCardBinding2) views[6], (TextRowsBinding) views[4], (LinearLayout) views[1],
                (LinearLayout) views[7], (LinearLayout) views[15], (ConstraintLayout) views[10],
                (MaterialTextView) views[18], (MaterialTextView) views[12], (MaterialTextView) views[11]);
        // -1 marks every bit dirty only until invalidateAll at the end replaces it with 0x8.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        // Included layouts report their changes to this binding.
        if (this.statsBinding != null) {
            setContainedBinding(this.statsBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.menuBinding != null) {
            setContainedBinding(this.menuBinding);
        }
        this.firstRow.setTag(null);
        this.frameContainer = (FrameLayout) views[2];
        this.frameContainer.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expression is bound at this level, so a rebind clears the flags and then runs
            // each included binding's pending work.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.menuBinding);
        executeBindingsOn(this.statsBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits, so the first included binding with pending work answers true without the
        // rest being asked.
        return this.menuBinding.hasPendingBindings()||
                this.statsBinding.hasPendingBindings()||
                this.footerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any per-include bits, since each include is
            // invalidated directly below.
            this.dirtyFlags = 8L;
        }
        this.menuBinding.invalidateAll();
        this.statsBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // The casts show local field 0 is the StatCardsBinding, 1 the TextRowsBinding and 2 the
        // LottieCardBinding2; only field id 0 sets a bit, and any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                final LottieCardBinding2 lottieCardBinding2 = (LottieCardBinding2)o;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            final TextRowsBinding textRowsBinding = (TextRowsBinding)o;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        final StatCardsBinding cardActionBinding = (StatCardsBinding)o;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The three included bindings get the same lifecycle owner as this one.
        this.menuBinding.setLifecycleOwner(lifecycleOwner);
        this.statsBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object baseViewModel) {
        // Reports every variable id as handled without storing the value; nothing in this class
        // reads one.
        return true;
    }
}
