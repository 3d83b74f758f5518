/*
 * Seeds a MiniGameViewModel2 with one "wheel" banner, runs its banner injection and reads back the
 * game ids it publishes. Koin is started over this test's SharedPreferences before each test and
 * stopped after it, so the view model reads the uid and premium flag that the test writes. The
 * view model's collaborators are built from nulls, and its listener is a proxy that returns null
 * for every call. The first test expects repeated injection to add the premium banner only once.
 * The second expects the premium flag to clear the published list, and a premium banner added by
 * hand to be dropped again.
 */
package app.minigame2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import app.prefs.PrefsKoin;
import app.remote.calls.ChannelTask;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SyncListener;
import app.socket.ContestErrorHandler;
import com.drasavio.commoncomponents.utils.MoshiHelper;
import com.drasavio.socket.model.MiniGameBannerModel;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The live room's mini-game banners end with one premium offer for a user without premium, and none for a premium user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class MiniGameViewModel2Test {

    /**
     * Keeps what PrefsKoin.start returned so that stopKoin can hand the same value back to
     * PrefsKoin.stop.
     */
    private boolean started;
    private SharedPreferences prefs;
    private MiniGameViewModel2 vm;
    /**
     * Parsed from JSON that holds only game_id, so getGameId gives "wheel".
     */
    private final MiniGameBannerModel wheel = MoshiHelper.toObject("{\"game_id\":\"wheel\"}", MiniGameBannerModel.class);

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0);
        // The uid must be written before Koin starts so the view model sees it; the premium key in
        // the second test ends with this same 7.
        prefs.edit().putLong("KEY_USER_UID", 7).commit();
        started = PrefsKoin.start(prefs);
        vm = new MiniGameViewModel2(new PurchaseManager(null, null, null), new ContestErrorHandler(),
                (SyncListener) Proxy.newProxyInstance(SyncListener.class.getClassLoader(), new Class<?>[]{SyncListener.class}, (p, m, a) -> null),
                new ChannelTask(null));
        // Changes the view model's own banner list in place, which is why the first test can check
        // that its size grows to 2.
        vm.getBanners().add(wheel);
    }

    @After
    public void stopKoin() {
        PrefsKoin.stop(started);
    }

    private List<String> shown() {
        // Runs the tasks that injection posted to the main looper, so the results value is set
        // before it is read.
        ShadowLooper.idleMainLooper();
        // The results list holds plain Objects, so each entry is cast to MiniGameBannerModel to
        // get its id.
        return vm.getResults().getValue().stream().map(b -> ((MiniGameBannerModel) b).getGameId()).toList();
    }

    @Test
    public void withoutPremiumThePremiumBannerIsAddedOnce() {
        vm.launchBannerInjection();
        // The second call shows that injection is idempotent: the list grows from 1 to 2 (wheel
        // plus premium), not to 3.
        vm.launchBannerInjection();
        assertEquals(List.of("wheel", "TEVI_PREMIUM"), shown());
        assertEquals(2, vm.getBanners().size());
    }

    @Test
    public void aPremiumUserLosesThePremiumBanner() {
        prefs.edit().putBoolean("KEY_TEVI_PREMIUM7", true).commit();
        vm.launchBannerInjection();
        assertEquals(List.of(), shown());
        // A premium banner is put in by hand so the next injection must remove it for the premium
        // user.
        vm.getBanners().add(MoshiHelper.toObject("{\"game_id\":\"TEVI_PREMIUM\"}", MiniGameBannerModel.class));
        vm.launchBannerInjection();
        assertEquals(List.of("wheel"), shown());
    }
}
