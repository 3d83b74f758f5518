package app.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.space2.HomeFragment;
import app.space2.SpaceItemViewHolder;
import app.ui.binding.MainScreenBinding3;
import app.ui.binding.RecyclerListBinding4;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user follows River Cafe from its page: the server lists it among the followed channels, and the
 * spaces tab, pulled to refresh, lists it; opened again, the space's menu unfollows it, and the refreshed tab lists none.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowSpaceTest {

    @Test
    public void followFromTheSpaceAndUnfollowFromItsMenu() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FragmentActivity space = LauncherRun.openSpace(home, "river", "River Cafe");
            // the page's follow button
            ((MainScreenBinding3) LauncherRun.findFragment(space.getSupportFragmentManager(), SpaceFragment.class).getBinding2()).tipButton.performClick();
            LauncherRun.settle(10);
            assertTrue(LauncherRun.read(base + "core/v3/channel/followed-channels/").contains("\"slug\":\"river-cafe\""));
            space.finish();
            List<String> followed = spacesTab(home);
            assertEquals(List.of("River Cafe"), followed);

            // opened again, the space is followed, and its app bar menu's unfollow entry unfollows it
            space = LauncherRun.openSpace(home, "river", "River Cafe");
            space.findViewById(LauncherRun.id(space, "vg_detail_channel_more")).findViewById(LauncherRun.id(space, "vg_home_back_left")).performClick();
            LauncherRun.settle(5);
            LauncherRun.findFragment(space.getSupportFragmentManager(), SpaceMenuFragment.class).getBinding().menuSixth.performClick();
            LauncherRun.settle(10);
            assertTrue(LauncherRun.read(base + "core/v3/channel/followed-channels/").contains("\"results\":[]"));
            space.finish();
            assertEquals(List.of(), spacesTab(home));
        } finally {
            server.stop();
        }
    }

    /** The spaces tab, pulled down to refresh: the names of the followed spaces it lists. */
    private static List<String> spacesTab(FragmentActivity home) throws Exception {
        ((BottomNavigationView) home.findViewById(0x7f0a011b)).setSelectedItemId(LauncherRun.id(home, "page_2"));
        LauncherRun.settle(home.getWindow().getDecorView(), 10);
        RecyclerListBinding4 tab = (RecyclerListBinding4) LauncherRun.findFragment(home.getSupportFragmentManager(), HomeFragment.class).getBinding2();
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener"); // what the pull gesture calls
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(tab.refreshLayout)).onRefresh();
        LauncherRun.settle(home.getWindow().getDecorView(), 20);
        tab.recyclerView.scrollToPosition(tab.recyclerView.getAdapter().getItemCount() - 1); // the followed spaces close the list
        LauncherRun.settle(home.getWindow().getDecorView(), 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tab.recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder row = tab.recyclerView.getChildViewHolder(tab.recyclerView.getChildAt(i));
            if (row instanceof SpaceItemViewHolder) {
                names.add(((SpaceItemViewHolder) row).binding.channelName.getTitle());
            }
        }
        return names;
    }
}
