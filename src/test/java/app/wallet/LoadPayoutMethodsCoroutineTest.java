/*
 * Checks that LoadPayoutMethodsCoroutine, run against a BillingApi proxy, turns the server's
 * payout configs into the view model's method list and sets agreed from whether that list ends up
 * empty. Each test builds a fresh WithdrawViewModel through load. load first seeds the list with
 * one method, so a replaced or cleared list can be told apart from an untouched one. The tests
 * then read extras and agreed once the coroutine has finished.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.api.BillingApi;
import app.prefs.PrefsKoin;
import app.remote.calls.PurchaseManager;
import com.drasavio.android.base.BaseListDataResponse;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.android.model.MethodBillingDetailModel;
import com.drasavio.android.model.MethodInfoModel;
import com.drasavio.android.model.PayoutConfigDetailModel;

import java.lang.reflect.Proxy;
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
import retrofit2.Response;

/** The wallet's payout methods come from the server's payout configs; no answer empties the list and marks it empty. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class LoadPayoutMethodsCoroutineTest {

    /** A payout method's dates read the user's locale from the shared preferences. */
    @Rule
    public final TestRule koin = PrefsKoin.around("test");

    /**
     * Builds a view model whose PurchaseManager wraps a proxy answering getPayoutConfigs with
     * configs inside a successful response; the second test passes null here for an answer with no
     * configs.
     */
    private static WithdrawViewModel load(BaseListDataResponse<PayoutConfigDetailModel> configs) throws InterruptedException {
        // Any BillingApi method other than getPayoutConfigs returns null from this proxy.
        BillingApi api = (BillingApi) Proxy.newProxyInstance(BillingApi.class.getClassLoader(), new Class<?>[]{BillingApi.class},
                (proxy, method, args) -> method.getName().equals("getPayoutConfigs")
                        ? Response.success(new BaseResponse<>(true, true, "", "", configs)) : null);
        WithdrawViewModel vm = new WithdrawViewModel(new PurchaseManager(api, null, null), null);
        // The method with id "old" sits in the list before the load; both tests expect it gone
        // afterwards, so the list is replaced rather than added to.
        vm.extrasState.setValue(List.of(new AvailableMethodModel("old", "", "", "", false, "m", null, null, "", 0L, false, true,
                "", "", "", "0", "0", "", null, false, null, null)));
        // runBlocking returns only when the coroutine has completed, so the assertions below see
        // its final values.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LoadPayoutMethodsCoroutine(vm, null).invoke(scope, c));
        return vm;
    }

    @Test
    public void theServersConfigsBecomeTheMethodList() throws Exception {
        MethodInfoModel bank = new MethodInfoModel();
        bank.setId("bank-1");
        bank.setName("Bank transfer");
        bank.setSlug("bank_transfer");
        MethodBillingDetailModel detail = new MethodBillingDetailModel();
        detail.setHolderName("Ada Lovelace");
        // One config holding a method info and a payout detail: the expected row takes its id from
        // the config, its name from the detail's holder name, and its method name, slug and method
        // id from the method info.
        PayoutConfigDetailModel config = new PayoutConfigDetailModel();
        config.setId("pc1");
        config.setPayoutMethodInfo(bank);
        config.setPayoutDetail(detail);
        WithdrawViewModel vm = load(new BaseListDataResponse<>(null, null, 1, List.of(config)));
        AvailableMethodModel method = vm.extras.getValue().get(0);
        assertEquals(List.of("pc1", "Ada Lovelace", "Bank transfer", "bank_transfer", "bank-1"),
                List.of(method.getId(), method.getName(), method.getMethodName(), method.getSlug(), method.getMethodId()));
        // Only the server's single config is listed; the seeded method did not survive.
        assertEquals(1, vm.extras.getValue().size());
        // A non-empty list leaves agreed false.
        assertEquals(false, vm.agreed.getValue());
    }

    @Test
    public void anAnswerWithoutConfigsEmptiesTheList() throws Exception {
        // A null configs answer still clears the seeded method instead of keeping it.
        WithdrawViewModel vm = load(null);
        assertEquals(List.of(), vm.extras.getValue());
        assertEquals(true, vm.agreed.getValue());
    }
}
