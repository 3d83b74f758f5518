package app.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.api.BillingApi;
import app.remote.calls.PurchaseManager;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.BalanceInfoModel;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.CoinConfigModel;

import java.lang.reflect.Proxy;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import retrofit2.Response;

/**
 * The wallet's balance for a payout (WalletFragment): the money balance is shown in dollars and its frozen flag kept,
 * the stars fill the amount, and the first balance is the most a payout may take, the coin config's minimum the least.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class BalanceLoaderTest {

    /** Loads the balance the server answers into a new view model, counting the calls of onDone in done[0]. */
    private static WithdrawViewModel load(BalanceInfoModel answer, int[] done) throws Exception {
        BillingApi api = (BillingApi) Proxy.newProxyInstance(BillingApi.class.getClassLoader(), new Class<?>[]{BillingApi.class},
                (proxy, method, args) -> method.getName().equals("getBalance") ? Response.success(new BaseResponse<>(true, true, "", "", answer)) : null);
        WithdrawViewModel vm = new WithdrawViewModel(new PurchaseManager(api, null, null), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> BalanceLoaderKt.loadBalance(vm, () -> done[0]++, c));
        return vm;
    }

    @Test
    public void theBalancesSetThePayoutsLimitsAndFigures() throws Exception {
        BalanceModel dollars = new BalanceModel(1234.5, "USD", true, 10.0);
        int[] done = {0};
        WithdrawViewModel vm = load(new BalanceInfoModel(List.of(dollars, new BalanceModel(40.0, "TVS", false, 10.0)), new CoinConfigModel(5.0)), done);

        assertEquals("$1,234.5", vm.recipient.getValue());
        assertEquals(dollars, vm.balance.getValue());
        assertEquals(true, vm.submitting.getValue());
        assertEquals("40", vm.amountInput.getValue());
        assertEquals(1234.5, vm.feeRate, 0);
        assertEquals("USD", vm.requestId.getValue());
        assertEquals(5.0, vm.fee.getValue(), 0);
        assertEquals(1, done[0]);
    }

    @Test
    public void anAnswerWithNoBalancesStillFinishesTheLoad() throws Exception {
        int[] done = {0};
        WithdrawViewModel vm = load(new BalanceInfoModel(List.of(), new CoinConfigModel(5.0)), done);

        assertEquals(5.0, vm.fee.getValue(), 0);
        assertEquals(1, done[0]);
    }
}
