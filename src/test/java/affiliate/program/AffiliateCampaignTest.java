package affiliate.program;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.ui.login.EmailSignInTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Signed in, the home screen reads the server's campaigns; its affiliate campaign shows as a banner on the bottom
 * bar's space tab, and a tap on the banner follows the campaign's link (/campaign/affiliate) to the affiliate
 * programs list, which shows the server's programs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AffiliateCampaignTest {

    @Test
    public void affiliateBannerOpensTheServersPrograms() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            View root = home.getWindow().getDecorView();
            ((BottomNavigationView) home.findViewById(0x7f0a011b)).setSelectedItemId(LauncherRun.id(home, "page_3"));
            LauncherRun.settle(root, 20);
            // the affiliate campaign's banner
            LauncherRun.tapped(root, "Get ref link").performClick();
            LauncherRun.settle(root, 30);
            AffiliateProgramFragment programs = LauncherRun.findFragment(home.getSupportFragmentManager(), AffiliateProgramFragment.class);
            assertNotNull(programs);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(programs.getView(), texts);
            assertTrue(texts.toString(), texts.contains("Star Quest"));
        } finally {
            server.stop();
        }
    }
}
