package app.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.luckywheel.WheelItem;
import app.minigame2.GameFragment;
import app.ui.binding.ChannelHeaderBinding5;
import app.ui.binding.LuckyWheelBinding;
import com.drasavio.android.model.InteractiveGameModel;
import com.squareup.moshi.Moshi;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The live room's mini-game screen, told that the turntable was picked, asks which wheel to play; the days wheel,
 * confirmed, opens the turntable with the eight days on the wheel and their theme, and its close image ends it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TurntableDialogTest {

    @Test
    public void pickedDaysWheelShowsTheDays() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity activity = (FragmentActivity) LauncherRun.launch(server.start(0));
            View root = activity.getWindow().getDecorView();
            // The live room adds the mini-game screen as EnsureChildFragmentCoroutine does, tagged by its class
            GameFragment game = new GameFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, game, "GameFragment").commitNow();
            LauncherRun.settle(5);
            // The host's pick of the turntable, as the live room's game list hands it on
            InteractiveGameModel pick = new Moshi.Builder().build().adapter(InteractiveGameModel.class)
                    .fromJson("{\"id\":\"mini-game-turntable\",\"subType\":\"mini-game-2\"}");
            game.getEventViewModel().getEventLiveData().tryEmit(pick);
            LauncherRun.settle(root, 10);
            FragmentManager fm = game.getChildFragmentManager();
            DaySelectDialog days = LauncherRun.findFragment(fm, DaySelectDialog.class);
            assertNotNull(days);
            ChannelHeaderBinding5 choice = days.getBinding();
            choice.containerBottom.performClick();
            choice.button.performClick();
            LauncherRun.settle(root, 10);

            GameTurntableDialog turntable = LauncherRun.findFragment(fm, GameTurntableDialog.class);
            assertNotNull(turntable);
            LuckyWheelBinding wheel = turntable.getBinding();
            assertEquals(turntable.getString(2132019932), wheel.title.getText().toString());
            assertEquals(turntable.getString(2132019839), wheel.subtitle.getText().toString());
            List<String> slices = new ArrayList<>();
            for (WheelItem item : turntable.getItems()) {
                slices.add(item.getText());
            }
            assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8"), slices);
            // The room here has no event of the user's own, so the screen is a viewer's: the wheel has no edit button
            assertEquals(View.GONE, wheel.button.getVisibility());
            wheel.avatar.performClick();
            LauncherRun.settle(root, 10);
            assertNull(LauncherRun.findFragment(fm, GameTurntableDialog.class));
        } finally {
            server.stop();
        }
    }
}
