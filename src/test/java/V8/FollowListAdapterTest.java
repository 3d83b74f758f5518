/*
 * Builds a FollowListAdapter for each of three view types with callbacks that do nothing, parses
 * list rows from JSON with MoshiHelper, and calls the adapter's item-identity and content-equality
 * functions directly. Each test pairs a row with a changed copy that keeps its key, and with a
 * third row that changes only the key.
 */
package V8;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.RequestFollowModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;
import com.drasavio.socket.model.MiniGameBannerModel;

import kotlin.Unit;

import org.junit.Test;

/**
 * The follow lists' diffing: a row that comes back with new details is the same row (redrawn in place, not removed and
 * added), told apart by the request's id, the space's slug or the game's id according to the list.
 */
public class FollowListAdapterTest {

    /**
     * The two callbacks are stubs that return Unit; only viewType matters here, and it selects the
     * key that areItemsTheSame compares: 0 for follow requests, 1 for spaces, 2 for game banners.
     */
    private static FollowListAdapter list(int viewType) {
        return new FollowListAdapter(item -> Unit.INSTANCE, item -> Unit.INSTANCE, viewType);
    }

    /**
     * The adapter exposes its identity check as a Kotlin function of two arguments; its Boolean
     * result is unboxed here for the assertions.
     */
    private static boolean sameItem(FollowListAdapter adapter, Object a, Object b) {
        return adapter.getAreItemsTheSame().invoke(a, b);
    }

    @Test
    public void requestRowsAreOneRequestByTheirId() {
        RequestFollowModel before = MoshiHelper.toObject("{\"id\":\"r1\",\"user\":{\"id\":\"u1\",\"display_name\":\"Ann\"}}", RequestFollowModel.class);
        RequestFollowModel renamed = MoshiHelper.toObject("{\"id\":\"r1\",\"user\":{\"id\":\"u1\",\"display_name\":\"Ann B\"}}", RequestFollowModel.class);
        // The third request keeps the same user as the first but gets a new request id, so the key
        // is shown to be the request's id and not the user's.
        RequestFollowModel other = MoshiHelper.toObject("{\"id\":\"r2\",\"user\":{\"id\":\"u1\",\"display_name\":\"Ann\"}}", RequestFollowModel.class);
        FollowListAdapter adapter = list(0);
        assertTrue(sameItem(adapter, before, renamed));
        // Same item but different contents means the list redraws the row in place instead of
        // keeping its old text.
        assertFalse(adapter.getAreContentsTheSame().invoke(before, renamed));
        assertFalse(sameItem(adapter, before, other));
    }

    @Test
    public void spaceRowsAreOneSpaceByTheirSlug() {
        ChannelInformModel before = MoshiHelper.toObject("{\"id\":\"1\",\"slug\":\"river-cafe\",\"name\":\"River Cafe\"}", ChannelInformModel.class);
        ChannelInformModel renamed = MoshiHelper.toObject("{\"id\":\"1\",\"slug\":\"river-cafe\",\"name\":\"River Bakery\"}", ChannelInformModel.class);
        // The third space keeps the id and the name of the first but changes the slug, so only the
        // slug can tell the two apart.
        ChannelInformModel other = MoshiHelper.toObject("{\"id\":\"1\",\"slug\":\"hill-cafe\",\"name\":\"River Cafe\"}", ChannelInformModel.class);
        FollowListAdapter adapter = list(1);
        assertTrue(sameItem(adapter, before, renamed));
        assertFalse(sameItem(adapter, before, other));
    }

    @Test
    public void gameBannersAreOneGameByTheirGameId() {
        MiniGameBannerModel before = MoshiHelper.toObject("{\"game_id\":\"g1\",\"force_open\":false}", MiniGameBannerModel.class);
        MiniGameBannerModel changed = MoshiHelper.toObject("{\"game_id\":\"g1\",\"force_open\":true}", MiniGameBannerModel.class);
        // The changed banner differs only in force_open, while the third differs only in game_id.
        MiniGameBannerModel other = MoshiHelper.toObject("{\"game_id\":\"g2\",\"force_open\":false}", MiniGameBannerModel.class);
        FollowListAdapter adapter = list(2);
        assertTrue(sameItem(adapter, before, changed));
        assertFalse(sameItem(adapter, before, other));
    }
}
