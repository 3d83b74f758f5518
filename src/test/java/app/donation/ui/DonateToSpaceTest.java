package app.donation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.FragmentActivity;

import app.space.SpaceFragment;
import app.ui.binding.EditFormBinding9;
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

/**
 * A signed-in user finds the River Cafe space through the spaces tab's search and taps its donate button: the
 * donation form opens with the space's coffee price (the server's direct-donation config), three coffees and the
 * message typed go to the server's direct donation of the space, and the space's thank-you message shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DonateToSpaceTest {

    @Test
    public void donationGoesToTheServerAndTheThankYouShows() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FragmentActivity space = LauncherRun.openSpace(home, "river", "River Cafe");
            // the space's donate button
            space.findViewById(LauncherRun.id(space, "subscribeButton")).performClick();
            LauncherRun.settle(20);
            SpaceFragment spaceFragment = LauncherRun.findFragment(space.getSupportFragmentManager(), SpaceFragment.class);
            DonationFormFragment form = LauncherRun.findFragment(spaceFragment.getChildFragmentManager(), DonationFormFragment.class);
            assertNotNull(form);
            EditFormBinding9 binding = (EditFormBinding9) form.getBinding();
            assertEquals("10", binding.editText2.getText().toString()); // one coffee, at the space's price
            assertEquals("Donate", binding.submitButton.getText().toString());
            // two more coffees
            binding.icon1.performClick();
            binding.icon1.performClick();
            assertEquals("30", binding.editText2.getText().toString());
            binding.editText1.setText("For the rye");
            binding.submitButton.performClick();
            LauncherRun.settle(30);
            String sent = LauncherRun.read(base + "billy/v1/gifting/direct-donate/river-cafe/");
            assertTrue(sent, sent.contains("\"tvs_amount\":30") && sent.contains("\"message\":\"For the rye\""));
            DonationThankYouFragment thanks = LauncherRun.findFragment(spaceFragment.getChildFragmentManager(), DonationThankYouFragment.class);
            assertNotNull(thanks);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(thanks.getView(), texts);
            assertTrue(texts.toString(), texts.contains("Thank you, the next loaf is on us!"));
        } finally {
            server.stop();
        }
    }
}
