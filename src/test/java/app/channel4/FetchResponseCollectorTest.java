/*
 * Drives the balance view model through one reload and one socket balance change, and checks which
 * of its two message streams hears of each. A reflective proxy answers the billing interface's
 * getBalance call with a balance read from a one-element array, so the test changes what the next
 * reload reports by writing to that array. The main looper is idled after each launch so the view
 * model's coroutines and LiveData posts run before the assertions. The steps depend on their
 * order: each one compares against the stored balance that the previous step left.
 */
package app.channel4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import app.billing.api.BillingApi;
import app.remote.calls.ChannelTask;
import app.remote.calls.PurchaseManager;
import app.remote.calls.ViewTask;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.BalanceInfoModel;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.BalanceSocketResponse;
import com.drasavio.android.model.CoinConfigModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import retrofit2.Response;

/**
 * The challenge sheet's TVS balance (ScreenViewModel): a reload or a socket balance change that reports less than the
 * stored balance tells the drop as a loss, one that reports more tells the rise as a gain.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class FetchResponseCollectorTest {

    @Test
    public void aDropIsALossAndARiseAGain() throws Exception {
        // The proxy reads answer[0] on every call, so this array is a mutable holder that the
        // lambda can capture while the test changes its value later.
        double[] answer = {100.0};
        // Every method but getBalance gets null from the proxy; only getBalance returns a success
        // response whose balance list holds one TVS entry of answer[0].
        BillingApi api = (BillingApi) Proxy.newProxyInstance(BillingApi.class.getClassLoader(), new Class<?>[]{BillingApi.class},
                (proxy, method, args) -> method.getName().equals("getBalance") ? Response.success(new BaseResponse<>(true, true, "", "",
                        new BalanceInfoModel(List.of(new BalanceModel(answer[0], "TVS", false, 10.0)), new CoinConfigModel(5.0)))) : null);
        // Only the purchase manager gets the proxied API; both tasks are built over null.
        ScreenViewModel vm = new ScreenViewModel(new ChannelTask(null), new ViewTask(null), new PurchaseManager(api, null, null));
        List<String> gains = new ArrayList<>();
        List<String> losses = new ArrayList<>();
        // observeForever needs no lifecycle owner, so each posted message lands in its list as
        // soon as the looper runs.
        vm.getGainMessageLiveData().observeForever(gains::add);
        vm.getLossMessageLiveData().observeForever(losses::add);
        // Runs the load the view model starts when it is built, so the balance state holds 100
        // before the first check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100.0, vm.getBalanceState().getValue().getAmount(), 0); // loaded as the view model starts

        // The next reload reports 40 against the stored 100: 100 - 40 = 60, told as the loss "60"
        // with no gain.
        answer[0] = 40.0;
        // Java calls the suspend function by handing it the launch block's continuation c.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> new FetchResponseCollector(vm).collect(c));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("60"), losses);
        assertEquals(List.of(), gains);

        // The socket reports 65.5 against the stored 40: 65.5 - 40 = 25.5, a gain of "25.5", while
        // the loss list keeps only its earlier entry.
        BalanceSocketResponse change = new BalanceSocketResponse(List.of(new BalanceModel(65.5, "TVS", false, 10.0)));
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> BalanceSyncKt.applyBalanceChange(vm, change, c));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("25.5"), gains);
        assertEquals(List.of("60"), losses);
        // The change also becomes the stored balance.
        assertEquals(65.5, vm.getBalanceState().getValue().getAmount(), 0);
    }
}
