/*
 * One-argument callbacks for the feed fragment. Type 0 takes a Boolean and reloads the feed
 * through resetAndLoad only when it is true. Type 1 shows a non-null String as a toast. Every
 * other type unboxes a Boolean and then always calls refreshPosts, whatever its value.
 */
package app.home.jobs;

import app.ui.helpers.AppUtils;
import app.ext.ToastExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostResultHandler implements Function1 {
    public final int type;
    public final VideoFeedFragment owner;

    public PostResultHandler(VideoFeedFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoFeedFragment fragment = owner;
        switch (type) {
            case 0:
                // Unboxing throws NullPointerException on a null argument; false leaves the feed
                // untouched.
                boolean flagSent = (Boolean) obj;
                int defaultPage = VideoFeedFragment.DEFAULT_PAGE;
                if (flagSent) {
                    fragment.getViewModel().resetAndLoad();
                }
                return Unit.INSTANCE;
            case 1:
                String message = (String) obj;
                int defaultPage3 = VideoFeedFragment.DEFAULT_PAGE;
                // A null message shows nothing; loadActionSettings in PostActionRunner kind 4
                // passes this handler as a callback.
                if (message != null) {
                    ToastExt.showToast(fragment, message, 0);
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                int defaultPage2 = VideoFeedFragment.DEFAULT_PAGE;
                fragment.getViewModel().refreshPosts();
                return Unit.INSTANCE;
        }
    }
}
