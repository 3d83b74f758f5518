package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.space2.HomeFragment;
import com.drasavio.android.model.SubPackageNewModel;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user opens the River Cafe space (spaces tab search) and its membership entry: the membership sheet opens,
 * loads the space's packages from the server and picks the first one for its buy button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MembershipPackagesTest {

    @Test
    public void theSpacesMembershipEntryListsItsPackages() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            ((BottomNavigationView) home.findViewById(0x7f0a011b)).setSelectedItemId(LauncherRun.id(home, "page_2"));
            LauncherRun.settle(20);
            View tab = LauncherRun.findFragment(home.getSupportFragmentManager(), HomeFragment.class).getView();
            tab.findViewById(LauncherRun.id(home, "vg_my_channel_more")).performClick();
            LauncherRun.settle(10);
            View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) search.findViewById(LauncherRun.id(home, "id_7f0a049b"))).setText("river");
            LauncherRun.settle(20);
            shadowOf(home).getNextStartedActivity(); // what the start itself asked for
            LauncherRun.tapped(search, "River Cafe").performClick();
            LauncherRun.settle(10);
            Intent open = shadowOf(home).getNextStartedActivity();
            FragmentActivity space = (FragmentActivity) Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
            LauncherRun.settle(40);
            // the space's membership entry
            space.findViewById(LauncherRun.id(space, "moreButton")).performClick();
            LauncherRun.settle(30);
            MembershipPackagesFragment sheet = LauncherRun.findFragment(space.getSupportFragmentManager(), MembershipPackagesFragment.class);
            assertNotNull(sheet);
            assertTrue(sheet.getDialog().isShowing());
            assertEquals("river-cafe", sheet.getChannelSlug());
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(sheet.getView(), texts);
            assertTrue(texts.toString(), texts.contains("Start supporting someone"));
            // the server's packages, the first one picked for the buy button
            List<SubPackageNewModel> packages = sheet.getViewModel().subPackageList.getValue();
            assertEquals(2, packages.size());
            assertEquals("Baker's Table", packages.get(1).getName());
            SubPackageNewModel picked = sheet.getViewModel().selectedPackage;
            assertNotNull(picked);
            assertEquals("Bread Club", picked.getName());
            assertEquals("500", picked.getStarPrice());
            assertEquals("https://pay.example/river-cafe/bread-club", picked.getBuyUrl());
        } finally {
            server.stop();
        }
    }
}
