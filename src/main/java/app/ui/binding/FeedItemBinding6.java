/*
 * Binds a feed row whose only data work of its own is applying a spacing dimension to one info
 * row; the rest of each pass goes to three included bindings. The constructor takes those includes
 * from the mapped slot array and registers them as contained bindings, and this class forwards
 * every invalidateAll(), pending check, lifecycle owner and execute pass to them. onFieldChange()
 * turns a change in any include into a dirty bit, but executeBindings() acts only on bit 8, so the
 * other bits serve only to trigger a pass that runs the includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import resources.ResourceResolver;

public final class FeedItemBinding6 extends ChannelItemBinding6 {
    /**
     * Slots 5, 6 and 7 are filled by the three includes and slots 8 to 23 by the id table; slots 0
     * to 4 appear in neither.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(24);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Taken from slot 2; the only thing done to it is clearing its tag, and it is bound to no
     * data.
     */
    public final FrameLayout mRootFrame;
    /** The row's three dots (the post's menu). */
    public final ShapeableImageView moreImage;
    /**
     * Starts as -1, so every bit, including bit 8, reads as set until the constructor's
     * invalidateAll() narrows the flags to 8.
     */
    public long mDirtyFlags = -1L;

    static {
        final String[] includeLayotReturnValue = { "item_card_open_app" };
        // Include group 1 places one layout in slot 6, and groups 2 and 3 below fill slots 5 and
        // 7; each slot must match the binding type cast for it in the private constructor.
        FeedItemBinding6.INCLUDES.setIncludes(1, includeLayotReturnValue, new int[] { 6 }, new int[] { 2131559083 });
        final String[] includeLayotReturnValue2 = { "include_see_translate_view" };
        FeedItemBinding6.INCLUDES.setIncludes(2, includeLayotReturnValue2, new int[] { 5 }, new int[] { 2131559065 });
        final String[] includeLayotReturnValue3 = { "item_feed_reaction" };
        FeedItemBinding6.INCLUDES.setIncludes(3, includeLayotReturnValue3, new int[] { 7 }, new int[] { 2131559130 });
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131364172, 8);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131363318, 9);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131362498, 10);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131364222, 11);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131366038, 12);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131365457, 13);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131363431, 14);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131363740, 15);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131364181, 16);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131362299, 17);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131363569, 18);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131365337, 19);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131364658, 20);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131362327, 21);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131365454, 22);
        FeedItemBinding6.VIEWS_WITH_IDS.put(2131362806, 23);
    }

    public FeedItemBinding6(final View view) {
        // mapBindings fills a 24-slot array from the inflated view, and the private constructor
        // then casts each slot to its expected type.
        this(view, mapBindings(null, view, 24, INCLUDES, VIEWS_WITH_IDS));
    }

    private FeedItemBinding6(final View view, final Object[] r) {
        super(null, view, (TeviButton) r[21], (ChannelNameCommonView) r[10], (ConstraintLayout) r[0],
                (TeviDivider) r[23], (FrameLayout) r[3], (TeviStatusAvatarViewV2) r[9], (ShapeableImageView) r[18],
                (ShapeableImageView) r[15], (StatCardsBinding) r[6], (LottieCardBinding2) r[7], (TextRowsBinding) r[5],
                (LinearLayout) r[1], (LinearLayout) r[4], (LinearLayout) r[8], (LinearLayout) r[16],
                (ConstraintLayout) r[11], (TeviPreviewLinkView) r[20], (MaterialTextView) r[19],
                (MaterialTextView) r[22], (MaterialTextView) r[13], (MaterialTextView) r[12]);
        final TeviButton button = (TeviButton) r[17];
        this.moreImage = (ShapeableImageView) r[14];
        this.linkLayout.setTag(null);
        this.container.setTag(null);
        // Each included binding is registered as contained only when present, in the order header,
        // footer, menu.
        final n_2 openAppBinding = this.headerBinding;
        if (openAppBinding != null) {
            setContainedBinding(openAppBinding);
        }
        final n_2 reactionBinding = this.footerBinding;
        if (reactionBinding != null) {
            setContainedBinding(reactionBinding);
        }
        final n_2 translateBinding = this.menuBinding;
        if (translateBinding != null) {
            setContainedBinding(translateBinding);
        }
        this.infoRow1.setTag(null);
        this.infoRow2.setTag(null);
        this.mRootFrame = (FrameLayout) r[2];
        this.mRootFrame.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 8 is set only by invalidateAll(), so the content spacing is applied once, on the first bind.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            final LinearLayout contentLayout = this.infoRow2;
            ImageBinder.applySpacing(contentLayout, ResourceResolver.getDimension(contentLayout, 2131165412), null, null, null, null);
        }
        // The includes run on every pass whatever flags were set, in the order menu, header,
        // footer.
        executeBindingsOn(this.menuBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns at the first include that still has work, checked in the same order
        // executeBindings() runs them.
        return this.menuBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings() || this.footerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set here; each include is then invalidated as well, so none of them
            // skips its next pass.
            this.mDirtyFlags = 8L;
        }
        this.menuBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Slots 0, 1 and 2 are the StatCardsBinding, TextRowsBinding and LottieCardBinding2
        // includes, which set bits 1, 2 and 4. Only field id 0 sets a bit, and any other slot
        // returns false. Example: a change in the LottieCardBinding2 include arrives as n = 2, n2
        // = 0 and ORs in 4.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                final LottieCardBinding2 reactionBinding = (LottieCardBinding2) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                final TextRowsBinding translateBinding = (TextRowsBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                final StatCardsBinding openAppBinding = (StatCardsBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner j_2) {
        super.setLifecycleOwner(j_2);
        // Every include receives the same owner, so their observers follow this row's lifecycle.
        this.menuBinding.setLifecycleOwner(j_2);
        this.headerBinding.setLifecycleOwner(j_2);
        this.footerBinding.setLifecycleOwner(j_2);
    }

    @Override
    public final boolean setVariable(final int n, final Object model) {
        // Every id is accepted as handled, though no variable is stored and no flag changes.
        return true;
    }
}
