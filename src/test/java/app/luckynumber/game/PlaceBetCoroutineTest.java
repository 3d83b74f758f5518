/*
 * Runs PlaceBetCoroutine on a LuckyNumberViewModel wired to two proxies. One is a wallet whose
 * getBalance returns a TVS balance of the given stars plus a USD balance of 999. The other is a
 * game API that records each method name and accepts or refuses the ticket. Before each run the
 * view model holds one betting ticket and is on page 3, so a restarted list shows up as zero
 * tickets and page 0. The USD balance exceeds every stake, so a stake refused at 99 stars shows
 * the check reads the TVS entry.
 */
package app.luckynumber.game;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.api.BillingApi;
import app.billing.api.GameContestApi;
import app.remote.calls.PurchaseManager;
import app.remote.calls.ViewTask;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.BalanceInfoModel;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.CoinConfigModel;
import com.drasavio.android.model.LuckyNumberChoiceModel;
import com.drasavio.android.model.LuckyNumberGameResponseModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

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

/**
 * A lucky number ticket: the stake is checked against the star balance (TVS) read just before, the game's region picks
 * the server's game, and only an accepted ticket starts the ticket list again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class PlaceBetCoroutineTest {

    /**
     * Method names the game API received, in order; an empty list means no ticket was sent.
     */
    private final List<String> calls = new ArrayList<>();

    private LuckyNumberViewModel bet(double stars, long stake, GameRegion region, boolean accepted) throws InterruptedException {
        // Only getBalance gets an answer; any other wallet method returns null.
        BillingApi wallet = (BillingApi) Proxy.newProxyInstance(BillingApi.class.getClassLoader(), new Class<?>[]{BillingApi.class},
                (proxy, method, args) -> method.getName().equals("getBalance") ? Response.success(new BaseResponse<>(true, true, "", "",
                        new BalanceInfoModel(List.of(new BalanceModel(stars, "TVS", false, 0.0), new BalanceModel(999.0, "USD", false, 0.0)),
                                new CoinConfigModel()))) : null);
        GameContestApi games = (GameContestApi) Proxy.newProxyInstance(GameContestApi.class.getClassLoader(), new Class<?>[]{GameContestApi.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    // A refusal carries the message "game closed" and an acceptance an empty one;
                    // the data part is null either way.
                    return new LuckyNumberGameResponseModel<>(accepted, null, accepted ? "" : "game closed");
                });
        LuckyNumberViewModel vm = new LuckyNumberViewModel(new ViewTask(games), new PurchaseManager(wallet, null, null));
        vm.setGameRegion(region);
        // Page 3 and the one ticket are the state that only an accepted ticket resets.
        vm.setPage(3);
        vm.getBets().add(MoshiHelper.toObject("{\"game_id\":\"g1\",\"status\":\"betting\"}", LuckyNumberChoiceModel.class));
        // The stake is compared with the TVS amount: 100 against 99 stars sends nothing, while 100
        // against exactly 100 is allowed.
        vm.getBetBody().setAmount(stake);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PlaceBetCoroutineKt.PlaceBetCoroutine(vm, c));
        return vm;
    }

    @Test
    public void aStakeAboveTheStarsSendsNoTicket() throws Exception {
        LuckyNumberViewModel vm = bet(99.0, 100, GameRegion.VIETNAM, true);
        assertEquals(List.of(), calls);
        assertEquals(1, vm.getBets().size());
        assertEquals(3, vm.getPage());
    }

    @Test
    public void theWholeBalanceBuysAVietnamTicketAndTheListStartsAgain() throws Exception {
        LuckyNumberViewModel vm = bet(100.0, 100, GameRegion.VIETNAM, true);
        assertEquals(List.of("createLuckyNumberChoice"), calls);
        assertEquals(0, vm.getBets().size());
        assertEquals(0, vm.getPage());
    }

    @Test
    public void aPhilippineTicketGoesToThe2dGameAndARefusalKeepsTheList() throws Exception {
        // 500 stars cover the stake, so the ticket goes to the Philippine method, but the refusal
        // leaves the ticket and page 3 in place.
        LuckyNumberViewModel vm = bet(500.0, 100, GameRegion.PHILIPPINE, false);
        assertEquals(List.of("createLuckyDrawPhilChoice"), calls);
        assertEquals(1, vm.getBets().size());
        assertEquals(3, vm.getPage());
    }
}
