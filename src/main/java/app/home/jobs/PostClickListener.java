/*
 * A click listener for feed views, chosen by type. Type 0 forwards the click to
 * PostViewModel.onPostClick. Type 1 and every other type open the bookmark purchase sheet with the
 * current formatted balance; they differ only in the PackageActionHandler kind passed, 11 or 10.
 */
package app.home.jobs;

import android.view.View;

import com.drasavio.android.model.BalanceModel;

import app.feed.PackageActionHandler;

import app.lifecycle.ViewModelUtils;

public final class PostClickListener implements View.OnClickListener {
    public final int type;
    public final VideoFeedFragment owner;

    public PostClickListener(VideoFeedFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int defaultPage = VideoFeedFragment.DEFAULT_PAGE;
                // The clicked view is ignored; only the type decides what happens.
                this.owner.getViewModel().onPostClick();
                return;
            case 1:
                int defaultPage2 = VideoFeedFragment.DEFAULT_PAGE;
                VideoFeedFragment fragment2 = owner;
                // The balance is read from the state flow's current value at click time, and the
                // cast throws if it isn't a BalanceModel.
                ViewModelUtils.openPurchaseSheet(fragment2, "bookmark", ((BalanceModel) fragment2.getViewModel().getBalanceStateFlow().getValue()).formatMoney(), null, null, new PackageActionHandler(11), null, null, null, null, null, 1004);
                return;
            default:
                int defaultPage3 = VideoFeedFragment.DEFAULT_PAGE;
                VideoFeedFragment fragment = owner;
                // Every type other than 0 and 1 takes this branch.
                ViewModelUtils.openPurchaseSheet(fragment, "bookmark", ((BalanceModel) fragment.getViewModel().getBalanceStateFlow().getValue()).formatMoney(), null, null, new PackageActionHandler(10), null, null, null, null, null, 1004);
                return;
        }
    }
}
