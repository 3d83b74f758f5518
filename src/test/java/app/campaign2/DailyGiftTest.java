package app.campaign2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.feed7.ViewerHomeFragment;
import app.ui.binding.LottieCardBinding;
import app.ui.binding.VideoFeedBindingBase;
import com.drasavio.android.R;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * With a daily gift campaign on (this test adds it to the server's campaign list), a signed-in user's home tab shows
 * the daily gift's side banner; its tap opens the daily gift sheet with the server's status (a spin left), and the
 * gift's tap opens it on the server, after which no spin is left and the sheet shows the gift as taken.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyGiftTest {

    @Test
    public void homeBannerOpensTheDailyGift() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            assertEquals(201, LauncherRun.post(base + "dapp-campaign/v1/campaigns/",
                    "{\"id\": \"dg1\", \"campaign_type\": \"DAILY_GIFT\"}"));
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            View root = home.getWindow().getDecorView();
            LauncherRun.settle(root, 10);
            ViewerHomeFragment homeTab = LauncherRun.findFragment(home.getSupportFragmentManager(), ViewerHomeFragment.class);
            View banner = ((VideoFeedBindingBase) homeTab.getBinding()).sideContainerOne;
            assertEquals(View.VISIBLE, banner.getVisibility());
            long now = SystemClock.uptimeMillis();
            banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            banner.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
            LauncherRun.settle(root, 10);
            CampaignFragment sheet = LauncherRun.findFragment(homeTab.getChildFragmentManager(), CampaignFragment.class);
            assertNotNull(sheet);
            assertEquals("EXIST", sheet.getViewModel().campaignState.getValue().getStatus());
            ((LottieCardBinding) sheet.getBinding()).imageFirst.performClick();
            LauncherRun.settle(root, 10);
            assertEquals("COMPLETED", sheet.getViewModel().campaignState.getValue().getStatus());
            // the sheet's gift then shows as taken
            assertEquals(R.drawable.ic_background_gift_gain_point_complete, Shadows.shadowOf(
                    ((LottieCardBinding) sheet.getBinding()).imageFirst.getDrawable()).getCreatedFromResId());
        } finally {
            server.stop();
        }
    }
}
