/*
 * A callback that runs with a chosen subscription package for a post on the detail screen. It logs
 * a membership monetization event carrying the post id, star price, post type and USD price label.
 * It then shows a loading dialog, sets the fragment's destroy flag and clears the view model's
 * pending post. All three mode branches run the same steps, so mode changes nothing in the
 * outcome.
 */
package app.post3;

import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.SubPackageNewModel;

import java.util.Map;

import kotlin.Unit;

import analytics.AnalyticsTracker;
import app.feed.post.PostViewHolderFactory;

public final class MembershipPurchaseHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final PostModel post;
    public final PostDetailFragment host;

    public MembershipPurchaseHandler(PostModel postModel, PostDetailFragment postDetailFragment, int i) {
        this.mode = i;
        this.post = postModel;
        this.host = postDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The package may be null; every price lookup below checks it first, so a null
                // package still logs an event, with an empty star price.
                SubPackageNewModel subPackage = (SubPackageNewModel) obj;
                int initialState = PostDetailFragment.INITIAL_STATE;
                Map utmParams = AnalyticsTracker.utmParams;
                PostModel postModel = this.post;
                String id = postModel.getId();
                // A missing post id becomes an empty string; the same id is read again for the
                // content id, so both event fields carry the same value.
                String postId = id == null ? "" : id;
                String id2 = postModel.getId();
                String contentId = id2 == null ? "" : id2;
                String postTypeIdentifier = PostViewHolderFactory.getPostType(postModel);
                // Appends " USD" to the package's USD price, so "4.99" gives "4.99 USD"; concat2
                // decides how a null price is rendered.
                String usdPriceLabel = androidx.camera.core.CodeMessageFormatter.concat2(subPackage != null ? subPackage.getUsdPrice() : null, " USD");
                String starPrice = subPackage != null ? subPackage.getStarPrice() : null;
                // Passes "membership" as the event kind, three nulls, then the star price, content
                // id, post type and price label, with the final 252 forwarded unchanged.
                AnalyticsTracker.trackMonetizationEvent("membership", postId, null, null, null, starPrice == null ? "" : starPrice, contentId, postTypeIdentifier, usdPriceLabel, 252);
                PostDetailFragment postDetailFragment = this.host;
                // The three strings come from resource ids on the fragment, and the dialog is
                // shown before the pending post is cleared.
                postDetailFragment.showLoadingDialog(postDetailFragment.getString(2132018218), postDetailFragment.getString(2132022707), postDetailFragment.getString(2132018265), 2131233147, null);
                postDetailFragment.setDestroyFlag(true);
                // Drops the pendingPost that PostShareAction mode 0 stores on the view model
                // before it launches a membership refresh.
                postDetailFragment.getViewModel().clearPendingPost();
                return Unit.INSTANCE;
            // Same steps as mode 0.
            case 1:
                SubPackageNewModel subPackage2 = (SubPackageNewModel) obj;
                int initialState2 = PostDetailFragment.INITIAL_STATE;
                Map utmParams2 = AnalyticsTracker.utmParams;
                PostModel postModel2 = this.post;
                String id3 = postModel2.getId();
                String postId2 = id3 == null ? "" : id3;
                String id4 = postModel2.getId();
                String contentId2 = id4 == null ? "" : id4;
                String postTypeIdentifier2 = PostViewHolderFactory.getPostType(postModel2);
                String usdPriceLabel2 = androidx.camera.core.CodeMessageFormatter.concat2(subPackage2 != null ? subPackage2.getUsdPrice() : null, " USD");
                String starPrice2 = subPackage2 != null ? subPackage2.getStarPrice() : null;
                AnalyticsTracker.trackMonetizationEvent("membership", postId2, null, null, null, starPrice2 == null ? "" : starPrice2, contentId2, postTypeIdentifier2, usdPriceLabel2, 252);
                PostDetailFragment postDetailFragment2 = this.host;
                postDetailFragment2.showLoadingDialog(postDetailFragment2.getString(2132018218), postDetailFragment2.getString(2132022707), postDetailFragment2.getString(2132018265), 2131233147, null);
                postDetailFragment2.setDestroyFlag(true);
                postDetailFragment2.getViewModel().clearPendingPost();
                return Unit.INSTANCE;
            // Any other mode repeats the steps of mode 0.
            default:
                SubPackageNewModel subPackage3 = (SubPackageNewModel) obj;
                int initialState3 = PostDetailFragment.INITIAL_STATE;
                Map utmParams3 = AnalyticsTracker.utmParams;
                PostModel postModel3 = this.post;
                String id5 = postModel3.getId();
                String postId3 = id5 == null ? "" : id5;
                String id6 = postModel3.getId();
                String contentId3 = id6 == null ? "" : id6;
                String postTypeIdentifier3 = PostViewHolderFactory.getPostType(postModel3);
                String usdPriceLabel3 = androidx.camera.core.CodeMessageFormatter.concat2(subPackage3 != null ? subPackage3.getUsdPrice() : null, " USD");
                String starPrice3 = subPackage3 != null ? subPackage3.getStarPrice() : null;
                AnalyticsTracker.trackMonetizationEvent("membership", postId3, null, null, null, starPrice3 == null ? "" : starPrice3, contentId3, postTypeIdentifier3, usdPriceLabel3, 252);
                PostDetailFragment postDetailFragment3 = this.host;
                postDetailFragment3.showLoadingDialog(postDetailFragment3.getString(2132018218), postDetailFragment3.getString(2132022707), postDetailFragment3.getString(2132018265), 2131233147, null);
                postDetailFragment3.setDestroyFlag(true);
                postDetailFragment3.getViewModel().clearPendingPost();
                return Unit.INSTANCE;
        }
    }
}
