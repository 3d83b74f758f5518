/*
 * Wires the space screen's views into its binding. A static table maps each view id to a slot in a
 * 71-entry array, and the private constructor casts the filled slots into the superclass's fields
 * and registers the two card bindings under this one. One dirty-flag word, guarded by the instance
 * lock, is shared by setVariable, invalidateAll, hasPendingBindings and executeBindings. A rebind
 * only clears that word and runs the two card bindings; invalidation and the lifecycle owner are
 * passed down to both cards as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.button.AnimButton;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.circleIndicator.CircleIndicator;
import com.drasavio.ds.components.DsAppBar;

import app.space.SpaceViewModel;

/**
 * Binding of fragment_space, the space screen. The root coordinator is slot 0 and holds the two
 * included cards (item_minimize_miniapp in slot 1, item_card_open_app in slot 2); the other views
 * carry ids only and no binding expressions: SpaceFragment and its collectors set them. Variable
 * 61 is the SpaceViewModel, as BaseFragment sets it.
 */
public final class MainScreenBinding3Impl extends MainScreenBinding3 {

    /**
     * Sized 71, the same count given to mapBindings, so include slots index the same array as the
     * slots in sViewsWithIds.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(71);

    /** Slots 3 to 70 of the 71-entry views array, in the superclass constructor's order. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /** 0x1: view model replaced, 0x2: full rebind. */
    public long mDirtyFlags = -1L;

    static {
        // The arrays pair up by position under root slot 0: item_minimize_miniapp goes to slot 1
        // and item_card_open_app to slot 2, each with its layout resource. Swapping either array
        // would hand a card binding to the other card's cast in the constructor.
        sIncludes.setIncludes(0, new String[] {"item_minimize_miniapp", "item_card_open_app"}, new int[] {1, 2},
                new int[] {R.layout.item_minimize_miniapp, R.layout.item_card_open_app});
        // Numbering starts at 3 because slots 0 to 2 are the root and the two includes; each value
        // is the index the constructor reads, so appBar ends up in views[3], cast to AppBarLayout.
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.avatarImage, 5);
        sViewsWithIds.put(R.id.followButton, 6);
        sViewsWithIds.put(R.id.messageButton, 7);
        sViewsWithIds.put(R.id.shareButton, 8);
        sViewsWithIds.put(R.id.reportButton, 9);
        sViewsWithIds.put(R.id.subscribeButton, 10);
        sViewsWithIds.put(R.id.muteButton, 11);
        sViewsWithIds.put(R.id.actionsLayout, 12);
        sViewsWithIds.put(R.id.tipButton, 13);
        sViewsWithIds.put(R.id.giftButton, 14);
        sViewsWithIds.put(R.id.donateButton, 15);
        sViewsWithIds.put(R.id.blockButton, 16);
        sViewsWithIds.put(R.id.upgradeButton, 17);
        sViewsWithIds.put(R.id.likeButton, 18);
        sViewsWithIds.put(R.id.dislikeButton, 19);
        sViewsWithIds.put(R.id.pinButton, 20);
        sViewsWithIds.put(R.id.closeButton, 21);
        sViewsWithIds.put(R.id.moreButton, 22);
        sViewsWithIds.put(R.id.shareTagButton, 23);
        sViewsWithIds.put(R.id.channelName, 24);
        sViewsWithIds.put(R.id.aboutScroll, 25);
        sViewsWithIds.put(R.id.videosScroll, 26);
        sViewsWithIds.put(R.id.scrollView, 27);
        sViewsWithIds.put(R.id.contentLayout, 28);
        sViewsWithIds.put(R.id.overlay, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.headerContainer, 31);
        sViewsWithIds.put(R.id.bodyContainer, 32);
        sViewsWithIds.put(R.id.footerContainer, 33);
        sViewsWithIds.put(R.id.avatarView, 34);
        sViewsWithIds.put(R.id.coverImage, 35);
        sViewsWithIds.put(R.id.bannerImage, 36);
        sViewsWithIds.put(R.id.loadingAnimation, 37);
        sViewsWithIds.put(R.id.pageIndicator, 38);
        sViewsWithIds.put(R.id.badgeView, 39);
        sViewsWithIds.put(R.id.pagerContainer, 40);
        sViewsWithIds.put(R.id.chipsLayout, 41);
        sViewsWithIds.put(R.id.tagsFlexbox, 42);
        sViewsWithIds.put(R.id.row1Layout, 43);
        sViewsWithIds.put(R.id.row2Layout, 44);
        sViewsWithIds.put(R.id.row3Layout, 45);
        sViewsWithIds.put(R.id.row4Layout, 46);
        sViewsWithIds.put(R.id.row5Layout, 47);
        sViewsWithIds.put(R.id.headerLayout, 48);
        sViewsWithIds.put(R.id.mainTabs, 49);
        sViewsWithIds.put(R.id.secondaryTabs, 50);
        sViewsWithIds.put(R.id.titleText, 51);
        sViewsWithIds.put(R.id.subtitleText, 52);
        sViewsWithIds.put(R.id.followerCountText, 53);
        sViewsWithIds.put(R.id.viewCountText, 54);
        sViewsWithIds.put(R.id.descriptionText, 55);
        sViewsWithIds.put(R.id.statusText, 56);
        sViewsWithIds.put(R.id.dateText, 57);
        sViewsWithIds.put(R.id.durationText, 58);
        sViewsWithIds.put(R.id.categoryText, 59);
        // Slot 61 here is a view index and is unrelated to variable id 61 in setVariable.
        sViewsWithIds.put(R.id.mainPager, 60);
        sViewsWithIds.put(R.id.secondaryPager, 61);
        sViewsWithIds.put(R.id.customLinkText, 62);
        sViewsWithIds.put(R.id.socialLinksLayout, 63);
        sViewsWithIds.put(R.id.channelLocation, 64);
        sViewsWithIds.put(R.id.channelReward, 65);
        sViewsWithIds.put(R.id.backgroundGradient, 66);
        sViewsWithIds.put(R.id.channelDescription, 67);
        sViewsWithIds.put(R.id.collapsedHeader, 68);
        sViewsWithIds.put(R.id.expandedHeader, 69);
        // menuButton takes the last slot, 70, one below the 71 given to mapBindings; adding an id
        // needs a larger count and a new constructor argument.
        sViewsWithIds.put(R.id.menuButton, 70);
    }

    /**
     * Hands the root, the count 71 and both static tables to mapBindings, then unpacks the
     * returned array in the private constructor.
     */
    public MainScreenBinding3Impl(View root) {
        this(root, mapBindings(null, root, 71, sIncludes, sViewsWithIds));
    }

    /**
     * Each argument is views[slot] cast to its field type, so a view of another type in that slot
     * throws ClassCastException here. Slot 0 goes in as the coordinator, between slots 28 and 29,
     * and slots 1 and 2 go in as the card bindings right after slot 37.
     */
    private MainScreenBinding3Impl(View root, Object[] views) {
        super(null, root, (AppBarLayout) views[3], (View) views[4], (ShapeableImageView) views[5],
                (TeviButtonSolidMain) views[6], (TeviButtonSolidMain) views[7], (TeviButtonSolidMain) views[8],
                (TeviButton) views[9], (MaterialButton) views[10], (TeviButtonSolidMain) views[11],
                (LinearLayout) views[12], (TeviButton) views[13], (TeviButton) views[14], (TeviButton) views[15],
                (TeviButtonSolidMain) views[16], (MaterialButton) views[17], (AnimButton) views[18],
                (AnimButton) views[19], (TeviButton) views[20], (TeviButtonSolidMain) views[21],
                (TeviButton) views[22], (TeviButton) views[23], (ChannelNameCommonView) views[24],
                (NestedScrollView) views[25], (NestedScrollView) views[26], (NestedScrollView) views[27],
                (ConstraintLayout) views[28], (CoordinatorLayout) views[0], (View) views[29], (DsAppBar) views[30],
                (FrameLayout) views[31], (FrameLayout) views[32], (FrameLayout) views[33],
                (TeviAvatarView) views[34], (ShapeableImageView) views[35], (ShapeableImageView) views[36],
                (LottieAnimationView) views[37], (ImageCardBinding) views[1], (StatCardsBinding) views[2],
                (CircleIndicator) views[38], (View) views[39], (FrameLayout) views[40], (LinearLayout) views[41],
                (FlexboxLayout) views[42], (LinearLayout) views[43], (LinearLayout) views[44],
                (LinearLayout) views[45], (LinearLayout) views[46], (LinearLayout) views[47],
                (ConstraintLayout) views[48], (TabLayout) views[49], (TabLayout) views[50],
                (MaterialTextView) views[51], (MaterialTextView) views[52], (MaterialTextView) views[53],
                (MaterialTextView) views[54], (MaterialTextView) views[55], (AppCompatTextView) views[56],
                (MaterialTextView) views[57], (MaterialTextView) views[58], (MaterialTextView) views[59],
                (ViewPager2) views[60], (ViewPager2) views[61], (MaterialTextView) views[62],
                (LinearLayout) views[63], (MaterialTextView) views[64], (MaterialTextView) views[65],
                (View) views[66], (MaterialTextView) views[67], (View) views[68], (View) views[69],
                (View) views[70]);
        // Clears the layout tag on the root coordinator, slot 0, before the binding attaches to
        // root below.
        coordinator.setTag(null);
        // Registers each card binding as contained by this one, skipping a slot that came back
        // null.
        if (contentBinder != null) {
            setContainedBinding(contentBinder);
        }
        if (listBinder != null) {
            setContainedBinding(listBinder);
        }
        // invalidateAll comes last so the first rebind is requested only after every field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flags are cleared under the lock before the cards run, so a setVariable arriving meanwhile
     * sets 0x1 again for the next rebind instead of being wiped.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(contentBinder);
        executeBindingsOn(listBinder);
    }

    /**
     * True at once if this binding's own flags are set, else asks each card outside the lock;
     * right after construction the flags are 0x2, so it stays true until the first
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return contentBinder.hasPendingBindings() || listBinder.hasPendingBindings();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing, dropping any pending 0x1; the cards are
     * invalidated before requestRebind so they are already dirty when it runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        contentBinder.invalidateAll();
        listBinder.invalidateAll();
        requestRebind();
    }

    /**
     * Sets the owner here, then on both cards, so all three use one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinder.setLifecycleOwner(lifecycleOwner);
        listBinder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable field is registered, so this always answers false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 61 is taken: the value is cast to SpaceViewModel, the flags get 0x1 under the lock,
     * then the change is announced and a rebind requested. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (61 == variableId) {
            viewModel = (SpaceViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }
}
