package app.actions;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.api.BillingApi;
import app.remote.calls.PurchaseManager;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.BalanceInfoModel;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.CoinConfigModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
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
 * A locked post's unlock (PostActionLambda kind 3, MainViewModel.loadLiveRoom): the star balance (TVS) read at the
 * server must reach the post's price to unlock it; a smaller one opens the star purchase sheet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class BalanceThresholdCheckerTest {

    private static List<String> unlock(long price, BalanceInfoModel balance) throws Exception {
        BillingApi wallet = (BillingApi) Proxy.newProxyInstance(BillingApi.class.getClassLoader(), new Class<?>[]{BillingApi.class},
                (proxy, method, args) -> method.getName().equals("getBalance") ? Response.success(new BaseResponse<>(true, true, "", "", balance)) : null);
        Constructor<?> make = MainViewModel.class.getConstructors()[0];
        Object[] args = new Object[make.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = make.getParameterTypes()[i];
            args[i] = type == PurchaseManager.class ? new PurchaseManager(wallet, null, null)
                    : type.isInterface() ? none(type) : nulls(type.getConstructors()[0]);
        }
        List<String> outcome = new ArrayList<>();
        BalanceThresholdChecker check = new BalanceThresholdChecker((MainViewModel) make.newInstance(args), price, () -> {
            outcome.add("unlock");
            return Unit.INSTANCE;
        }, () -> {
            outcome.add("buy stars");
            return Unit.INSTANCE;
        });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> check.run(c));
        return outcome;
    }

    /** A repository of the view model that this path never calls, built with no parts. */
    private static Object nulls(Constructor<?> make) throws Exception {
        Object[] args = new Object[make.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = make.getParameterTypes()[i];
            args[i] = type == int.class ? 0 : type == boolean.class ? false : type.isInterface() ? none(type) : null;
        }
        return make.newInstance(args);
    }

    /** A part of the view model that this path never calls: every call answers null. */
    private static Object none(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> null);
    }

    private static BalanceInfoModel balances(BalanceModel... balances) {
        return new BalanceInfoModel(List.of(balances), new CoinConfigModel());
    }

    @Test
    public void onlyTheStarBalanceIsWeighedAndThePriceItselfIsEnough() throws Exception {
        BalanceModel dollars = new BalanceModel(999.0, "USD", false, 0.0);
        assertEquals(List.of("unlock"), unlock(20, balances(dollars, new BalanceModel(20.0, "TVS", false, 0.0))));
        assertEquals(List.of("buy stars"), unlock(20, balances(dollars, new BalanceModel(19.5, "TVS", false, 0.0))));
    }

    @Test
    public void withoutAStarBalanceNothingOpens() throws Exception {
        assertEquals(List.of(), unlock(0, balances(new BalanceModel(999.0, "USD", false, 0.0))));
        assertEquals(List.of(), unlock(0, null));
    }
}
