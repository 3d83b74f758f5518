/*
 * Runs one of seven UI actions chosen by kind, each tied to a different screen passed as target.
 * Kind 0 pushes a stock count into the lucky wheel's Rive animation and shows or hides its spin
 * control. Kinds 1 to 6 post two runnables to the UI thread of a feed or viewer screen, and kinds
 * 2 and 3 first launch an update coroutine. The target must be the screen type its kind expects,
 * or the cast throws ClassCastException.
 */
package app.luckywheel;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.feed5.ReactItemUpdate;
import app.feed7.DeferredActionRunnable;
import app.feed7.ViewerHomeFragment;
import app.home.jobs.VideoFeedFragment;
import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.ViewModelProperty;
import app.runnables.ActionRunnable;
import app.dispatch2.ScrollRunnable;
import app.ui.binding.HomeScreenBinding3;
import app.wallet.DispatchTask;

import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunOnUiAction implements Function0 {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Arguments come in the order target, value, kind, which differs from the field order. value
     * is the int handed to the chosen action.
     */
    public RunOnUiAction(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i2 = this.value;
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                BalanceFragment balanceFragment = (BalanceFragment) obj;
                // Does nothing while the fragment has no stock property bound.
                if (balanceFragment.stockNumberProperty != null) {
                    // Example: value 0 becomes 0.0f, so spin_disable_hide_show is set true. Value
                    // 3 sets it false, and 3.0f is then written into the property.
                    float stock = i2;
                    // The spin button is hidden while no stock is left.
                    if (stock == 0.0F) {
                        RiveAnimationView riveView = ((HomeScreenBinding3) balanceFragment.getBinding()).riveView;
                        if (riveView != null) {
                            riveView.setBooleanState("state_machine", "spin_disable_hide_show", true);
                        }
                    } else {
                        RiveAnimationView riveView = ((HomeScreenBinding3) balanceFragment.getBinding()).riveView;
                        if (riveView != null) {
                            riveView.setBooleanState("state_machine", "spin_disable_hide_show", false);
                        }
                    }
                    // The property is read again before the write, and a null skips the write.
                    ViewModelProperty property = balanceFragment.stockNumberProperty;
                    if (property != null) {
                        property.setValue(stock);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Fragment fragment = (VideoFeedFragment) obj;
                // runOnUiThread runs the task at once when called on the UI thread and posts it
                // otherwise, so in both cases the scroll runnable runs before the second one.
                fragment.requireActivity().runOnUiThread(new ScrollRunnable(fragment, i2, 13));
                fragment.requireActivity()
                        .runOnUiThread(new com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.ActionRunnable(fragment,
                        12));
                return Unit.INSTANCE;
            }
            case 2: {
                MediaViewActivity activity = (MediaViewActivity) obj;
                // The reaction update coroutine is launched first, and only then is the follow-up
                // task queued on the UI thread.
                com.bumptech.glide.LifecycleHelpers.launchOnMain(activity, new app.bookmark.MediaReactItemUpdate(activity, i2, null));
                activity.runOnUiThread(new DispatchTask(activity, 19));
                return Unit.INSTANCE;
            }
            case 3: {
                PlayerViewActivityV2 activity = (PlayerViewActivityV2) obj;
                com.bumptech.glide.LifecycleHelpers.launchOnMain(activity, new ReactItemUpdate(activity, i2, null));
                activity.runOnUiThread(new DispatchTask(activity, 25));
                return Unit.INSTANCE;
            }
            case 4: {
                Activity activity = (PostPhotoViewActivity) obj;
                activity.runOnUiThread(new ScrollRunnable(activity, i2, 20));
                activity.runOnUiThread(new DispatchTask(activity, 28));
                return Unit.INSTANCE;
            }
            case 5: {
                ViewerHomeFragment fragment = (ViewerHomeFragment) obj;
                fragment.requireActivity().runOnUiThread(new ScrollRunnable(fragment, i2, 23));
                fragment.requireActivity().runOnUiThread(new DeferredActionRunnable(fragment, 1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 5 lands here, so it needs a
            // PostCollectionsDetailViewerActivity as target.
            default: {
                Activity activity = (PostCollectionsDetailViewerActivity) obj;
                activity.runOnUiThread(new ScrollRunnable(activity, i2, 24));
                activity.runOnUiThread(new ActionRunnable(activity, 17));
                return Unit.INSTANCE;
            }
        }
    }
}
