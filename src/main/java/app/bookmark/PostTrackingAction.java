/*
 * Sends a monetization analytics event for one post when invoked. All five kind branches make the
 * same trackMonetizationEvent call with the post's id, price and type. They differ only in which
 * class constant they read first, and that value is not passed to the call. The post must be
 * non-null, since every branch calls its getters without a check.
 */
package app.bookmark;

import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;

import java.util.Map;

import analytics.AnalyticsTracker;
import app.feed.post.PostViewHolderFactory;
import app.post3.PostDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostTrackingAction implements Function0 {

    public final int kind;

    /**
     * The post reported by every branch. Its getters are called on each invoke, so the event
     * reflects the post's id and price at that moment.
     */
    public final PostModel model;

    public PostTrackingAction(int kind, PostModel model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        PostModel post = this.model;
        switch (this.kind) {
            case 0:
                int i2 = MediaViewActivity.INDEX_UNSET;
                Map map = AnalyticsTracker.utmParams;
                String str = post.getId();
                // A null post id becomes an empty string, so both id slots in the event are never
                // null.
                String strS = str == null ? "" : str;
                String str2 = post.getId();
                String strS2 = str2 == null ? "" : str2;
                // The post type is computed twice from the same post, once here and once inline in
                // the call. Both results fill type slots.
                String type = PostViewHolderFactory.getPostType(post);
                // Arguments in order: the category "post", the id, the price as text, null, the
                // post type, the price again, the id again, the type again, and null. The trailing
                // 2264 is passed unchanged. For example, a post with a null id sends "" in both id
                // slots and String.valueOf of its price in both price slots.
                AnalyticsTracker.trackMonetizationEvent("post", strS, String.valueOf(post.getPrice()), null, PostViewHolderFactory.getPostType(post), String.valueOf(post.getPrice()), strS2, type, null, 2264);
                return Unit.INSTANCE;
            case 1:
                int i3 = MediaViewActivity.INDEX_UNSET;
                Map map2 = AnalyticsTracker.utmParams;
                String str3 = post.getId();
                String strS3 = str3 == null ? "" : str3;
                String str4 = post.getId();
                String strS4 = str4 == null ? "" : str4;
                String type2 = PostViewHolderFactory.getPostType(post);
                AnalyticsTracker.trackMonetizationEvent("post", strS3, String.valueOf(post.getPrice()), null, PostViewHolderFactory.getPostType(post), String.valueOf(post.getPrice()), strS4, type2, null, 2264);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 read PlayerViewActivityV2's constant instead of
                // MediaViewActivity's, but they send the same event.
                int i4 = PlayerViewActivityV2.START_INDEX;
                Map map3 = AnalyticsTracker.utmParams;
                String str5 = post.getId();
                String strS5 = str5 == null ? "" : str5;
                String str6 = post.getId();
                String strS6 = str6 == null ? "" : str6;
                String type3 = PostViewHolderFactory.getPostType(post);
                AnalyticsTracker.trackMonetizationEvent("post", strS5, String.valueOf(post.getPrice()), null, PostViewHolderFactory.getPostType(post), String.valueOf(post.getPrice()), strS6, type3, null, 2264);
                return Unit.INSTANCE;
            case 3:
                int i5 = PlayerViewActivityV2.START_INDEX;
                Map map4 = AnalyticsTracker.utmParams;
                String str7 = post.getId();
                String strS7 = str7 == null ? "" : str7;
                String str8 = post.getId();
                String strS8 = str8 == null ? "" : str8;
                String type4 = PostViewHolderFactory.getPostType(post);
                AnalyticsTracker.trackMonetizationEvent("post", strS7, String.valueOf(post.getPrice()), null, PostViewHolderFactory.getPostType(post), String.valueOf(post.getPrice()), strS8, type4, null, 2264);
                return Unit.INSTANCE;
            default:
                // Reached for any kind other than 0 to 3. It reads PostDetailFragment's constant
                // and then sends the identical event.
                int i6 = PostDetailFragment.INITIAL_STATE;
                Map map5 = AnalyticsTracker.utmParams;
                String str9 = post.getId();
                String strS9 = str9 == null ? "" : str9;
                String str10 = post.getId();
                String strS10 = str10 == null ? "" : str10;
                String type5 = PostViewHolderFactory.getPostType(post);
                AnalyticsTracker.trackMonetizationEvent("post", strS9, String.valueOf(post.getPrice()), null, PostViewHolderFactory.getPostType(post), String.valueOf(post.getPrice()), strS10, type5, null, 2264);
                return Unit.INSTANCE;
        }
    }
}
