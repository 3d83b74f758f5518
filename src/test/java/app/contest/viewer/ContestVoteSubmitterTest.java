/*
 * Checks that a contest vote reaches the server only when the star balance covers the amount
 * typed. vote() builds two reflective proxies. One is a wallet whose getBalance returns the given
 * stars as TVS beside a USD balance of 999. The other is a contest API that appends the first
 * argument of every call to the shared votes list. Both are wired into a ContestVoteViewModel, the
 * vote state is set, and the submitter runs to completion before each test reads votes.
 */
package app.contest.viewer;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.api.BillingApi;
import app.billing.api.GameContestApi;
import app.remote.calls.PurchaseManager;
import app.remote.calls.ViewTask;
import app.socket.ContestErrorHandler;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.BalanceInfoModel;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.CoinConfigModel;
import com.drasavio.android.model.ContestCreateVoteModel;
import com.drasavio.android.model.ContestResponseModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import retrofit2.Response;

/** A contest vote costs the stars typed: the star balance (TVS) read just before must cover them, or no vote is sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class ContestVoteSubmitterTest {

    private final List<Object> votes = new ArrayList<>();

    private void vote(double stars, long amount) throws InterruptedException {
        // getBalance answers with a successful response holding two balances, and any other method
        // returns null. The 999 USD entry means the one-star shortfall below can only be caught by
        // reading the TVS entry.
        BillingApi wallet = (BillingApi) Proxy.newProxyInstance(BillingApi.class.getClassLoader(), new Class<?>[]{BillingApi.class},
                (proxy, method, args) -> method.getName().equals("getBalance") ? Response.success(new BaseResponse<>(true, true, "", "",
                        new BalanceInfoModel(List.of(new BalanceModel(stars, "TVS", false, 0.0), new BalanceModel(999.0, "USD", false, 0.0)),
                                new CoinConfigModel()))) : null);
        // Every call is recorded, whatever the method, so votes counts each request the submitter
        // sends.
        GameContestApi contests = (GameContestApi) Proxy.newProxyInstance(GameContestApi.class.getClassLoader(), new Class<?>[]{GameContestApi.class},
                (proxy, method, args) -> {
                    votes.add(args[0]);
                    // The reply is unsuccessful, so the tests check only what was sent.
                    return new ContestResponseModel<>(false, null, "closed");
                });
        ContestVoteViewModel vm = new ContestVoteViewModel(new ViewTask(contests), new PurchaseManager(wallet, null, null), new ContestErrorHandler());
        vm.getVoteState().setValue(new ContestCreateVoteModel("o1", "k1", amount, false, 10, "Best Geminid"));
        // runBlocking waits for the suspend submit, so votes is complete before the assertions.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ContestVoteSubmitter(vm).submit(c));
    }

    @Test
    public void tooFewStarsSendNoVote() throws Exception {
        // 49 stars against 50 typed is one short, so nothing may reach the contest API.
        vote(49.0, 50);
        assertEquals(List.of(), votes);
    }

    @Test
    public void theWholeBalanceIsEnough() throws Exception {
        // A balance equal to the amount passes, so the check accepts equality.
        vote(50.0, 50);
        // The request carries the vote state's model unchanged, compared through the model's
        // equals.
        assertEquals(List.of(new ContestCreateVoteModel("o1", "k1", 50, false, 10, "Best Geminid")), votes);
    }
}
