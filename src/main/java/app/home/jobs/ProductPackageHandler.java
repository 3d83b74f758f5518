/*
 * A three-argument callback that casts its arguments to Integer, Long and ProductPackageModel and
 * then refreshes the fragment's posts. Both branches do the same thing, so the type doesn't change
 * the outcome.
 */
package app.home.jobs;

import com.drasavio.android.model.ProductPackageModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ProductPackageHandler implements Function3 {
    public final int type;
    public final VideoFeedFragment owner;

    public ProductPackageHandler(VideoFeedFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object context, Object viewHolder, Object continuation) {
        VideoFeedFragment fragment = owner;
        int type2 = type;
        ((Integer) context).intValue();
        ((Long) viewHolder).longValue();
        ProductPackageModel selectedPackage = (ProductPackageModel) continuation;
        int defaultPage = VideoFeedFragment.DEFAULT_PAGE;
        switch (type2) {
            case 0:
                // Type 0 and every other type call refreshPosts in the same way.
                fragment.getViewModel().refreshPosts();
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().refreshPosts();
                return Unit.INSTANCE;
        }
    }
}
