/*
 * Completion listener for a request for in-app review info that launches the review flow from the
 * screen that owns it when the request succeeds. kind decides how owner is cast: 0 as
 * MainActivity, 1 as ChannelHomeFragment, any other value as LiveDetailCreatorActivity. A kind
 * that does not match the owner's type fails with a ClassCastException. A failed task, or a screen
 * whose review manager is null, ends without a launch. When the flow is launched, its task gets a
 * TaskCompleteListener built with the same kind number.
 */
package app.actions;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity;

import java.util.List;

import app.channel2.ChannelHomeFragment;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final int kind;
    /**
     * Held as Object so one class can serve all three owners; its real type must match kind.
     */
    public final Object owner;

    public ReviewFlowListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> result) {
        Task launchTask = null;
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                int i = MainActivity.DEFAULT_INT;

                if (result.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) result.getResult();
                    MainActivity activity = (MainActivity) obj;
                    ReviewManager manager = activity.reviewManager;
                    if (manager != null) {
                        // The activity itself is passed as the host of the review flow, where the
                        // fragment case uses requireActivity instead.
                        launchTask = manager.launchReviewFlow(activity, reviewInfo);
                    }
                    // launchTask stays null when the manager is null, so no listener is attached
                    // in that case.
                    if (launchTask != null) {
                        launchTask.addOnCompleteListener(new TaskCompleteListener(0));
                    }
                }
                return;
            case 1:
                List list = ChannelHomeFragment.defaultPopupOptions;

                if (result.isSuccessful()) {
                    ReviewInfo reviewInfo1 = (ReviewInfo) result.getResult();
                    ChannelHomeFragment fragment = (ChannelHomeFragment) obj;
                    ReviewManager manager1 = fragment.getReviewManager();
                    if (manager1 != null) {
                        // requireActivity throws if the fragment is not attached to an activity
                        // when the review info arrives.
                        launchTask = manager1.launchReviewFlow(fragment.requireActivity(), reviewInfo1);
                    }
                    if (launchTask != null) {
                        launchTask.addOnCompleteListener(new TaskCompleteListener(1));
                    }
                }
                return;
            default:
                int i2 = LiveDetailCreatorActivity.initialFlag;

                if (result.isSuccessful()) {
                    ReviewInfo reviewInfo2 = (ReviewInfo) result.getResult();
                    LiveDetailCreatorActivity creatorActivity = (LiveDetailCreatorActivity) obj;
                    ReviewManager manager2 = creatorActivity.getReviewManager();
                    if (manager2 != null) {
                        launchTask = manager2.launchReviewFlow(creatorActivity, reviewInfo2);
                    }
                    if (launchTask != null) {
                        launchTask.addOnCompleteListener(new TaskCompleteListener(2));
                    }
                }
                return;
        }
    }
}
