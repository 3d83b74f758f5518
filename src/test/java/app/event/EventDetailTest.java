package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import app.channel2.ChannelHomeFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * A signed-in creator's space tab, Events: a tap on the event opens its detail, which shows the server's summary of
 * that event (tickets, gifts, views, gross revenue), and follows the server's summary again once the user comes back
 * to the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventDetailTest {

    @Test
    public void tapOnAnEventShowsItsSummary() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            View root = home.getWindow().getDecorView();
            BottomNavigationView bottomBar = home.findViewById(0x7f0a011b);
            bottomBar.setSelectedItemId(LauncherRun.id(home, "page_3"));
            LauncherRun.settle(root, 20);
            LauncherRun.findFragment(home.getSupportFragmentManager(), ChannelHomeFragment.class).getBinding2().mainTabs.getTabAt(2).select();
            LauncherRun.settle(root, 20);
            LauncherRun.tapped(root, "Bread and stars night").performClick();
            LauncherRun.settle(root, 30);
            EventDetailFragment detail = LauncherRun.findFragment(home.getSupportFragmentManager(), EventDetailFragment.class);
            assertNotNull(detail);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(detail.getView(), texts);
            // The stand-in's summary of event e1
            assertTrue(texts.toString(), texts.contains("x12") && texts.contains("$60.00")); // tickets
            assertTrue(texts.toString(), texts.contains("x7") && texts.contains("$14.00")); // gifts
            assertTrue(texts.toString(), texts.contains("$74.00")); // gross revenue
            // The user leaves the app and comes back: the summary follows the server's again
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            instrumentation.callActivityOnPause(home);
            instrumentation.callActivityOnStop(home);
            assertEquals(200, LauncherRun.post(base + "report/v1/event/e1/summary/", "{\"gross_revenue\": \"$80.00\"}"));
            instrumentation.callActivityOnRestart(home);
            instrumentation.callActivityOnStart(home);
            instrumentation.callActivityOnResume(home);
            ReflectionHelpers.callInstanceMethod(home, "onPostResume"); // as the platform's resume ends: the fragments resume
            LauncherRun.settle(root, 20);
            texts.clear();
            LauncherRun.collectTexts(detail.getView(), texts);
            assertTrue(texts.toString(), texts.contains("$80.00"));
        } finally {
            server.stop();
        }
    }
}
