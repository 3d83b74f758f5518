/*
 * Tests SubmitContestCoroutine against a GameContestApi proxy that answers by method name and
 * records each request body it receives. The view model holds three options, one with an empty
 * name, and reads the channel id from shared prefs. The assertions check the order and content of
 * the bodies sent, and that the view model ends up holding the loaded contest detail.
 */
package app.contest;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.api.GameContestApi;
import app.prefs.PrefsKoin;
import app.prefs.SharedPrefsStore;
import app.remote.calls.SyncListener;
import app.remote.calls.UploadTask;
import app.remote.calls.ViewTask;
import app.socket.ContestErrorHandler;
import com.drasavio.android.data.remote.body.CreateContestBody;
import com.drasavio.android.data.remote.body.CreateOptionBody;
import com.drasavio.android.model.ContestDetailModel;
import com.drasavio.android.model.ContestModel;
import com.drasavio.android.model.ContestOptionModel;
import com.drasavio.android.model.ContestResponseListDataModel;
import com.drasavio.android.model.ContestResponseModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The contest form's submit: each named option is created at the server, and the contest goes with the space's channel,
 * the title, the typed minimum support and the created options' ids; an option left without a name is not sent. The
 * created contest's detail is then loaded for the detail screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class SubmitContestCoroutineTest {

    /**
     * Each test runs inside this rule, which sets up the prefs store that SharedPrefsStore reads.
     */
    @Rule
    public final TestRule prefs = PrefsKoin.around("test");

    @Test
    public void onlyNamedOptionsAreCreatedAndSentWithTheContest() throws Exception {
        // Collects the option and contest bodies in call order, so the assertion also checks
        // order.
        List<Object> sent = new ArrayList<>();
        ContestModel created = new ContestModel("ct9", "c3", "Best meteor", "waiting", 5L);
        ContestDetailModel detail = new ContestDetailModel(created, List.of(), null, 0L, 0L, false);
        GameContestApi api = (GameContestApi) Proxy.newProxyInstance(GameContestApi.class.getClassLoader(), new Class<?>[]{GameContestApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("createContestOption")) {
                        sent.add(args[0]);
                        // Each created option's id is "id-" plus its name, so the contest body
                        // shows which created ids it carries.
                        return new ContestResponseModel<>(true, option("id-" + ((CreateOptionBody) args[0]).getName(), null), "");
                    }
                    if (method.getName().equals("createContest")) {
                        sent.add(args[0]);
                        return new ContestResponseModel<>(true, created, "");
                    }
                    // Listing admin contests returns only the created contest.
                    if (method.getName().equals("listAdminContests")) {
                        return new ContestResponseModel<>(true, new ContestResponseListDataModel<>(null, List.of(created)), "");
                    }
                    // Detail is given only for "ct9", the created contest's id.
                    if (method.getName().equals("getContestDetail") && args[0].equals("ct9")) {
                        return new ContestResponseModel<>(true, detail, "");
                    }
                    // Any other call gets null.
                    return null;
                });
        // commit writes at once, so the view model finds "c3" as the channel id.
        SharedPrefsStore.INSTANCE.getPrefs().edit().putString("KEY_CHANNEL_ID", "c3").commit();
        ContestCreatorViewModel vm = new ContestCreatorViewModel(new ViewTask(api), new ContestErrorHandler(),
                (SyncListener) Proxy.newProxyInstance(SyncListener.class.getClassLoader(), new Class<?>[]{SyncListener.class}, (p, m, a) -> null),
                new UploadTask(null, null));
        // The middle option has an empty name and must not reach the server.
        vm.getOptions().addAll(List.of(option(null, "Fireball"), option(null, ""), option(null, "Three trails")));

        // The minimum support is passed as the string "5"; the contest body below carries it as
        // the number 5.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new SubmitContestCoroutine(vm, "5", "Best meteor").invoke(scope, c));

        // The two named options come first, then the contest with channel "c3" and their created
        // ids; nothing is sent for the empty option.
        assertEquals(List.of(new CreateOptionBody("", "Fireball", null, null), new CreateOptionBody("", "Three trails", null, null),
                new CreateContestBody("c3", "Best meteor", 5, List.of("id-Fireball", "id-Three trails"))), sent);
        // getName ends up holding the detail loaded for "ct9".
        assertEquals(detail, vm.getName().getValue());
    }

    /**
     * Options start with no id, only a name, and with the final flag true.
     */
    private static ContestOptionModel option(String id, String name) {
        return new ContestOptionModel(id, null, name, null, null, null, true);
    }
}
