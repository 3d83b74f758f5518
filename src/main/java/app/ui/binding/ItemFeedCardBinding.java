/*
 * Concrete binding for a feed card that maps a 25-slot view tree, with three included layouts,
 * onto the fields of ChannelDetailBinding2 plus its own frameLayout. The constructor clears tags,
 * registers the non-null included bindings as contained, links the root and calls invalidateAll().
 * dirtyFlags, guarded by locking on the binding, records pending work. invalidateAll() sets 0x8
 * and onFieldChange() sets 0x1, 0x2 or 0x4. executeBindings() clears everything, applies spacing
 * to the right column when 0x8 was set, then runs the three included bindings.
 * hasPendingBindings(), invalidateAll() and setLifecycleOwner() all fan out to those same three
 * children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import adapters.BindingAdapters;
import app.R;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class ItemFeedCardBinding extends ChannelDetailBinding2 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Holds slot 2 of the mapped array, the view that hosts the translate include in slot 5. It is
     * set after the base fields because it is not among the views passed to the base constructor.
     */
    public final FrameLayout frameLayout;
    /**
     * Starts with every bit set so nothing is treated as clean before invalidateAll() runs in the constructor.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean setVariable(int id, Object baseViewModel) {
        return true;
    }

    static {
        // The size 25 must match the slot count passed to mapBindings() in the constructor, and every index
        // below must be smaller than it.
        sIncludes = new IncludedLayouts(25);
        // Each call gives the slot of the host view, the included layout's name, the slot its
        // binding takes and its layout resource; here slot 1 hosts item_card_open_app, bound into
        // slot 6.
        sIncludes.setIncludes(1, new String[]{"item_card_open_app"}, new int[]{6}, new int[]{R.layout.item_card_open_app});
        sIncludes.setIncludes(2, new String[]{"include_see_translate_view"}, new int[]{5}, new int[]{R.layout.include_see_translate_view});
        sIncludes.setIncludes(3, new String[]{"item_feed_reaction"}, new int[]{7}, new int[]{R.layout.item_feed_reaction});
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 24 hold the views with these ids, one slot per id; the constructor picks them
        // out by these indexes.
        sViewsWithIds.put(R.id.adsIndicatorGroup, 8);
        sViewsWithIds.put(R.id.avatarImage, 9);
        sViewsWithIds.put(R.id.btnMenu, 10);
        sViewsWithIds.put(R.id.centerGuide, 11);
        sViewsWithIds.put(R.id.channelNameContainer, 12);
        sViewsWithIds.put(R.id.dateLabel, 13);
        sViewsWithIds.put(2131363431, 14);
        sViewsWithIds.put(R.id.followerImage, 15);
        sViewsWithIds.put(R.id.followerInfoGroup, 16);
        sViewsWithIds.put(R.id.ivIcon, 17);
        sViewsWithIds.put(R.id.lineImage, 18);
        sViewsWithIds.put(R.id.nameLabel, 19);
        sViewsWithIds.put(R.id.previewBubble, 20);
        sViewsWithIds.put(R.id.previewMessage, 21);
        sViewsWithIds.put(R.id.sponsoredLabel, 22);
        sViewsWithIds.put(R.id.statusImage, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
    }

    public ItemFeedCardBinding(final View view) {
        this(view, mapBindings(null, view, 25, ItemFeedCardBinding.sIncludes, ItemFeedCardBinding.sViewsWithIds));
    }

    private ItemFeedCardBinding(final View view, final Object[] array) {
        // Slots 5, 6 and 7 arrive as the included bindings declared in sIncludes, slot 0 as the
        // root, and slots 1, 3 and 4 as layouts; the base class fixes this argument order.
        super(null, view, (TeviButton) array[22], (ChannelNameCommonView) array[10], (ConstraintLayout) array[0], (TeviDivider) array[24], (FrameLayout) array[3], (TeviStatusAvatarViewV2) array[9], (ShapeableImageView) array[18], (ShapeableImageView) array[15], (StatCardsBinding) array[6], (LottieCardBinding2) array[7], (TextRowsBinding) array[5], (LinearLayout) array[1], (LinearLayout) array[4], (LinearLayout) array[8], (LinearLayout) array[16], (ConstraintLayout) array[11], (View) array[21], (FrameLayout) array[20], (MaterialTextView) array[19], (MaterialTextView) array[23], (MaterialTextView) array[13], (MaterialTextView) array[12]);
        this.rootLayout.setTag(null);
        this.leftColumn.setTag(null);
        // Only non-null included bindings are registered as contained ones.
        androidx.databinding.n_2 containerBinding = this.headerBar;
        if (containerBinding != null) {
            setContainedBinding(containerBinding);
        }
        containerBinding = this.infoPanel;
        if (containerBinding != null) {
            setContainedBinding(containerBinding);
        }
        containerBinding = this.statusIcon;
        if (containerBinding != null) {
            setContainedBinding(containerBinding);
        }
        this.avatarFrame.setTag(null);
        this.rightColumn.setTag(null);
        (this.frameLayout = (FrameLayout) array[2]).setTag(null);
        // setRootTag() must run before invalidateAll(), so the root view is linked before the first rebind is
        // requested.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock lets changes that arrive while the bindings
            // run set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x8 is set only by invalidateAll(), so spacing is applied on the first bind or a full rebind
        // only.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            final LinearLayout nameLabel = this.rightColumn;
            BindingAdapters.applySpacing(nameLabel, ResourceUtils.getDimension(nameLabel, 2131165412), null, null, null, null);
        }
        // Children are rebound on every pass, whichever bits were set, including the 0x1, 0x2 and
        // 0x4 bits that only onFieldChange() sets.
        executeBindingsOn(this.statusIcon);
        executeBindingsOn(this.headerBar);
        executeBindingsOn(this.infoPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Local bits decide first; otherwise any child with pending work makes the card pending.
        return this.statusIcon.hasPendingBindings() || this.headerBar.hasPendingBindings() || this.infoPanel.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.statusIcon.invalidateAll();
        this.headerBar.invalidateAll();
        this.infoPanel.invalidateAll();
        // The rebind is requested only after all three children are invalidated, so the pass
        // covers them.
        this.requestRebind();
    }

    // Marks the changed included binding as dirty.
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        final boolean changed = false;
        // Trace: local field 2 with field id 0 ORs in 0x4 and returns true. Local field 2 with
        // another id, or any local field outside 0 to 2, returns false and leaves the flags as
        // they were.
        fields:
        {
            if (localFieldId != 0) {
                if (localFieldId == 1) {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x2L;
                            return true;
                        }
                    }
                    break fields;
                }
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
            } else {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        // Each included binding gets the same owner, after the base class has it.
        super.setLifecycleOwner(owner);
        this.statusIcon.setLifecycleOwner(owner);
        this.headerBar.setLifecycleOwner(owner);
        this.infoPanel.setLifecycleOwner(owner);
    }
}
