package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.nio.file.Paths;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in start connects the user socket (MainActivity's start block, SetCrashlyticsUserId); the server's
 * welcome_gift event on it (no socket server answers on this machine, so the test hands the event to the socket's
 * listeners) opens the gift dialog, whose tap opens the gift at the server and shows the reward it answers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WelcomeGiftTest {

    @Test
    public void welcomeGiftEventOpensTheGiftDialogWhoseTapOpensTheGift() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            List<Emitter.Listener> listeners = null;
            for (int i = 0; i < 50 && (listeners == null || listeners.isEmpty()); i++) {
                LauncherRun.settle(2);
                Socket socket = ((MainActivity) home).getViewModel().getSocketManager().getSocket();
                if (socket != null) listeners = socket.listeners("welcome_gift");
            }
            assertTrue("the user socket has no welcome_gift listener", listeners != null && !listeners.isEmpty());
            for (Emitter.Listener listener : listeners) listener.call(new JSONObject("{\"amount\": 50}"));
            LauncherRun.settle(20);
            CaptchaFragment gift = LauncherRun.findFragment(home.getSupportFragmentManager(), CaptchaFragment.class);
            assertTrue(gift != null && gift.getDialog().isShowing());

            gift.getBinding().firstContainer.performClick();
            LauncherRun.settle(20);
            // The server's answer to the open is revealed once the opening animation ends: its reward amount
            assertEquals(View.VISIBLE, gift.getBinding().secondContainer.getVisibility());
            assertEquals("120", gift.getBinding().titleText.getText().toString());
        } finally {
            server.stop();
        }
    }
}
