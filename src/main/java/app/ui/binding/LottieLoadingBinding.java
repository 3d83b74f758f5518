/*
 * Abstract binding for a layout built around six Lottie animation views, a centre avatar, a
 * progress bar, texts, a ViewPager2 and two nested bindings, plus a LuckyMoneyViewModel item that
 * subclasses apply through setItem. The caller chooses the count passed to n_2. Views are handed
 * in constructor order, which differs from the order in which the fields are declared.
 */
package app.ui.binding;

import androidx.databinding.n_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.livestream.reward.LuckyMoneyViewModel;

public abstract class LottieLoadingBinding extends n_2 {

    /**
     * Starts null; only subclass code can fill it, through setItem or otherwise.
     */
    public LuckyMoneyViewModel mItem;

    public final LottieAnimationView animationA;

    public final LottieAnimationView animationB;

    public final LottieAnimationView animationC;

    public final LottieAnimationView animationD;

    public final LottieAnimationView animationE;

    public final ShapeableImageView animationCenterAvatar;

    public final LottieAnimationView animationF;

    public final View divider;

    public final FrameLayout frameLeft;

    public final FrameLayout frameRight;

    public final LinearLayout layoutCenter;

    public final ProgressBar lmProgress;

    public final MaterialTextView luckyMoneyTotal;

    public final View overlay;

    public final BaseViewBinding statusPanel;

    public final LuckyMoneyBinding2 statusView;

    public final MaterialTextView tvTime;

    public final MaterialTextView tvTitle;

    public final ViewPager2 vp;

    /**
     * Parameters run overlay, title, the two frames and divider, then animations A to E, the
     * centre avatar and the centre layout, and only then animation F. Five LottieAnimationView
     * parameters sit side by side, so a misplaced argument still compiles and wires the wrong
     * view.
     */
    public LottieLoadingBinding(Object component, View rootView, int localFieldCount
        ,View overlay
        ,MaterialTextView tvTitle
        ,FrameLayout frameLeft
        ,FrameLayout frameRight
        ,View divider
        ,LottieAnimationView animationA
        ,LottieAnimationView animationB
        ,LottieAnimationView animationC
        ,LottieAnimationView animationD
        ,LottieAnimationView animationE
        ,ShapeableImageView animationCenterAvatar
        ,LinearLayout layoutCenter
        ,LottieAnimationView animationF
        ,LuckyMoneyBinding2 statusView
        ,BaseViewBinding statusPanel
        ,ProgressBar lmProgress
        ,MaterialTextView luckyMoneyTotal
        ,MaterialTextView tvTime
        ,ViewPager2 vp
    ) {
        // The third constructor argument is forwarded as n_2's first, where the other abstract
        // bindings here pass a fixed 0 or 1.
        super(localFieldCount, rootView, component);
        this.overlay = overlay;
        this.tvTitle = tvTitle;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.divider = divider;
        this.animationA = animationA;
        this.animationB = animationB;
        this.animationC = animationC;
        this.animationD = animationD;
        this.animationE = animationE;
        this.animationCenterAvatar = animationCenterAvatar;
        this.layoutCenter = layoutCenter;
        this.animationF = animationF;
        this.statusView = statusView;
        this.statusPanel = statusPanel;
        this.lmProgress = lmProgress;
        this.luckyMoneyTotal = luckyMoneyTotal;
        this.tvTime = tvTime;
        this.vp = vp;
    }

    /**
     * Subclasses decide how the item reaches the views and whether mItem stores it.
     */
    public abstract void setItem(LuckyMoneyViewModel item);

}
