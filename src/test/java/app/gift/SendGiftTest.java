package app.gift;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.balance.TopSponsorBottomSheet;
import app.braladex.NewStarDialog;
import app.ui.binding.DetailBaseBinding;
import app.ui.binding.TopSponsorDialogBinding;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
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
 * Signed in, in the live room of the stand-in's Night Sky Club (event lv1): the top sponsor bar opens the top sponsors,
 * whose send-gift button opens the gift sheet with the channel's gift packages. A tap picks a gift and a second tap sends
 * it: a gift dearer than the star balance (12.5) opens the star sheet, which lists the server's star packages, one
 * within it goes to the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendGiftTest {

    @Test
    public void giftFromTheLiveRoomGoesToTheServer() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        String base = server.start(0);
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            NewGoLiveActivity live = LauncherRun.enterLive(home, null);
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);
            LiveInfoManageFragment info = LauncherRun.findFragment(live.getSupportFragmentManager(), LiveInfoManageFragment.class);

            // the top sponsor bar, then the sponsors' send-gift button
            info.bindingOf().topSponsorBar.getBinding().getRoot().performClick();
            LauncherRun.settle(root, 20);
            TopSponsorBottomSheet sponsors = LauncherRun.findFragment(info.getChildFragmentManager(), TopSponsorBottomSheet.class);
            assertNotNull(sponsors);
            ((TopSponsorDialogBinding) sponsors.getBinding()).confirmButton.performClick();
            LauncherRun.settle(root, 30);

            // the gift sheet lists the channel's packages (billy/v1/gifting/product-packages/?channel_id=c3)
            ChannelGiftFragment gift = LauncherRun.findFragment(info.getChildFragmentManager(), ChannelGiftFragment.class);
            assertNotNull(gift);
            View sheet = gift.getDialog().getWindow().getDecorView();
            LauncherRun.settle(sheet, 10);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(sheet, texts);
            assertTrue(texts.toString(), texts.contains("Shooting Star") && texts.contains("Comet"));

            // 500 stars is more than the balance: the star sheet opens instead
            LauncherRun.row(sheet, "Comet").performClick();
            LauncherRun.settle(sheet, 5);
            LauncherRun.row(sheet, "500").performClick();
            LauncherRun.settle(root, 20);
            // it lists the server's star packages (paymee/stars/v3/conversion-packages/); Play Billing, with no store
            // here, prices none of them, so the picked one shows no price and the buy button buys nothing
            NewStarDialog stars = LauncherRun.findFragment(live.getSupportFragmentManager(), NewStarDialog.class);
            assertNotNull(stars);
            View starSheet = stars.getDialog().getWindow().getDecorView();
            LauncherRun.settle(starSheet, 20);
            List<String> starTexts = new ArrayList<>();
            LauncherRun.collectTexts(starSheet, starTexts);
            DetailBaseBinding starBinding = stars.requireBinding();
            assertTrue(starTexts.toString(), starTexts.contains("100") && starTexts.contains("1,200")
                    && starBinding.tvAmount.getText().length() == 0);
            starBinding.actionButton.performClick();
            LauncherRun.settle(root, 10);
            assertTrue(stars.isAdded());
            assertTrue(LauncherRun.read(base + "billy/v1/gifting/send/").contains("\"results\":[]"));

            // 5 stars is within it: the gift goes to the server for this live and channel
            LauncherRun.row(sheet, "Shooting Star").performClick();
            LauncherRun.settle(sheet, 5);
            LauncherRun.row(sheet, "5").performClick();
            LauncherRun.settle(root, 20);
            String sent = LauncherRun.read(base + "billy/v1/gifting/send/");
            assertTrue(sent, sent.contains("\"product_package_id\":41") && sent.contains("\"event_code\":\"lv1\"")
                    && sent.contains("\"channel_id\":\"c3\""));
        } finally {
            server.stop();
        }
    }
}
