/*
 * Serves HomeFragment both as an activity-result callback and as the swipe-to-refresh listener. A
 * result with code 8 posts a runnable to the fragment's recycler view. A refresh reloads the
 * spaces, resets and reloads the campaign view model, and then refreshes the space list view
 * model.
 */
package app.space2;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.runnables.SwitchRunnable;
import app.ui.binding.RecyclerListBinding4;

public final class ViewerResultRefreshListener implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public ViewerResultRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onActivityResult(ActivityResult resultObject) {
        HomeFragment fragment = this.fragment;
        ActivityResult result = resultObject;
        int flag = HomeFragment.DEFAULT_FLAG;
        try {
            // Only result code 8 causes any action. Every other code is ignored, including the
            // standard OK code of -1 and the canceled code of 0.
            if (result.getResultCode() == 8) {
                View recyclerView = ((RecyclerListBinding4) fragment.getBinding2()).recyclerView;
                if (recyclerView != null) {
                    // The runnable runs on a later pass of the view's message queue. Exceptions
                    // thrown while posting are printed and swallowed, but exceptions from the
                    // runnable itself happen later and are not caught here.
                    recyclerView.post(new SwitchRunnable(12, recyclerView, fragment));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        int flag = HomeFragment.DEFAULT_FLAG;
        final HomeFragment fragment = this.fragment;
        // The three calls run in this order on every pull, and the view model is fetched again for
        // the last call.
        fragment.getViewModel().reloadSpaces();
        fragment.getCampaignViewModel().resetAndLoad();
        fragment.getViewModel().refresh();
    }
}
