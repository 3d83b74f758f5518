package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.model.SubPackageNewModel;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.drasavio.android.ui.subscription.BecomeStargazerFragment;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user opens the River Cafe space (spaces tab search) and its membership entry: the membership sheet opens,
 * loads the space's packages from the server and picks the first one for its buy button, which opens its web checkout.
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
            FragmentActivity space = LauncherRun.openSpace(home, "river", "River Cafe");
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
            // its card shows its name and, to a user who is no stargazer, its dollar price
            texts.clear();
            LauncherRun.collectTexts(sheet.getView(), texts);
            assertTrue(texts.toString(), texts.contains("Bread Club") && texts.contains("$4.99"));
            // the buy button takes the picked package to its web checkout
            sheet.getBinding().primaryButton.performClick();
            Intent checkout = Shadows.shadowOf(space).getNextStartedActivity();
            assertEquals(BecomeStargazerFragment.class.getName() + " https://pay.example/river-cafe/bread-club",
                    checkout.getComponent().getClassName() + " " + checkout.getStringExtra("ROOT_URL"));
        } finally {
            server.stop();
        }
    }
}
