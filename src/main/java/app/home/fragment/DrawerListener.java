/*
 * Drives the home screen's drawer effects. While the drawer slides, the content view is pushed
 * sideways by the drawer's visible width and shrunk slightly, and on close that transform is
 * reset. Closing and opening also start coroutine work through ViewModelUtils: closing refreshes
 * the account host fragment and opening runs DrawerOpenedLambda.
 */
package app.home.fragment;

import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import app.account.AccountHostFragment;
import app.account.RefreshSuspend;
import app.lifecycle.ViewModelUtils;
import com.drasavio.android.ui.home.ViewerMainFragment;

public final class DrawerListener implements DrawerLayout.DrawerListener {
    /**
     * May be null; every transform call checks it, so the coroutine work still runs when there is
     * no content view.
     */
    public final LinearLayout contentView;
    public final ViewerMainFragment fragment;

    public DrawerListener(LinearLayout linearLayout, ViewerMainFragment viewerMainFragment) {
        this.contentView = linearLayout;
        this.fragment = viewerMainFragment;
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        LinearLayout linearLayout = this.contentView;
        if (linearLayout != null) {
            linearLayout.setTranslationX(0.0f);
        }
        if (linearLayout != null) {
            linearLayout.setScaleX(1.0f);
        }
        if (linearLayout != null) {
            linearLayout.setScaleY(1.0f);
        }
        ViewerMainFragment viewerMainFragment = this.fragment;
        // The fragment field itself is not null-checked; the refresh is skipped while the account
        // host fragment is not added.
        if (viewerMainFragment.getAdTracker().isAdded()) {
            AccountHostFragment accountHostFragment = viewerMainFragment.getAdTracker();
            ViewModelUtils.launch(accountHostFragment, new RefreshSuspend(accountHostFragment, null));
        }
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        ViewModelUtils.launch(this.fragment, new DrawerOpenedLambda(this.fragment, null));
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        float width = drawerView.getWidth() * slideOffset;
        LinearLayout linearLayout = this.contentView;
        if (linearLayout != null) {
            linearLayout.setTranslationX(width);
        }
        // Example: a 300 px drawer at offset 0.5 moves the content 150 px and scales it to 0.975;
        // fully open (offset 1) the scale bottoms out at 0.95.
        float f2 = 1.0f - (slideOffset * 0.05f);
        if (linearLayout != null) {
            linearLayout.setScaleX(f2);
        }
        if (linearLayout != null) {
            linearLayout.setScaleY(f2);
        }
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
