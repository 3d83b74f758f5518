package app.braladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.ChannelGiftFragment;
import app.live.RoomSocketTest;
import app.luckywheel.WheelItem;
import app.minigame2.BannerViewHolder;
import app.minigame2.GameFragment;
import app.ui.binding.AvatarImageBinding2;
import app.ui.binding.DialogActionBindingBase;
import app.ui.binding.GiftHomeBinding;
import app.ui.binding.ListHeaderBinding;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.drasavio.commoncomponents.luckywheel.LuckyWheel;
import com.drasavio.socket.model.MiniGameBannerModel;

import example.server.StandInServer;
import example.start.LauncherRun;

import io.socket.client.Socket;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import wheel.GameWheelOfFortuneRulesDialog;

/**
 * A viewer in a live whose host runs a wheel of fortune: the live room's game banners hold the wheel's banner (the
 * server's interactive games list an active wheel); a tap opens the gift sheet on its wheel tab, with the wheel the
 * server gives for the channel (wheel-of-fortune/v1/game): its title, options and the price of a spin. The spin
 * costs stars the viewer's balance does not cover here, so a tap on it opens the star purchase sheet. Once the host
 * makes the wheel free, the tab opened again spins it: the rules sheet's spin buys the spin, posts it to the wheel's
 * history (wheel-of-fortune/v1/history), and the room's wheel turns to the answered option and tells the room. Once the
 * host has closed the wheel and opened it again, the room made again (as on a configuration change) loads it anew, as
 * the server now gives it. A spin while the wheel still turns stops the first short, and the wheel tells of its target
 * once, at the second's end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WheelOfFortuneViewerTest {

    @Test
    public void viewerOpensTheWheelFromItsBanner() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            NewGoLiveActivity live = LauncherRun.enterLive(home, base + "user");
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);

            // The live room's game banners: the wheel's banner follows the first one
            GameFragment game = LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class);
            assertNotNull(game);
            assertEquals(View.VISIBLE, game.getBinding2().vp.getVisibility());
            List<Object> banners = game.getPagerAdapter().listDataV2Of();
            int wheel = banners.size() - 1;
            assertEquals("wheel-of-fortune", ((MiniGameBannerModel) banners.get(wheel)).getGameId());

            // The viewer swipes to the wheel's banner and taps it
            RecyclerView pages = (RecyclerView) game.getBinding2().vp.getChildAt(0);
            pages.scrollBy(pages.getWidth() * wheel, 0);
            LauncherRun.settle(root, 5);
            BannerViewHolder banner = (BannerViewHolder) pages.findViewHolderForAdapterPosition(wheel);
            assertNotNull(banner);
            ((AvatarImageBinding2) banner.binding).avatarView.performClick();
            LauncherRun.settle(root, 30);

            // The gift sheet opens on its wheel tab, with the channel's wheel
            ChannelGiftFragment gift = LauncherRun.findFragment(live.getSupportFragmentManager(), ChannelGiftFragment.class);
            assertNotNull(gift);
            View sheet = gift.getDialog().getWindow().getDecorView();
            LauncherRun.settle(sheet, 20);
            GiftHomeBinding giftBinding = (GiftHomeBinding) gift.getBinding();
            assertEquals(3, giftBinding.pager.getAdapter().getItemCount());
            assertEquals(2, giftBinding.tabs.getSelectedTabPosition());
            BralaDexFragment tab = LauncherRun.findFragment(gift.getChildFragmentManager(), BralaDexFragment.class);
            assertNotNull(tab);
            ListHeaderBinding wheelBinding = tab.getBinding2();
            assertEquals("Pick my next song", wheelBinding.countView.getText().toString());
            assertEquals("20", wheelBinding.emptyView.getText().toString());
            assertEquals(Arrays.asList("Moonlight", "Starman", "Clair de lune"), tab.items);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(sheet, texts);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Pick my next song", "Moonlight", "Starman", "Clair de lune")));
            // the room's wheel (wheel-of-fortune/v1/game?channel_id=c3) is the one the tab shows
            assertEquals("w1", tab.getViewModel().wheelModel.getItemId());
            assertEquals("c3", game.getRankViewModel().gameId);

            // A spin costs 20 stars, more than the viewer's balance: the tap opens the star purchase sheet
            wheelBinding.footerLayout.performClick();
            LauncherRun.settle(root, 20);
            assertNotNull(LauncherRun.findFragment(live.getSupportFragmentManager(), NewStarDialog.class));

            // The host makes the wheel free: the banner's wheel tab, opened again, spins it (the room's balance, the activity's,
            // is loaded only after a spin, so a priced wheel's first spin asks for stars). The rules sheet's spin buys the
            // spin (billy/v1/ecom/purchase, the wheel's item for the live) and posts it to the wheel's history
            // (wheel-of-fortune/v1/history), whose answer is the option
            LauncherRun.findFragment(live.getSupportFragmentManager(), NewStarDialog.class).dismissNow();
            gift.dismissNow();
            assertEquals(200, LauncherRun.post(base + "wheel-of-fortune/v1/game/", "{\"channel_id\": \"c3\", \"amount\": 0}"));
            ((AvatarImageBinding2) banner.binding).avatarView.performClick();
            LauncherRun.settle(root, 30);
            gift = LauncherRun.findFragment(live.getSupportFragmentManager(), ChannelGiftFragment.class);
            tab = LauncherRun.findFragment(gift.getChildFragmentManager(), BralaDexFragment.class);
            tab.getBinding2().footerLayout.performClick();
            LauncherRun.settle(root, 5);
            GameWheelOfFortuneRulesDialog rules = LauncherRun.findFragment(tab.getParentFragmentManager(), GameWheelOfFortuneRulesDialog.class);
            assertNotNull(rules);
            ((DialogActionBindingBase) rules.getBinding()).declineButton.performClick();
            LauncherRun.settle(root, 3);
            String bought = LauncherRun.read(base + "billy/v1/ecom/purchase/");
            assertTrue(bought, bought.contains("\"product_id\":\"w1\"") && bought.contains("\"event_code\":\"lv1\""));
            assertTrue(LauncherRun.read(base + "wheel-of-fortune/v1/history/").contains("\"channel_id\":\"c3\""));
            // the rules sheet closes, and the room's wheel turns to the spin's option, tells the room and closes
            assertFalse(rules.isAdded());
            LauncherRun.settle(root, 10);
            assertNull(game.getChildFragmentManager().findFragmentByTag("GameWheelOfFortuneDialog"));
            String sent = RoomSocketTest.sent(live.viewModelOf().socketClient.socket).toString();
            assertTrue(sent, sent.contains("\"msg\":\"\\/wheel_of_fortune\"") && sent.contains("\"spinned_option\":\"Starman\""));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theRoomMadeAgainLoadsTheWheelClosedAndOpenedAgain() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            ActivityController<NewGoLiveActivity> controller = LauncherRun.enterLiveController(home, base + "user");
            NewGoLiveActivity live = controller.get();
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);
            GameFragment game = LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class);
            assertEquals("w1", game.getRankViewModel().wheelModel.getItemId());

            // The host closes the wheel (the room's wheel_of_fortune:c3:msg): the room drops it and its banner; then opens it
            // again, free now
            Socket socket = (Socket) game.getViewModel().getSocketClient().socket;
            RoomSocketTest.push(socket, "wheel_of_fortune:c3:msg", "{\"type\":\"wheel_of_fortune_close\"}");
            LauncherRun.settle(root, 5);
            assertNull(game.getRankViewModel().wheelModel);
            RoomSocketTest.push(socket, "wheel_of_fortune:c3:msg", "{\"type\":\"wheel_of_fortune_open\"}");
            assertEquals(200, LauncherRun.post(base + "wheel-of-fortune/v1/game/", "{\"channel_id\": \"c3\", \"amount\": 0}"));
            LauncherRun.settle(root, 5);

            // The room made again (as on a configuration change): its game screen loads the wheel again, free now
            controller.recreate();
            live = controller.get();
            LauncherRun.settle(live.getWindow().getDecorView(), 30);
            game = LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class);
            assertEquals(Integer.valueOf(0), game.getRankViewModel().wheelModel.getAmount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSpinAgainWhileTheWheelTurnsReachesTheTargetOnceAtItsEnd() {
        LuckyWheel wheel = new LuckyWheel(RuntimeEnvironment.getApplication());
        wheel.setItems(Arrays.asList(new WheelItem(Color.RED, "Moonlight"), new WheelItem(Color.GREEN, "Starman"), new WheelItem(Color.BLUE, "Clair de lune")));
        int[] reached = {0};
        wheel.setLuckyWheelReachTheTarget(() -> reached[0]++);
        wheel.spinTo(1);
        // a second spin while the first turns (the main looper not run since: idling it would run the whole spin) stops the
        // first short of its target: no target reached yet
        wheel.spinTo(2);
        assertEquals(0, reached[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, reached[0]);
    }
}
