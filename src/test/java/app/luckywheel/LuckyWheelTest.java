package app.luckywheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.controllers.RiveFileController;
import app.rive.runtime.kotlin.core.RiveEvent;
import app.ui.binding.HomeScreenBinding3;
import app.widget.DraggableRewardView;
import com.drasavio.android.R;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;
import io.socket.emitter.Emitter;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * With the lucky wheel campaign on (this test adds it to the server's campaign list, so the other home tests see
 * none), a signed-in user's home shows the lucky wheel button with the campaign's reward; its tap opens the wheel
 * with the server's winners, and a spin shows the server's reward for it, and the star reward the balance that the user
 * socket reported, in the app bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LuckyWheelTest {

    @Test
    public void homeShowsTheWheelAndASpinShowsTheServersReward() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            assertEquals(201, LauncherRun.post(base + "dapp-campaign/v1/campaigns/",
                    "{\"id\": \"lw1\", \"campaign_type\": \"LUCKY_WHEEL\", \"total_reward_in_usdt\": \"30\", \"user_joined\": true,"
                        + " \"lucky_wheel_details\": {\"title\": \"Lucky wheel\", \"register_info\": {\"is_active\": true, \"spins_available\": 1}}}"));
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            View root = home.getWindow().getDecorView();
            LauncherRun.settle(root, 10);
            DraggableRewardView wheelButton = LauncherRun.find(root, DraggableRewardView.class, "30");
            assertNotNull(wheelButton);
            long now = SystemClock.uptimeMillis();
            wheelButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            wheelButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
            LauncherRun.settle(30);
            BalanceFragment wheel = LauncherRun.findFragment(home.getSupportFragmentManager(), BalanceFragment.class);
            assertNotNull(wheel);
            HomeScreenBinding3 binding = (HomeScreenBinding3) wheel.getBinding();
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(binding.flipper, texts);
            assertTrue(texts.toString(), texts.contains("50"));
            // Rive draws and plays nothing here: the wheel's tap and its stop are the events its state machine reports.
            spinEvent(binding.riveView, "event_spin_action");
            LauncherRun.settle(20);
            assertEquals(1f, binding.riveView.getInput("state_machine", "gift_item"));
            // The user socket's balance_change (handed to its listeners: no socket server answers here) gives the
            // balance that the star reward's stop shows in the app bar.
            for (Emitter.Listener listener : ((MainActivity) home).getViewModel().getSocketManager().getSocket().listeners("balance_change")) {
                listener.call(new JSONObject("{\"balances\": [{\"amount\": 1250, \"amount_currency\": \"TVS\"}]}"));
            }
            LauncherRun.settle(20);
            spinEvent(binding.riveView, "event_wheel_stop");
            LauncherRun.settle(20);
            assertEquals(View.VISIBLE, binding.footerLayout.getVisibility());
            assertEquals("+50", binding.labelFour.getText().toString());
            assertEquals("1,250", ((TextView) binding.appBar.findViewById(R.id.vg_home_balance_text)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static void spinEvent(RiveAnimationView view, String name) throws Exception {
        Field listeners = RiveAnimationView.class.getDeclaredField("eventListeners");
        listeners.setAccessible(true);
        for (RiveFileController.RiveEventListener listener : new ArrayList<>((List<RiveFileController.RiveEventListener>) listeners.get(view))) {
            listener.notifyEvent(new RiveEvent(name));
        }
    }
}
