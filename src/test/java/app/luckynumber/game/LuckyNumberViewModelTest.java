/*
 * Drives LuckyNumberViewModel.loadBets against a proxy game API that records each call and always
 * answers with one fixed page. It then checks which tickets the view model keeps, whether it still
 * expects more, and which region's call it made. Every test goes through load, which seeds one
 * betting ticket "01" and sets hasMoreBets to true before loading. The assertions can therefore
 * tell what a page added or changed from what it left alone. JUnit builds a new instance for each
 * test method, so the calls list starts empty in each test.
 */
package app.luckynumber.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.billing.api.GameContestApi;
import app.remote.calls.PurchaseManager;
import app.remote.calls.ViewTask;
import com.drasavio.android.model.LuckyNumberChoiceModel;
import com.drasavio.android.model.LuckyNumberGameDataListModel;
import com.drasavio.android.model.LuckyNumberGameResponseModel;
import com.drasavio.android.model.LuckyNumberLatestGameModel;
import com.drasavio.android.model.LuckyNumberPagingModel;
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

/**
 * The lucky number game's open tickets: a page of the current game's tickets (from the region's game) keeps only the
 * tickets still betting and tells whether more follow; no game asks nothing, and an empty page changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class LuckyNumberViewModelTest {

    /**
     * Holds each API call as its method name followed by its third argument; the tests expect that
     * argument to be the game id passed to load.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Builds the ticket from JSON so that the model's own field names set it; every ticket belongs
     * to game g1.
     */
    private static LuckyNumberChoiceModel ticket(String choice, String status) {
        return MoshiHelper.toObject("{\"game_id\":\"g1\",\"choice\":\"" + choice + "\",\"status\":\"" + status + "\"}", LuckyNumberChoiceModel.class);
    }

    private LuckyNumberViewModel load(String gameId, GameRegion region, List<LuckyNumberChoiceModel> page) throws InterruptedException {
        GameContestApi games = (GameContestApi) Proxy.newProxyInstance(GameContestApi.class.getClassLoader(), new Class<?>[]{GameContestApi.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[2]);
                    // The second paging value is 4 when the page has tickets and 0 when it is
                    // empty; the first test reads 4 as the game's ticket total, which its
                    // four-ticket page fully covers.
                    return new LuckyNumberGameResponseModel<>(true, new LuckyNumberGameDataListModel<>(new LuckyNumberPagingModel(1, page.isEmpty() ? 0 : 4, 0, 30), page), "");
                });
        LuckyNumberViewModel vm = new LuckyNumberViewModel(new ViewTask(games), new PurchaseManager(null, null, null));
        vm.setGameRegion(region);
        // A null game state is the case in which loadBets is expected to ask nothing; otherwise
        // the game is in the betting state with the given id.
        vm.getLatestGameState().setValue(gameId == null ? null
                : new LuckyNumberLatestGameModel(gameId, "betting", null, null, null, null, null, "North", null, null));
        // Set to true beforehand, so a load that turns it false can be told from one that leaves
        // it unchanged.
        vm.setHasMoreBets(true);
        vm.getBets().add(ticket("01", "betting"));
        // runBlocking runs the suspend loadBets on the test thread and returns only once it
        // finishes, so the assertions see its final state.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.loadBets(c));
        return vm;
    }

    private static List<String> choices(List<LuckyNumberChoiceModel> tickets) {
        List<String> shown = new ArrayList<>();
        for (LuckyNumberChoiceModel t : tickets) shown.add(t.getChoice());
        return shown;
    }

    @Test
    public void aPageKeepsOnlyTheTicketsStillBettingAndTellsTheEnd() throws Exception {
        LuckyNumberViewModel vm = load("g1", GameRegion.VIETNAM,
                List.of(ticket("07", "betting"), ticket("12", "ended"), ticket("33", "issued"), ticket("45", "betting")));
        assertEquals(List.of("listLuckyDrawChoices g1"), calls);
        // Of the four tickets, 07 and 45 are betting; 12 (ended) and 33 (issued) are dropped, and
        // the seeded 01 stays first, so the page is appended to the existing list.
        assertEquals(List.of("01", "07", "45"), choices(vm.getBetList().getValue()));
        assertFalse(vm.getHasMoreBets()); // the page held all four of the game's tickets
        assertFalse(vm.isLoading());
    }

    @Test
    public void withoutAGameNothingIsAsked() throws Exception {
        LuckyNumberViewModel vm = load(null, GameRegion.VIETNAM, List.of(ticket("07", "betting")));
        assertEquals(List.of(), calls);
        assertFalse(vm.isLoading());
    }

    @Test
    public void anEmptyPhilippinePageChangesNothing() throws Exception {
        // Even with an empty page, the Philippine call is still made with game id p1, but neither
        // the list nor hasMoreBets changes.
        LuckyNumberViewModel vm = load("p1", GameRegion.PHILIPPINE, List.of());
        assertEquals(List.of("listLuckyDrawPhilChoices p1"), calls);
        assertEquals(List.of("01"), choices(vm.getBets()));
        assertTrue(vm.getHasMoreBets());
    }
}
