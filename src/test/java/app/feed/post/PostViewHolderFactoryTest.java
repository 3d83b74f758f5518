/*
 * Tests PostViewHolderFactory, which maps a post to an int layout type with getLayoutType and to a
 * type string with getPostType. Each post is parsed from JSON holding only the fields a case
 * needs. The Koin rule supplies the preferences a post reads. videoRow and imageRow build
 * one-video and one-image posts of a given size. The expected ints are the layout types these
 * inputs must yield.
 */
package app.feed.post;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.drasavio.android.model.PostModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import app.prefs.PrefsKoin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

/** A feed row's layout follows the post: locked, a video or one image by its shape, several images, a quote, or text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // a post reads the NSFW setting from the preferences, given through Koin as the app gives them
public class PostViewHolderFactoryTest {

    @Rule
    public final TestRule koin = PrefsKoin.around("AppName");

    private static final PostViewHolderFactory ROWS = PostViewHolderFactory.INSTANCE;

    private static PostModel post(String json) {
        return MoshiHelper.toObject(json, PostModel.class);
    }

    private static int videoRow(int width, int height) {
        return ROWS.getLayoutType(post("{\"video\":{\"width\":" + width + ",\"height\":" + height + "}}"));
    }

    private static int imageRow(String size) {
        return ROWS.getLayoutType(post("{\"images\":[{\"uri\":\"a\"" + size + "}]}"));
    }

    @Test
    public void lockedPostTakesTheUnlockRowWhateverItHolds() {
        // need_unlock_package wins over a video that would otherwise pick its own row.
        assertEquals(1, ROWS.getLayoutType(post("{\"need_unlock_package\":true,\"video\":{\"width\":9,\"height\":16}}")));
    }

    @Test
    public void veryTallVideoTakesTheNineBySixteenRowNotTheNearest() {
        // 100 × 600 is 1:6, taller than 9:16, yet it still takes 25 rather than whichever shape
        // lies nearest.
        assertEquals(25, videoRow(100, 600));
    }

    @Test
    public void otherVideoTakesTheNearestShape() {
        // 1080 × 1300 takes 22, and the wider 1500 × 1000 (3:2) takes 19.
        assertEquals(22, videoRow(1080, 1300));
        assertEquals(19, videoRow(1500, 1000));
    }

    @Test
    public void imageWithoutHeightIsTakenAsSquare() {
        // A width of 640 with no height gives 16, while 1500 × 1000 gives 7, so a missing height
        // changes the shape chosen.
        assertEquals(16, imageRow(",\"w\":640"));
        assertEquals(7, imageRow(",\"w\":1500,\"h\":1000"));
    }

    @Test
    public void severalImagesThenQuoteThenText() {
        // Checked in order: two images give 6, then a quoted post gives 4, and plain text falls
        // through to 2.
        assertEquals(6, ROWS.getLayoutType(post("{\"images\":[{\"uri\":\"a\"},{\"uri\":\"b\"}]}")));
        assertEquals(4, ROWS.getLayoutType(post("{\"quoted_post\":\"p1\"}")));
        assertEquals(2, ROWS.getLayoutType(post("{\"text\":\"hi\"}")));
    }

    @Test
    public void postTypeCountsImagesBeforeVideoAndReadsALockedPostsDetail() {
        // A post with both images and a video counts as "image".
        assertEquals("image", PostViewHolderFactory.getPostType(post("{\"images\":[{\"uri\":\"a\"}],\"video\":{\"width\":1,\"height\":1}}")));
        // A locked post's unlock_detail is read instead: a video duration makes it "video".
        assertEquals("video", PostViewHolderFactory.getPostType(post("{\"unlock_detail\":{\"video_duration_seconds\":12}}")));
        // An images_count of 0 does not count as images, so the post is "text".
        assertEquals("text", PostViewHolderFactory.getPostType(post("{\"unlock_detail\":{\"images_count\":0}}")));
    }
}
