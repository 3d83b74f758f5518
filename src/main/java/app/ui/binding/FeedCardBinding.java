/*
 * Binds a feed card layout that embeds three included layouts, held in bannerView, statsView and
 * actionsView. The public constructor fills a 30-slot array through mapBindings() from the include
 * and id tables, passes the slots to the superclass by position, and keeps slot 2 itself as
 * frameContainer. invalidateAll(), executeBindings(), hasPendingBindings() and setLifecycleOwner()
 * forward to all three includes. The card's own binding step only reapplies the footer row spacing
 * after a full invalidate, and onFieldChange() records include changes as flag bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import adapters.BindingAdapters;
import resources.ResourceUtils;
import app.base.BaseViewModel;

public final class FeedCardBinding extends ChannelHeaderBinding6 {
    public static final IncludedLayouts includes;
    /**
     * Maps 22 keys to slots 8 to 29. Slots 0 to 7 are not in this table: 5, 6 and 7 hold the
     * includes, and 1, 2 and 3 are the layouts that host them.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so every bit is set before the first rebind; invalidateAll() then narrows it to 8.
     */
    public long dirtyFlags = -1;
    /**
     * Slot 2 of the mapped array, the layout that hosts the include at slot 5. Unlike the other
     * views, it is not passed to the superclass but kept in this class.
     */
    public final FrameLayout frameContainer;

    static {
        // The size 30 must equal the slot count passed to mapBindings() in the constructor.
        includes = new IncludedLayouts(30);
        // Each entry: parent index, child view indexes, layout ids, layout names
        int[] iArr = new int[1];
        // Parents 1, 2 and 3 receive the includes at slots 6, 5 and 7 in that order, so the
        // include slots do not follow parent order.
        iArr[0] = 6;
        int[] iArr2 = new int[1];
        iArr2[0] = 2131559083;
        String[] strArr = new String[1];
        strArr[0] = "item_card_open_app";
        includes.setIncludes(1, strArr, iArr, iArr2);
        iArr = new int[1];
        iArr[0] = 5;
        iArr2 = new int[1];
        iArr2[0] = 2131559065;
        strArr = new String[1];
        strArr[0] = "include_see_translate_view";
        includes.setIncludes(2, strArr, iArr, iArr2);
        iArr = new int[1];
        iArr[0] = 7;
        iArr2 = new int[1];
        iArr2[0] = 2131559130;
        strArr = new String[1];
        strArr[0] = "item_feed_reaction";
        includes.setIncludes(3, strArr, iArr, iArr2);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364172, 8);
        viewsWithIds.put(2131363318, 9);
        viewsWithIds.put(2131362498, 10);
        viewsWithIds.put(2131364222, 11);
        viewsWithIds.put(2131366038, 12);
        viewsWithIds.put(2131365457, 13);
        viewsWithIds.put(2131363431, 14);
        viewsWithIds.put(2131363740, 15);
        viewsWithIds.put(2131364181, 16);
        viewsWithIds.put(2131362299, 17);
        viewsWithIds.put(2131363569, 18);
        viewsWithIds.put(2131365337, 19);
        viewsWithIds.put(2131364631, 20);
        viewsWithIds.put(2131363161, 21);
        viewsWithIds.put(2131363353, 22);
        viewsWithIds.put(2131366097, 23);
        viewsWithIds.put(2131365343, 24);
        viewsWithIds.put(2131362348, 25);
        viewsWithIds.put(2131362238, 26);
        viewsWithIds.put(2131362327, 27);
        viewsWithIds.put(2131365454, 28);
        viewsWithIds.put(2131362806, 29);
    }

    public FeedCardBinding(View view) {
        // mapBindings() is called while the arguments to this(...) are being built, before any
        // superclass code runs. Its array therefore reaches the private constructor as a
        // parameter.
        this(view, mapBindings(null, view, 30, includes, viewsWithIds));
    }

    private FeedCardBinding(View view, Object[] objArr) {
        // Slots go to the superclass by position, so reordering them would attach views to the
        // wrong fields. Slot 0 is the root, slots 5 to 7 are the text-rows, stat-cards and
        // LottieCardBinding2 includes, and the first three arguments come from slots 26, 27 and 25
        // in that order.
        super(null, view, (TeviButton) objArr[26], (TeviButton) objArr[27], (TeviButton) objArr[25], (ChannelNameCommonView) objArr[10], (ConstraintLayout) objArr[0], (TeviDivider) objArr[29],
                (MaterialCardView) objArr[21], (FrameLayout) objArr[3], (TeviStatusAvatarViewV2) objArr[9], (ShapeableImageView) objArr[22],
                (ShapeableImageView) objArr[18], (ShapeableImageView) objArr[15], (StatCardsBinding) objArr[6],
                (LottieCardBinding2) objArr[7], (TextRowsBinding) objArr[5],
                (LinearLayout) objArr[1], (LinearLayout) objArr[4], (LinearLayout) objArr[8], (LinearLayout) objArr[16],
                (ConstraintLayout) objArr[11], (RecyclerView) objArr[20], (MaterialTextView) objArr[19],
                (MaterialTextView) objArr[24], (MaterialTextView) objArr[28], (MaterialTextView) objArr[13],
                (MaterialTextView) objArr[12], (MaterialTextView) objArr[23]);
        TeviButton teviButton = (TeviButton) objArr[26];
        TeviButton teviButton3 = (TeviButton) objArr[17];
        TeviButton teviButton2 = (TeviButton) objArr[27];
        TeviButton teviButton4 = (TeviButton) objArr[25];
        ChannelNameCommonView channelNameCommonView = (ChannelNameCommonView) objArr[10];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        TeviDivider teviDivider = (TeviDivider) objArr[29];
        MaterialCardView materialCardView = (MaterialCardView) objArr[21];
        FrameLayout frameLayout = (FrameLayout) objArr[3];
        TeviStatusAvatarViewV2 teviStatusAvatarViewV2 = (TeviStatusAvatarViewV2) objArr[9];
        ShapeableImageView shapeableImageView = (ShapeableImageView) objArr[22];
        ShapeableImageView shapeableImageView2 = (ShapeableImageView) objArr[14];
        this.contentLayout.setTag(null);
        this.actionsRow.setTag(null);
        // Includes are registered only if present. hasPendingBindings(), invalidateAll() and
        // setLifecycleOwner() call all three without a check, so the layout must supply each of
        // them.
        if (this.statsView != null) {
            setContainedBinding(this.statsView);
        }
        if (this.actionsView != null) {
            setContainedBinding(this.actionsView);
        }
        if (this.bannerView != null) {
            setContainedBinding(this.bannerView);
        }
        this.frameLayout.setTag(null);
        this.footerRow.setTag(null);
        // A final field of this class can only be assigned after super(...) returns. It must also
        // be set before setRootTag() and invalidateAll() below.
        this.frameContainer = (FrameLayout) objArr[2];
        this.frameContainer.setTag(null);
        // Must come after all fields are set, and invalidateAll() must come last because it starts the first
        // bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        // Copies and clears the flags under one lock. A change flagged while the pass runs
        // therefore stays set for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 8 is set only by invalidateAll(), so footer spacing is reapplied only on a full invalidate, not
        // on changes from included bindings.
        if ((j & 8) != 0) {
            LinearLayout linearLayout = this.footerRow;
            BindingAdapters.setSpacing(linearLayout, ResourceUtils.getDimension(linearLayout, 2131165412), null, null, null, null);
        }
        // Includes run after this binding's own work, in the order banner, stats, actions.
        executeBindingsOn(this.bannerView);
        executeBindingsOn(this.statsView);
        executeBindingsOn(this.actionsView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include that reports pending work. The order matches
        // executeBindings().
        if (this.bannerView.hasPendingBindings() || this.statsView.hasPendingBindings() || this.actionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them, which drops bits 1, 2 and 4 set by
            // onFieldChange(). This loses nothing, because executeBindings() acts only on bit 8.
            this.dirtyFlags = 8;
        }
        this.bannerView.invalidateAll();
        this.statsView.invalidateAll();
        this.actionsView.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            switch (i) {
                case 1:
                    TextRowsBinding textRowsBinding = (TextRowsBinding) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                case 2:
                    LottieCardBinding2 lottieCardBinding = (LottieCardBinding2) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                default:
                    return false;
            }
        }
        StatCardsBinding statCardsBinding = (StatCardsBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner j_2) {
        super.setLifecycleOwner(j_2);
        this.bannerView.setLifecycleOwner(j_2);
        this.statsView.setLifecycleOwner(j_2);
        this.actionsView.setLifecycleOwner(j_2);
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }
}
