/*
 * Binds a feed card built from 27 mapped views, and indexes 4 to 6 come from included layouts. The
 * constructor maps the views with mapBindings(), hands most of them to PostActionsBinding and
 * registers the nested bindings in headerView, footerView and unlockPrompt as contained. It
 * invalidates everything last. executeBindings() does no view work of its own and forwards to
 * those three bindings. invalidateAll(), hasPendingBindings() and setLifecycleOwner() also reach
 * all three. onFieldChange() turns change id 0 from the StatCardsBinding, TextRowsBinding or
 * LottieCardBinding2 slots into bits 1, 2 and 4.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.postview.PostNeedToUnlockView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public final class FeedItemCardBinding extends PostActionsBinding {
    /**
     * Describes three includes: the view at index 1 holds the layout placed at index 5, index 2
     * the one at index 4, and index 3 the one at index 6.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits 1, 2 and 4 come from onFieldChange() slots 0, 1 and 2, and bit 8 comes from
     * invalidateAll(). executeBindings() clears these bits without reading them, so they only
     * affect hasPendingBindings().
     */
    public long dirtyFlags;
    /**
     * Holds the view at index 2 of the mapped array, which is not among the views passed to the
     * base constructor.
     */
    public final FrameLayout overlayFrame;
    public FeedItemCardBinding(View view) {
        this(view, mapBindings(null, view, 27, includedLayouts, viewsWithIds));
    }

    private FeedItemCardBinding(View view, Object[] objArr) {
        // Views 16 and 13 are cast but not handed to the base binding.
        super(null, view, (TeviButton) objArr[25], (TeviButton) objArr[24], (ChannelNameCommonView) objArr[9], (ConstraintLayout) objArr[0], (TeviDivider) objArr[26], (MaterialCardView) objArr[20], (FrameLayout) objArr[3], (TeviStatusAvatarViewV2) objArr[8], (ShapeableImageView) objArr[21], (ShapeableImageView) objArr[17], (ShapeableImageView) objArr[14], (StatCardsBinding) objArr[5], (LottieCardBinding2) objArr[6], (TextRowsBinding) objArr[4], (LinearLayout) objArr[1], (LinearLayout) objArr[7], (LinearLayout) objArr[15], (ConstraintLayout) objArr[10], (MaterialTextView) objArr[18], (MaterialTextView) objArr[23], (MaterialTextView) objArr[12], (MaterialTextView) objArr[11], (MaterialTextView) objArr[22], (PostNeedToUnlockView) objArr[19]);
        TeviButton button = (TeviButton) objArr[16];
        ShapeableImageView imageView = (ShapeableImageView) objArr[13];
        // Starting at -1 sets every bit, so the first pass counts everything as dirty until invalidateAll()
        // narrows it.
        this.dirtyFlags = -1;
        this.frameLayout.setTag(null);
        this.rootLayout.setTag(null);
        n_2 includedBinding = this.footerView;
        // Each included binding is null-checked before setContainedBinding(), so an absent one is
        // skipped here.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        n_2 includedBinding2 = this.unlockPrompt;
        if (includedBinding2 != null) {
            setContainedBinding(includedBinding2);
        }
        n_2 includedBinding3 = this.headerView;
        if (includedBinding3 != null) {
            setContainedBinding(includedBinding3);
        }
        this.leftLayout.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) objArr[2];
        this.overlayFrame = frameLayout;
        frameLayout.setTag((Object) null);
        // setRootTag() runs only after every field is assigned, and invalidateAll() last, so the first rebind finds the
        // views already in place.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // dirtyFlags is cleared under the lock, because onFieldChange() can set bits from another thread.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindings() clears this binding's dirty bits and then runs each included binding's own executeBindingsOn(), with
        // no layout work of its own.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.unlockPrompt);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first, under the lock. The included bindings are
        // then asked in turn, and the first true answer returns.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.unlockPrompt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The included bindings are marked before requestRebind(), so the pass it triggers finds
        // them already invalidated.
        this.headerView.invalidateAll();
        this.footerView.invalidateAll();
        this.unlockPrompt.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 holds a StatCardsBinding, slot 1 a TextRowsBinding and slot 2 a
        // LottieCardBinding2. For example, a TextRowsBinding change with id 0 sets bit 2 and
        // returns true. Any other change id, or any slot above 2, returns false and sets no bit.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                LottieCardBinding2 lottieCardBinding = (LottieCardBinding2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            TextRowsBinding textRowsBinding = (TextRowsBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        StatCardsBinding statCardsBinding = (StatCardsBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then on each included binding, so all four
        // share one owner; a null owner is passed on as it is.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.unlockPrompt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        return true;
    }

    static {
        // 27 matches the view count passed to mapBindings() in the constructor.
        int i = 27;
        IncludedLayouts includes = new IncludedLayouts(i);
        includedLayouts = includes;
        // The arguments are the index of the containing view, the included layout names, their
        // indexes in the mapped array and their layout resource ids. Index 5 here is the slot the
        // constructor casts to StatCardsBinding.
        includes.setIncludes(1, new String[]{"item_card_open_app"}, new int[]{5}, new int[]{2131559083});
        includes.setIncludes(2, new String[]{"include_see_translate_view"}, new int[]{4}, new int[]{2131559065});
        includes.setIncludes(3, new String[]{"item_feed_reaction"}, new int[]{6}, new int[]{2131559130});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Ids map to indexes 7 to 26; indexes 0 to 6 are absent from this table, and 4 to 6 are
        // filled through includedLayouts.
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364172, 7);
        sparseIntArray.put(2131363318, 8);
        sparseIntArray.put(2131362498, 9);
        sparseIntArray.put(2131364222, 10);
        sparseIntArray.put(2131366038, 11);
        sparseIntArray.put(2131365457, 12);
        sparseIntArray.put(2131363431, 13);
        sparseIntArray.put(2131363740, 14);
        sparseIntArray.put(2131364181, 15);
        sparseIntArray.put(2131362299, 16);
        sparseIntArray.put(2131363569, 17);
        sparseIntArray.put(2131365337, 18);
        sparseIntArray.put(2131366267, 19);
        sparseIntArray.put(2131363161, 20);
        sparseIntArray.put(2131363353, 21);
        sparseIntArray.put(2131366097, 22);
        sparseIntArray.put(2131365343, 23);
        sparseIntArray.put(2131362348, 24);
        sparseIntArray.put(2131362327, 25);
        sparseIntArray.put(2131362806, 26);
    }
}
