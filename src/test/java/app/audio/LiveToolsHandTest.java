package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.live.LiveRoomViewModel;
import app.live.RoomSocketTest;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import io.socket.client.Socket;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A viewer in a multi-guest live (the stand-in's Night Sky Club, event lv1) opens the room's tools sheet from its
 * room-setting button (the room's event 31) and taps the hand: the room sends the raised hand to the server
 * (change_publisher_state, the room's event 43), and once the server answers, the viewer's hand is up. The room's
 * socket is pointed at this machine, where no socket server answers: the sent event stays in the socket's send buffer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveToolsHandTest {

    @Test
    public void viewerRaisesTheHandFromTheToolsSheet() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            NewGoLiveActivity live = LauncherRun.enterLive(home, base + "user");
            LiveRoomViewModel vm = live.viewModelOf();
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 20);
            Socket socket = vm.socketClient.socket;

            // the room-setting button opens the tools sheet, the guest's set (meeting type 1, with the hand)
            LiveInfoManageFragment info = LauncherRun.findFragment(live.getSupportFragmentManager(), LiveInfoManageFragment.class);
            info.bindingOf().roomSettingButton.performClick();
            LauncherRun.settle(root, 10);
            LiveToolsFragment tools = (LiveToolsFragment) live.getSupportFragmentManager().findFragmentByTag("H");
            RecyclerView grid = LauncherRun.find(tools.requireView(), RecyclerView.class, null);
            assertEquals(14, grid.getAdapter().getItemCount());

            // the viewer scrolls to the room's items and raises the hand: the room tells the server
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            LauncherRun.settle(root, 2);
            LauncherRun.tapped(tools.requireView(), "Button action hand up").performClick();
            LauncherRun.settle(root, 5);
            assertTrue(RoomSocketTest.sent(socket).toString(), RoomSocketTest.sent(socket).contains("[\"change_publisher_state\",\"lv1\",{\"hand\":true}]"));
            // the server takes it: the viewer's hand is up
            RoomSocketTest.answer(socket, "change_publisher_state", "{}");
            LauncherRun.settle(root, 2);
            assertTrue(vm.isHandRaised().getValue());
        } finally {
            server.stop();
        }
    }
}
