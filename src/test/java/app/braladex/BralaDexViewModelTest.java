/*
 * Checks how BralaDexViewModel sorts a balance answer. A proxy billing API answers only
 * getBalance, the view model refreshes once inside a blocking coroutine, and its two LiveData
 * values are then read. An answer with two balances must send the TVS entry to getBalanceEvents
 * and the USD entry to getBalance. An answer with null data must leave both values untouched.
 */
package app.braladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.billing.api.BillingApi;
import app.remote.calls.ChannelTask;
import app.remote.calls.ProfileFetcher;
import app.remote.calls.PurchaseManager;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.BalanceInfoModel;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.CoinConfigModel;

import java.lang.reflect.Proxy;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/** The star shop splits the server's balances: the stars (TVS) go to the star counter, any other currency to the wallet balance. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class BralaDexViewModelTest {

    /**
     * Builds a view model whose billing API returns a successful response wrapping info for
     * getBalance and null for every other method, then runs one refresh. Only the billing API is
     * backed by the proxy.
     */
    private static BralaDexViewModel answering(BalanceInfoModel info) throws InterruptedException {
        BillingApi api = (BillingApi) Proxy.newProxyInstance(BillingApi.class.getClassLoader(), new Class<?>[]{BillingApi.class},
                (proxy, method, args) -> method.getName().equals("getBalance")
                        ? Response.success(new BaseResponse<>(true, true, "", "", info)) : null);
        BralaDexViewModel vm = new BralaDexViewModel(new PurchaseManager(api, null, null), new ProfileFetcher(null), new ChannelTask(null));
        // runBlocking drives the suspending refreshBalance to its end on the test thread. Idling
        // the main looper afterwards runs anything queued there before the values are read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.refreshBalance(c));
        ShadowLooper.idleMainLooper();
        return vm;
    }

    @Test
    public void starsGoToTheStarCounterAndMoneyToTheBalance() throws Exception {
        BralaDexViewModel vm = answering(new BalanceInfoModel(
                List.of(new BalanceModel(12.5, "USD", false, 10.0), new BalanceModel(300.0, "TVS", true, 10.0)), new CoinConfigModel()));
        assertEquals(new BalanceModel(12.5, "USD", false, 10.0), vm.getBalance().getValue());
        assertEquals(new BalanceModel(300.0, "TVS", true, 10.0), vm.getBalanceEvents().getValue());
    }

    @Test
    public void anAnswerWithoutDataLeavesBothAsTheyWere() throws Exception {
        // With a null payload, the balance keeps its default BalanceModel and the events value
        // stays null, so neither was set from the answer.
        BralaDexViewModel vm = answering(null);
        assertEquals(new BalanceModel(), vm.getBalance().getValue());
        assertNull(vm.getBalanceEvents().getValue());
    }
}
