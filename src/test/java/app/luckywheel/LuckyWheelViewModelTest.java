/*
 * Builds a LuckyWheelViewModel over one proxy API. The proxy answers the campaign call with tasks
 * t1 to tN and, when asked to, the ads call with one available ad task; it throws an IOException
 * for every other call. loadData runs to completion and the main looper is drained. The resulting
 * task list is then flattened into ids, and the ad task, which has no id, is shown as its button
 * action and title. Koin preferences and the application context are set before each test, and
 * Koin is stopped after it.
 */
package app.luckywheel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.api.TeviApiService;
import app.prefs.PrefsKoin;
import app.remote.calls.DeviceTask;
import app.remote.calls.DraftListener;
import app.remote.calls.ImageTask;
import app.remote.calls.PurchaseManager;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.base.MainApplication;
import com.drasavio.android.model.AdsTaskModel;
import com.drasavio.android.model.LuckWheelCampaignDetailModel;
import com.drasavio.android.model.LuckyWheelTask;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/**
 * The lucky wheel's task list: the watch-an-ad task shows third in a list of more than three tasks and last in a shorter
 * one; without an ads answer the campaign's tasks show alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class LuckyWheelViewModelTest {

    /**
     * Whatever PrefsKoin.start returned, handed back to PrefsKoin.stop so the teardown matches the
     * setup.
     */
    private boolean started;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Preferences are named test and opened in private mode (0).
        started = PrefsKoin.start(app.getSharedPreferences("test", 0));
        MainApplication.Companion.setAppContext(app);
    }

    @After
    public void stopKoin() {
        PrefsKoin.stop(started);
    }

    private static List<String> tasks(int count, boolean adsAnswer) throws InterruptedException {
        StringBuilder json = new StringBuilder("{\"tasks\":[");
        // For count 3 this gives {"tasks":[{"id":"t1"},{"id":"t2"},{"id":"t3"}]}: a comma goes
        // before every entry except the first.
        for (int i = 1; i <= count; i++) json.append(i > 1 ? "," : "").append("{\"id\":\"t").append(i).append("\"}");
        LuckWheelCampaignDetailModel campaign = MoshiHelper.toObject(json + "]}", LuckWheelCampaignDetailModel.class);
        // One ad task with ads available, a 30-minute cooldown and a last-shown time of 0.
        AdsTaskModel ads = MoshiHelper.toObject("{\"ads_available\":true,\"ads_tasks\":[{\"title\":\"Watch an ad\"}],"
                + "\"user_ads_info\":{\"cooldown_minutes\":30,\"last_ad_shown_at\":0}}", AdsTaskModel.class);
        TeviApiService api = (TeviApiService) Proxy.newProxyInstance(TeviApiService.class.getClassLoader(), new Class<?>[]{TeviApiService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getLuckyWheelCampaign")) return Response.success(new BaseResponse<>(true, true, "", "", campaign));
                    if (method.getName().equals("getAdsTasks") && adsAnswer) return Response.success(new BaseResponse<>(true, true, "", "", ads));
                    // Any other call, and getAdsTasks when adsAnswer is false, fails with an
                    // IOException; the third test shows that such a failure still leaves the
                    // campaign's tasks in the list.
                    throw new IOException("no answer");
                });
        // The DraftListener proxy returns null from every method.
        LuckyWheelViewModel vm = new LuckyWheelViewModel(new ImageTask(api), new PurchaseManager(null, null, null),
                (DraftListener) Proxy.newProxyInstance(DraftListener.class.getClassLoader(), new Class<?>[]{DraftListener.class}, (p, m, a) -> null),
                new DeviceTask(api));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.loadData(c));
        // Runs what is queued on the main looper, so the tasks value is set before it is read.
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        // Campaign tasks are named by id; the ad task has none, so it shows as buttonAction:title,
        // which the tests expect as watch_ads:Watch an ad.
        for (LuckyWheelTask task : vm.getTasks().getValue()) shown.add(task.getId() != null ? task.getId() : task.getButtonAction() + ":" + task.getTitle());
        return shown;
    }

    @Test
    public void theAdTaskIsThirdAmongMoreThanThree() throws Exception {
        // Four tasks: the ad goes after t2, at index 2.
        assertEquals(List.of("t1", "t2", "watch_ads:Watch an ad", "t3", "t4"), tasks(4, true));
    }

    @Test
    public void theAdTaskIsLastAmongThree() throws Exception {
        // Three tasks: the ad goes at the end rather than third.
        assertEquals(List.of("t1", "t2", "t3", "watch_ads:Watch an ad"), tasks(3, true));
    }

    @Test
    public void noAdsAnswerShowsTheCampaignsTasksAlone() throws Exception {
        // With the ads call failing, the four campaign tasks show in their own order with nothing
        // inserted.
        assertEquals(List.of("t1", "t2", "t3", "t4"), tasks(4, false));
    }
}
