/*
 * Binds the confetti quiz screen. The constructor maps 40 id-tagged views into the superclass
 * fields. The two variables, the LuckyMoneyViewModel and the GameConfettiViewModel, are stored
 * when set. Each setter marks a dirty bit and requests a rebind. executeBindings writes nothing to
 * the views and only clears the bits, so the flags matter just to hasPendingBindings. The fragment
 * and its collectors drive every visible change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.livestream.reward.LuckyMoneyViewModel;
import game.confetti.GameConfettiViewModel;

/**
 * Binding of fragment_game_confetti, the confetti quiz screen. Its views carry ids only and no
 * binding expressions: the fragment and its collectors set them. Variable 33 is the
 * LuckyMoneyViewModel and variable 61 the GameConfettiViewModel, as in the other confetti bindings.
 */
public final class TabbedPagerBinding3Impl extends TabbedPagerBinding3 {

    /** Slots 1 to 40 of the 41-entry views array, in the superclass constructor's order. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /** 0x1: view model replaced, 0x2: view state replaced, 0x4: full rebind. */
    public long mDirtyFlags = -1L;

    static {
        // Each entry sends a view found by this id to the given slot. Slot 0 is the root and is
        // absent here, and no id repeats a slot.
        sViewsWithIds.put(R.id.confettiAnimation, 1);
        sViewsWithIds.put(R.id.contentFrame, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.overlayFrame, 5);
        sViewsWithIds.put(R.id.contentGroup, 6);
        sViewsWithIds.put(R.id.emptyGroup, 7);
        sViewsWithIds.put(R.id.gameTypeImage, 8);
        sViewsWithIds.put(R.id.imgNumberBall1, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.imgNumberBall2, 11);
        sViewsWithIds.put(R.id.selectionPanel, 12);
        sViewsWithIds.put(R.id.ivInfo, 13);
        sViewsWithIds.put(R.id.topAnimation, 14);
        sViewsWithIds.put(R.id.centerAnimation, 15);
        sViewsWithIds.put(R.id.bottomAnimation, 16);
        sViewsWithIds.put(R.id.bannerImage, 17);
        sViewsWithIds.put(R.id.infoLayout, 18);
        sViewsWithIds.put(R.id.resultLayout, 19);
        sViewsWithIds.put(R.id.topRow, 20);
        sViewsWithIds.put(R.id.bottomRow, 21);
        sViewsWithIds.put(R.id.loadingAnimation, 22);
        sViewsWithIds.put(R.id.tabLayout, 23);
        sViewsWithIds.put(R.id.titleText, 24);
        sViewsWithIds.put(R.id.subtitleText, 25);
        sViewsWithIds.put(R.id.tvBallValue1, 26);
        sViewsWithIds.put(R.id.descriptionText, 27);
        sViewsWithIds.put(R.id.countText, 28);
        sViewsWithIds.put(R.id.timeText, 29);
        sViewsWithIds.put(R.id.rewardText, 30);
        sViewsWithIds.put(R.id.statusText, 31);
        sViewsWithIds.put(R.id.hintText, 32);
        sViewsWithIds.put(R.id.footerText, 33);
        sViewsWithIds.put(R.id.viewPager, 34);
        sViewsWithIds.put(R.id.errorAnimation, 35);
        sViewsWithIds.put(R.id.avatarImage, 36);
        sViewsWithIds.put(R.id.gameLayout, 37);
        sViewsWithIds.put(R.id.lottieBanner, 38);
        sViewsWithIds.put(R.id.bottomBar, 39);
        sViewsWithIds.put(R.id.loadingGroup, 40);
    }

    /**
     * Allocates 41 slots, the root plus the 40 mapped views, and finds them in one pass over the
     * tree.
     */
    public TabbedPagerBinding3Impl(View root) {
        this(root, mapBindings(null, root, 41, null, sViewsWithIds));
    }

    /**
     * The casts follow the superclass constructor's parameter order. Moving an id to another slot
     * above without changing the matching cast fails with a ClassCastException at inflation.
     */
    private TabbedPagerBinding3Impl(View root, Object[] views) {
        super(null, root, (ConstraintLayout) views[1], (FrameLayout) views[2], (TeviButton) views[3],
                (ConstraintLayout) views[4], (FrameLayout) views[5], (Group) views[6], (Group) views[7],
                (ShapeableImageView) views[8], (ShapeableImageView) views[9],
                (AppCompatImageView) views[10], (ShapeableImageView) views[11],
                (ShapeableImageView) views[12], (AppCompatImageView) views[13],
                (LottieAnimationView) views[14], (LottieAnimationView) views[15],
                (LottieAnimationView) views[16], (ShapeableImageView) views[17],
                (ConstraintLayout) views[18], (ConstraintLayout) views[19], (LinearLayout) views[20],
                (LinearLayout) views[21], (LottieAnimationView) views[22], (TabLayout) views[23],
                (MaterialTextView) views[24], (MaterialTextView) views[25], (AppCompatTextView) views[26],
                (MaterialTextView) views[27], (MaterialTextView) views[28], (MaterialTextView) views[29],
                (MaterialTextView) views[30], (MaterialTextView) views[31], (MaterialTextView) views[32],
                (MaterialTextView) views[33], (ViewPager2) views[34], (LottieAnimationView) views[35],
                (ShapeableImageView) views[36], (ConstraintLayout) views[37],
                (LottieAnimationView) views[38], (LinearLayout) views[39], (Group) views[40]);
        // The root itself takes no slot among the mapped views, so only its tag is set here.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the view model first, then marks bit 0x1, then announces property 33. Listeners
     * notified by that call already see the new value.
     */
    @Override
    public final void setViewModel(LuckyMoneyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // No view is written. Clearing the flags is the whole pass, so hasPendingBindings turns
        // false after any rebind.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True after construction, after either setter, and after invalidateAll, until the next
        // executeBindings runs.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Overwrites any earlier bits with 0x4 alone; executeBindings ignores which bits are set, so
     * none of them is lost.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No local field is ever registered, so no change is treated as handled.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routes through setViewModel, so setting by id and by the typed setter behave alike.
        if (33 == variableId) {
            setViewModel((LuckyMoneyViewModel) variable);
            return true;
        }
        // The GameConfettiViewModel goes straight into viewState, marks bit 0x2, and announces
        // property 61 before the rebind.
        if (61 == variableId) {
            viewState = (GameConfettiViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        // Any other id is rejected, and the variable is dropped.
        return false;
    }
}
