/*
 * An animator listener that, when an animation ends, sets the visibility of the owner's tab bar or
 * pager by mode. Mode 0 shows the tabs, 1 shows the pager, 2 hides the tabs with GONE, and any
 * other value hides the pager with GONE.
 */
package app.ui.tabs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final TabbedFragment owner;

    public VisibilityAnimatorListener(TabbedFragment tabbedFragment, int index) {
       super();
       this.mode = index;
       this.owner = tabbedFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Each case calls super first, which does nothing in AnimatorListenerAdapter.
        switch (mode){
            case 0:
                super.onAnimationEnd(animator);
                this.owner.tabLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                super.onAnimationEnd(animator);
                this.owner.viewPager.setVisibility(View.VISIBLE);
                break;
            case 2:
                super.onAnimationEnd(animator);
                this.owner.tabLayout.setVisibility(View.GONE);
                break;
            default:
                super.onAnimationEnd(animator);
                this.owner.viewPager.setVisibility(View.GONE);
                break;
        }

    }
}
