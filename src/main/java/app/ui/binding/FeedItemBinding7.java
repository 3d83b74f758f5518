/*
 * Binds a feed item layout whose only expressions are three one-time paddings, and which hosts
 * three included child bindings. The constructor maps 38 slots through mapBindings, passes typed
 * slots to the superclass, clears tags and attaches the children. It keeps slot 2 as rootFrame and
 * ends with invalidateAll(), which sets bit 0x8, invalidates each child and queues a pass.
 * executeBindings() then applies the paddings and forwards to the children. Child callbacks only
 * set bits 0x1, 0x2 and 0x4, which affect hasPendingBindings() but not what executeBindings()
 * writes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

public final class FeedItemBinding7 extends ChannelDetailBinding4 {

    /**
     * 38 matches the array size given to mapBindings in the constructor.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(38);
    static {
        // Slot 1 holds the include at index 8, slot 2 the one at 7, and slot 5 the one at 9. These
        // are the StatCardsBinding, TextRowsBinding and LottieCardBinding2 slots cast in the
        // constructor.
        includedLayouts.setIncludes(1, new String[]{"item_card_open_app"}, new int[]{8}, new int[]{2131559083});
        includedLayouts.setIncludes(2, new String[]{"include_see_translate_view"}, new int[]{7}, new int[]{2131559065});
        includedLayouts.setIncludes(5, new String[]{"item_feed_reaction"}, new int[]{9}, new int[]{2131559130});
    }

    /**
     * These ids fill slots 10 through 37. All but slot 19 are passed to the superclass
     * constructor; slot 19 is filled by mapBindings but not kept.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131364172, 10);
        viewIds.put(2131363318, 11);
        viewIds.put(2131362498, 12);
        viewIds.put(2131364222, 13);
        viewIds.put(2131366038, 14);
        viewIds.put(2131365457, 15);
        viewIds.put(2131363431, 16);
        viewIds.put(2131363740, 17);
        viewIds.put(2131364181, 18);
        viewIds.put(2131362299, 19);
        viewIds.put(2131363569, 20);
        viewIds.put(2131365337, 21);
        viewIds.put(2131364563, 22);
        viewIds.put(2131363722, 23);
        viewIds.put(2131363611, 24);
        viewIds.put(2131362386, 25);
        viewIds.put(2131362711, 26);
        viewIds.put(2131364117, 27);
        viewIds.put(2131365469, 28);
        viewIds.put(2131363161, 29);
        viewIds.put(2131363353, 30);
        viewIds.put(2131366097, 31);
        viewIds.put(2131365343, 32);
        viewIds.put(2131362348, 33);
        viewIds.put(2131362238, 34);
        viewIds.put(2131362327, 35);
        viewIds.put(2131365454, 36);
        viewIds.put(2131362806, 37);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 flag a change in a child binding, and 0x8 is the one-time padding
     * setup; -1 until invalidateAll() runs.
     */
    public long dirtyFlags = -1;
    /**
     * Slot 2 is kept in this class rather than the superclass, and it is also the parent slot of
     * the see-translate include.
     */
    public final FrameLayout rootFrame;

    public FeedItemBinding7(View rootView) {
        this(rootView, mapBindings(null, rootView, 38, includedLayouts, viewIds));
    }

    private FeedItemBinding7(View rootView, Object[] fields) {
        super(null, rootView,
                (AspectRatioFrameLayout) fields[3],
                (TeviButton) fields[34],
                (TeviButton) fields[35],
                (TeviButton) fields[33],
                (TeviButton) fields[25],
                (ChannelNameCommonView) fields[12],
                (ConstraintLayout) fields[26],
                (ConstraintLayout) fields[0],
                (TeviDivider) fields[37],
                (MaterialCardView) fields[29],
                (FrameLayout) fields[5],
                (TeviStatusAvatarViewV2) fields[11],
                (ShapeableImageView) fields[4],
                (ShapeableImageView) fields[30],
                (ShapeableImageView) fields[20],
                (ShapeableImageView) fields[24],
                (ShapeableImageView) fields[23],
                (ShapeableImageView) fields[17],
                (StatCardsBinding) fields[8],
                (LottieCardBinding2) fields[9],
                (TextRowsBinding) fields[7],
                (LinearLayout) fields[1],
                (LinearLayout) fields[6],
                (LinearLayout) fields[10],
                (LinearLayout) fields[18],
                (ConstraintLayout) fields[13],
                (PlayerView) fields[22],
                (MaterialTextView) fields[21],
                (MaterialTextView) fields[32],
                (MaterialTextView) fields[36],
                (MaterialTextView) fields[15],
                (MaterialTextView) fields[28],
                (MaterialTextView) fields[14],
                (MaterialTextView) fields[31],
                (ShapeableImageView) fields[16],
                (MaterialTextView) fields[27]
        );

        this.playerContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.ivCover.setTag(null);
        // Each child is attached only when non-null, since an include absent from the inflated
        // layout leaves its slot null.
        n_2 includeStatCards = includeLottieLike;
        if (includeStatCards != null) {
            setContainedBinding(includeStatCards);
        }
        n_2 includeLottieCard = group;
        if (includeLottieCard != null) {
            setContainedBinding(includeLottieCard);
        }
        n_2 includeTextRows = includeLottieSeeTranslate;
        if (includeTextRows != null) {
            setContainedBinding(includeTextRows);
        }
        this.llBottomContent.setTag(null);
        this.llRowTwo.setTag(null);

        rootFrame = (FrameLayout) fields[2];
        rootFrame.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a change reported during the
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 0x8 gates work here, so child change bits never cause padding writes. The same
        // dimension resource id is read as a raw dimension for playerContainer and through
        // getDimensionSize for llRowTwo.
        if ((dirtyFlags & 0x8L) != 0) {
            ImageBinder.setPaddings(playerContainer,
                    playerContainer.getResources().getDimension(2131165412),
                    null, null, null, null);
            ImageBinder.setPaddings(ivCover,
                    ResourceResolver.getDimensionValue(ivCover, 2131165563),
                    null, null, null, null);
            ImageBinder.setPaddings(llRowTwo,
                    ResourceResolver.getDimensionSize(llRowTwo, 2131165412),
                    null, null, null, null);
        }

        // Children are bound on every pass, whatever bits were set, in the order see-translate,
        // like, group.
        executeBindingsOn(includeLottieSeeTranslate);
        executeBindingsOn(includeLottieLike);
        executeBindingsOn(group);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock first. The children are asked in turn only when
        // this binding has nothing pending, and the first true result wins.
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (includeLottieSeeTranslate.hasPendingBindings()) return true;
        if (includeLottieLike.hasPendingBindings()) return true;
        if (group.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Children get a full rebind as well before requestRebind() queues this binding's pass.
        includeLottieSeeTranslate.invalidateAll();
        includeLottieLike.invalidateAll();
        group.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 maps to bit 0x1, slot 1 to 0x2 and slot 2 to 0x4, each only for fieldId 0; any
        // other slot or fieldId returns false. For example, a fieldId 0 change in slot 1 turns
        // flags 0 into 0x2, so hasPendingBindings() returns true until the next pass clears it.
        switch (localFieldId) {
            case 0:
                return onChangeGroup((StatCardsBinding) obj, fieldId);
            case 1:
                return onChangeIncludeLottieLike((TextRowsBinding) obj, fieldId);
            case 2:
                return onChangeIncludeLottieSeeTranslate((LottieCardBinding2) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeLottieLike(TextRowsBinding textRowsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGroup(StatCardsBinding legacyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeLottieSeeTranslate(LottieCardBinding2 lottieCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base class receives the owner first, then all three children get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeLottieSeeTranslate.setLifecycleOwner(lifecycleOwner);
        includeLottieLike.setLifecycleOwner(lifecycleOwner);
        group.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        return true;
    }
}
