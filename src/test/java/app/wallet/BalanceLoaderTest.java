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

    @Test
    public void theBalancesSetThePayoutsLimitsAndFigures() throws Exception {
        BalanceModel dollars = new BalanceModel(1234.5, "USD", true, 10.0);
        BillingApi api = (BillingApi) Proxy.newProxyInstance(BillingApi.class.getClassLoader(), new Class<?>[]{BillingApi.class},
                (proxy, method, args) -> method.getName().equals("getBalance") ? Response.success(new BaseResponse<>(true, true, "", "",
                        new BalanceInfoModel(List.of(dollars, new BalanceModel(40.0, "TVS", false, 10.0)), new CoinConfigModel(5.0)))) : null);
        WithdrawViewModel vm = new WithdrawViewModel(new PurchaseManager(api, null, null), null);
        int[] done = {0};
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> BalanceLoaderKt.loadBalance(vm, () -> done[0]++, c));

        assertEquals("$1,234.5", vm.recipient.getValue());
        assertEquals(dollars, vm.balance.getValue());
        assertEquals(true, vm.submitting.getValue());
        assertEquals("40", vm.amountInput.getValue());
        assertEquals(1234.5, vm.feeRate, 0);
        assertEquals("USD", vm.requestId.getValue());
        assertEquals(5.0, vm.fee.getValue(), 0);
        assertEquals(1, done[0]);
    }
}
