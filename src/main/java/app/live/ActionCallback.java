/*
 * Routes a system back press to the back action of the screen that type selects, so one
 * OnBackPressedCallback class serves many screens. handleOnBackPressed casts target to the class
 * its type expects. It then hands the press back to the activity, clicks the screen's own close,
 * fullscreen or app bar button, dismisses a PIN dialog, or calls a close method, reusing what that
 * button or method already does. target and type are set at construction and never change.
 */
package app.live;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.minigame2.FeedConstants;
import app.password.PinVerifyFragment;
import app.ui.binding.FeedLayoutBinding;
import app.ui.binding.HomeScreenBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.VideoFeedBinding;
import app.ui.binding.ViewPagerBinding2;

import com.drasavio.android.R;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;
import com.drasavio.android.ui.eventdetail.viewer.PlayerVideoFullscreenActivity;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;
import com.drasavio.android.ui.home.feed.viewer.PhotoViewActivity;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;
import com.drasavio.android.ui.home.live.core.NewMainLiveFragment;
import com.drasavio.android.ui.home.live.core.ResumeLiveFragment;

/**
 * One back-press callback class that dispatches on type to a different screen's back behaviour;
 * target must be of the class the chosen type casts to, or handleOnBackPressed() throws ClassCastException.
 */
public final class ActionCallback extends OnBackPressedCallback {
    public final Object target;
    public final int type;

    /**
     * General variant starts enabled; type picks the branch in handleOnBackPressed(), and any type outside 0 to 13
     * falls to the default branch, which clicks the app bar's left button.
     */
    public ActionCallback(Object target, int type) {
        super(true);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.type) {
            case 0:
                // Disabling this callback before calling the activity's onBackPressed makes the
                // dispatcher skip it when the press is dispatched again. The press then reaches
                // the next enabled callback or the activity's default handling instead of looping
                // back into this branch. Once disabled, this branch does nothing more unless
                // something enables it again.
                if (isEnabled()) {
                    setEnabled(false);
                    ((NewMainLiveFragment) this.target).requireActivity().onBackPressed();
                }
                return;
            case 1:
                // Same one-shot hand-back as type 0, for a ResumeLiveFragment target.
                if (isEnabled()) {
                    setEnabled(false);
                    ((ResumeLiveFragment) this.target).requireActivity().onBackPressed();
                }
                return;
            case 2:
                FeedLayoutBinding feedLayoutBinding = (FeedLayoutBinding) this.target;
                // Back acts exactly like tapping the app bar's left button and runs whatever
                // listener that button has.
                feedLayoutBinding.appBar.getBtnLeft().performClick();
                return;
            case 3:
                // When the activity returns no fullscreen button, the callback stays enabled, so
                // the press is consumed with no effect.
                View view = ((PlayerVideoFullscreenActivity) this.target).getFullscreenButton();
                if (view != null) {
                    view.performClick();
                    return;
                }
                return;
            case 7:
                PinVerifyFragment pinVerifyFragment = (PinVerifyFragment) this.target;
                // The dialog is dismissed first, allowing state loss so the call does not fail
                // after the host has saved its state; then the view model is told of the
                // dismissal.
                pinVerifyFragment.dismissAllowingStateLoss();
                pinVerifyFragment.getViewModel().onPinDialogDismissed();
                return;
            case 8:
                ((MediaViewActivity) this.target).closeWithResult();
                return;
            case 9:
                PlayerViewActivityV2 playerViewActivityV2 = (PlayerViewActivityV2) this.target;
                int startIndex = PlayerViewActivityV2.START_INDEX;
                // The left button is found by walking binding, app bar, base container, then
                // btnLeft. A null at any step, such as a null binding, leaves view3 null and the
                // press does nothing.
                PagerBinding pagerBinding = (PagerBinding) playerViewActivityV2.getBinding();
                View view3 = null;
                if (pagerBinding != null) {
                    View view4 = pagerBinding.appBar;
                    View findViewById = view4 != null ? view4.findViewById(R.id.app_bar_base_view_container) : null;
                    if (findViewById != null) {
                        view3 = findViewById.findViewById(R.id.btnLeft);
                    }
                }
                if (view3 != null) {
                    view3.performClick();
                    return;
                }
                return;
            case 10:
                FeedConstants.handleBackPressed((FeedConstants) this.target);
                return;
            case 11:
                PhotoViewActivity photoViewActivity = (PhotoViewActivity) this.target;
                int defaultPosition = PhotoViewActivity.DEFAULT_POSITION;
                // Back taps the pager binding's thumbnail view; with no binding or no thumbnail,
                // nothing happens.
                ViewPagerBinding2 viewPagerBinding2 = (ViewPagerBinding2) photoViewActivity.getBinding();
                if (viewPagerBinding2 != null) {
                    View thumbnail = viewPagerBinding2.thumbnail;
                    if (thumbnail != null) {
                        thumbnail.performClick();
                        return;
                    }
                }
                return;
            case 12:
                PostPhotoViewActivity postPhotoViewActivity = (PostPhotoViewActivity) this.target;
                int zeroValue = PostPhotoViewActivity.ZERO_VALUE;
                // Same null-safe app bar lookup as type 9, against a HomeScreenBinding.
                HomeScreenBinding homeScreenBinding = (HomeScreenBinding) postPhotoViewActivity.getBinding();
                View view5 = null;
                if (homeScreenBinding != null) {
                    View view6 = homeScreenBinding.appBar;
                    View findViewById2 = view6 != null ? view6.findViewById(R.id.app_bar_base_view_container) : null;
                    if (findViewById2 != null) {
                        view5 = findViewById2.findViewById(R.id.btnLeft);
                    }
                }
                if (view5 != null) {
                    view5.performClick();
                    return;
                }
                return;
            case 13:
                ((DetailChannelV2Activity) this.target).closeWithResult();
                return;
            default:
                ((VideoFeedBinding) this.target).appBar.getBtnLeft().performClick();
                return;
        }
    }
}
