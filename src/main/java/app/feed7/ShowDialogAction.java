/*
 * No-argument actions for the viewer home fragment, picked by mode. They show the
 * suspended-account appeal dialog, open the community guidelines page, remove native ads from the
 * ad adapter, open post detail for the last search query, or run a deferred task on the UI thread.
 * Modes 0, 1 and 4 catch and log exceptions instead of passing them to the caller. Each branch
 * returns Unit.
 */
package app.feed7;

import android.content.Intent;
import android.net.Uri;

import app.post3.PostDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAction implements Function0<Unit> {
    public final int mode;
    public final ViewerHomeFragment fragment;

    public ShowDialogAction(ViewerHomeFragment viewerHomeFragment, int i) {
        this.mode = i;
        this.fragment = viewerHomeFragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0: {
                ViewerHomeFragment viewerHomeFragment = this.fragment;
                int i = ViewerHomeFragment.DEFAULT_POSITION;
                try {
                    new AppealSuspendedAccountDialogFragment().showSafely(viewerHomeFragment.getChildFragmentManager());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ViewerHomeFragment viewerHomeFragment2 = this.fragment;
                int i2 = ViewerHomeFragment.DEFAULT_POSITION;
                try {
                    // The page opens in any app that handles the link, since no package
                    // restriction is set.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/community-guidelines"));
                    viewerHomeFragment2.requireActivity().startActivity(intent);
                    return Unit.INSTANCE;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return Unit.INSTANCE;
                }
            }
            case 2: {
                // Modes 2 and 3 do the same work. If the ad adapter does not exist yet, nothing
                // happens.
                PostFeedAdapter postFeedAdapter = this.fragment.adAdapter;
                if (postFeedAdapter != null) {
                    postFeedAdapter.removeNativeAds();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PostFeedAdapter postFeedAdapter2 = this.fragment.adAdapter;
                if (postFeedAdapter2 != null) {
                    postFeedAdapter2.removeNativeAds();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ViewerHomeFragment viewerHomeFragment3 = this.fragment;
                int i3 = ViewerHomeFragment.DEFAULT_POSITION;
                try {
                    int i4 = PostDetailFragment.INITIAL_STATE;
                    // A missing query becomes an empty string. The detail view gets
                    // ActionDispatchFunction mode 5, which clears this stored query and loads the
                    // post it is given back.
                    String str = viewerHomeFragment3.lastSearchQuery;
                    if (str == null) {
                        str = "";
                    }
                    PostDetailFragment.newInstance(str, false, null, "feed", null, new ActionDispatchFunction(viewerHomeFragment3, 5)).showSafely(viewerHomeFragment3.getChildFragmentManager());
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            default: {
                ViewerHomeFragment viewerHomeFragment4 = this.fragment;
                int i5 = ViewerHomeFragment.DEFAULT_POSITION;
                // The deferred runnable runs on the activity's UI thread, immediately if already
                // there. requireActivity throws if the fragment is detached, and this branch does
                // not catch that.
                viewerHomeFragment4.requireActivity().runOnUiThread(new DeferredActionRunnable(viewerHomeFragment4, 1));
                return Unit.INSTANCE;
            }
        }
    }

}
