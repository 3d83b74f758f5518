package com.drasavio.android.ui.home.live.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.balance.TopSponsorBottomSheet;
import app.event.jobs.AgoraEventHandler;
import app.flow.SpotlightTabsFragment;
import app.game.dialog.LiveRoomDialogFragment;
import app.game.dialog.LuckyMoneyListFragment;
import app.live.RoomSocketTest;
import app.live.ui.GameListFragment;
import app.live.ui.SeatInfoDialogFragment;
import app.minigame2.GameFragment;
import app.publisher.list.RoomViewersFragment;
import app.ui.binding.SeatItemBinding;
import app.ui.binding.SettingsBinding4;
import app.ui.binding.WalletBinding2;

import bindings.NewGoLiveBinding;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.ss.avframework.live.statistics.VeLiveObserverWrapper;

import example.server.StandInServer;
import example.start.LauncherRun;

import io.agora.rtc2.Constants;
import io.socket.client.Socket;

import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Signed in, the host opens the app's create-live link (#create_live) with the camera and microphone allowed and, on
 * the go-live screen's start page, taps the go-live button: the live's config is fetched and the live is created and
 * started on the server at once (core/v4/events/quick-live), from the phone (live_source mobile); the host is taken
 * to the live's page and the room starts streaming, up to the streaming SDK's licence, which it refuses here; a screen
 * capture that the RTC engine reports cancelled shows so and leaves the room not screen sharing. Once the server pushes
 * the room's publishers, the host's seat opens its seat info, whose spotlight goes to the room's socket, and the top
 * sponsor bar opens the live's top sponsors from the server. Once the server lays the room out for two with
 * the host alone on stage, the host's tap on the empty seat opens the guest sheet, whose viewers tab lists the room's
 * viewers from the server (list_viewers). The host's channel runs a lucky money giveaway whose game server is the
 * stand-in: once the room is made again, its game screen loads the running, rewarded game, and the banner's tap opens
 * the rewards list with the game's rewards; the games list's lucky money entry opens the giveaway's settings sheet with
 * the host's balance, whose confirmed total and winners create a new giveaway on the game server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoLiveStartTest {

    @Test
    public void goLiveButtonStartsAQuickLive() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            // The host's channel runs a lucky money giveaway on a game server, here the stand-in: the channel's interactive
            // center names its domain.
            assertEquals(200, LauncherRun.post(base + "permission/v2/channel/c1/interactive-center/list/",
                    "[{\"id\": \"sf5\", \"channel_id\": \"c1\", \"feature_id\": \"lucky-money\", \"feature_name\": \"Lucky money\","
                        + " \"feature_slug\": \"lucky-money\", \"running\": true, \"active\": 1, \"meta\": {\"type\": \"game\", \"config\": {\"domain\": \""
                        + base.substring(0, base.length() - 1) + "\"}}}]"));
            Intent open = LauncherRun.createLiveIntent(home);
            // the room's socket host on this machine (no socket server answers there): the test pushes the server's events
            home.getSharedPreferences("AppName", Context.MODE_PRIVATE).edit().putString("KEY_UVMD_DM", "http://127.0.0.1:9/user").commit();
            ActivityController<NewGoLiveActivity> controller = Robolectric.buildActivity(NewGoLiveActivity.class, open).setup();
            NewGoLiveActivity live = controller.get();
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);

            // The start page's go-live button.
            NewMainLiveFragment start = LauncherRun.findFragment(live.getSupportFragmentManager(), NewMainLiveFragment.class);
            assertNotNull(start);
            ((SettingsBinding4) DataBindingUtil.getBinding(start.getView())).headerLayout.performClick();
            for (int i = 0; i < 50 && !live.isStreaming(); i++) LauncherRun.settle(root, 1); // the push itself starts 1 s later

            // The server created the host's live from the phone, and the room holds it.
            String quick = LauncherRun.readSignedIn(base + "core/v4/events/quick-live/");
            assertTrue(quick, quick.contains("\"live_source\":\"mobile\""));
            assertEquals("ql1", live.viewModelOf().event.getCode());

            // The host is taken to the live's page, and the room starts streaming the new live with a pusher whose
            // licence the streaming SDK refuses (no licence here).
            assertNotNull(LauncherRun.findFragment(live.getSupportFragmentManager(), LiveInfoManageFragment.class));
            assertTrue(live.isStreaming());
            assertEquals("ql1", live.viewModelOf().hostPlayback.getLiveChannel());
            assertNotNull(live.getLivePusher());
            assertFalse(VeLiveObserverWrapper.checkLicense());
            // The SDK's work thread goes on past its native calls (Robolectric gives them empty bodies here), and the room
            // streams on.
            LauncherRun.settle(root, 5);
            assertTrue(live.isStreaming());
            // The RTC engine reports, on its own thread, that the screen capture failed as the host cancelled it (state 3,
            // reason 2): the callback throws nothing there, the cancelled toast shows and the room is not screen sharing.
            AtomicReference<Throwable> thrown = new AtomicReference<>();
            AgoraEventHandler engineHandler = new AgoraEventHandler(live);
            Thread engine = new Thread(() -> {
                try {
                    engineHandler.onLocalVideoStateChanged(Constants.VideoSourceType.VIDEO_SOURCE_SCREEN_PRIMARY, 3, 2);
                } catch (Throwable t) {
                    thrown.set(t);
                }
            });
            engine.start();
            engine.join();
            LauncherRun.settle(root, 1);
            assertNull(String.valueOf(thrown.get()), thrown.get());
            assertEquals("Screen sharing has been cancelled", ShadowToast.getTextOfLatestToast());
            assertFalse(live.viewModelOf().getScreenShareFlow().getValue());

            // The server pushes the room's publishers once the host has joined: the host, on the first seat, is the room's host.
            Socket socket = live.viewModelOf().socketClient.socket;
            RoomSocketTest.push(socket, "publishers", "[{\"id\":1,\"publisher_id\":10,\"name\":\"Ada's space\",\"avatar\":\"\",\"order\":0,\"audio\":true,\"video\":true,\"is_host\":true,\"channel_slug\":\"ada\"}]");
            LauncherRun.settle(root, 2);
            assertTrue(live.viewModelOf().isHost());
            // A tap on the host's seat opens its seat info, whose spotlight asks the room's socket to spotlight the host.
            ((NewGoLiveBinding) live.getBinding()).seatContainer.getChildAt(0).performClick();
            LauncherRun.settle(root, 2);
            SeatInfoDialogFragment seat = LauncherRun.findFragment(live.getSupportFragmentManager(), SeatInfoDialogFragment.class);
            assertNotNull(seat);
            ((SeatItemBinding) DataBindingUtil.getBinding(seat.requireView())).layoutContainer.performClick();
            LauncherRun.settle(root, 2);
            assertTrue(RoomSocketTest.sent(socket).toString(), RoomSocketTest.sent(socket).contains("[\"spotlight_publisher\",\"ql1\",\"1\"]"));

            // The host's top sponsor bar opens the top sponsors sheet, which fetches the live's top sponsors from the server;
            // the page watches the viewer's sponsor list (its role was not yet the host's when it was laid out), so the
            // sheet lists them when it opens again.
            LiveInfoManageFragment info = LauncherRun.findFragment(live.getSupportFragmentManager(), LiveInfoManageFragment.class);
            info.bindingOf().topSponsorBar.getBinding().getRoot().performClick();
            LauncherRun.settle(root, 5);
            LauncherRun.findFragment(info.getChildFragmentManager(), TopSponsorBottomSheet.class).dismiss();
            info.bindingOf().topSponsorBar.getBinding().getRoot().performClick();
            LauncherRun.settle(root, 2);
            TopSponsorBottomSheet sponsors = LauncherRun.findFragment(info.getChildFragmentManager(), TopSponsorBottomSheet.class);
            assertNotNull(LauncherRun.find(sponsors.requireView(), TextView.class, "Grace Hopper"));

            // The server lays the room out for two while only the host is on stage: the second seat is empty, and the
            // host's tap on it opens the guest sheet, whose viewers tab lists the room's viewers from the server.
            RoomSocketTest.push(socket, "layout", "{\"layout\":\"P2\",\"host\":1}");
            LauncherRun.settle(root, 1);
            RoomSocketTest.push(socket, "publishers", "[{\"id\":1,\"publisher_id\":10,\"name\":\"Ada's space\",\"avatar\":\"\",\"order\":0,\"audio\":true,\"video\":true,\"is_host\":true,\"channel_slug\":\"ada\"}]");
            LauncherRun.settle(root, 5);
            ((NewGoLiveBinding) live.getBinding()).seatContainer.findViewById(1000).performClick(); // the empty seat (order 1)
            LauncherRun.settle(root, 2);
            SpotlightTabsFragment guests = LauncherRun.findFragment(live.getSupportFragmentManager(), SpotlightTabsFragment.class);
            assertNotNull(guests);
            guests.getBinding().tabLayout.getTabAt(1).view.performClick(); // the viewers tab
            LauncherRun.settle(root, 2);
            RoomSocketTest.answer(socket, "list_viewers", "{\"err_code\":0,\"data\":[{\"id\":9,\"name\":\"Vega Lyra\",\"avatar\":\"\"}]}");
            LauncherRun.settle(root, 3);
            RoomViewersFragment viewers = LauncherRun.findFragment(live.getSupportFragmentManager(), RoomViewersFragment.class);
            java.util.List<String> shown = new java.util.ArrayList<>();
            LauncherRun.collectTexts(viewers.requireView(), shown);
            assertNotNull(shown.toString(), LauncherRun.find(viewers.requireView(), TextView.class, "Vega Lyra"));
            guests.dismiss();
            sponsors.dismiss();

            // The room made again (as on a configuration change): its game screen, made again too, finds the channel's
            // lucky money game in the room's interactive center, loads its running game from the game server, rewarded
            // already, and the game's rewards; the banner's tap opens the rewards list with them.
            controller.recreate();
            live = controller.get();
            root = live.getWindow().getDecorView();
            GameFragment game = LauncherRun.findFragment(live.getSupportFragmentManager(), GameFragment.class);
            for (int i = 0; i < 20 && game.getLuckyMoneyViewModel().getLuckyMoneyFlow().getValue() == null; i++) LauncherRun.settle(root, 1);
            assertEquals(Boolean.TRUE, game.getLuckyMoneyViewModel().getRewardedStateFlow().getValue());
            game.getBinding2().statusView.labelAmount.performClick();
            LauncherRun.settle(root, 2);
            LuckyMoneyListFragment rewards = LauncherRun.findFragment(game.getChildFragmentManager(), LuckyMoneyListFragment.class);
            assertNotNull(rewards);
            assertNotNull(LauncherRun.find(rewards.requireView(), TextView.class, "Mila"));
            LauncherRun.find(rewards.requireView(), RecyclerView.class, null).scrollToPosition(1);
            LauncherRun.settle(root, 1);
            assertNotNull(LauncherRun.find(rewards.requireView(), TextView.class, "Edsger Dijkstra"));
            rewards.dismiss();

            // The games list's lucky money entry opens the giveaway's settings sheet with the host's star balance; the
            // winners typed and the preset total confirmed create the giveaway on the game server.
            info = LauncherRun.findFragment(live.getSupportFragmentManager(), LiveInfoManageFragment.class);
            info.bindingOf().stageActionButton.performClick();
            LauncherRun.settle(root, 3);
            GameListFragment list = LauncherRun.findFragment(info.getChildFragmentManager(), GameListFragment.class);
            // the host's reward event may have opened the sheet already (as the room's timing falls): it is closed first
            LiveRoomDialogFragment opened = (LiveRoomDialogFragment) game.getChildFragmentManager().findFragmentByTag("c");
            if (opened != null) opened.dismissNow();
            assertNull(game.getChildFragmentManager().findFragmentByTag("c"));
            LauncherRun.tapped(list.requireView(), "Lucky money").performClick();
            LauncherRun.settle(root, 3);
            LiveRoomDialogFragment giveaway = (LiveRoomDialogFragment) game.getChildFragmentManager().findFragmentByTag("c");
            assertNotNull(giveaway);
            WalletBinding2 form = (WalletBinding2) DataBindingUtil.getBinding(giveaway.requireView());
            assertEquals(1250.0, ((BalanceModel) giveaway.getViewModel().balanceState.getValue()).getAmount(), 0);
            form.nameInput.setText("3");
            LauncherRun.settle(root, 1);
            form.confirmButton.performClick();
            LauncherRun.settle(root, 3);
            String created = LauncherRun.readSignedIn(base.substring(0, base.length() - 1) + "/api/v1/games/");
            assertTrue(created, created.contains("\"total_reward\":1000") && created.contains("\"reward_number\":3")
                    && created.contains("\"event_code\":\"ql1\""));
            assertEquals(Integer.valueOf(1000), game.getLuckyMoneyViewModel().getGameFlow().getValue().getTotalReward());
        } finally {
            server.stop();
        }
    }
}
