/*
 * Runs one spin of the wheel view model against fake billing and game APIs, then checks what the
 * spin called and what it left behind. The spin helper builds java.lang.reflect.Proxy fakes that
 * record each API method they receive in calls. It wires the fakes into the view model through
 * ViewTask and PurchaseManager, seeds the wheel and its remaining spins, then runs
 * SpinWheelCoroutine to completion. The coroutine's two callbacks feed reloads and errors, so each
 * test reads those together with the recorded calls and the view model's final state.
 */
package wheel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.api.BillingApi;
import app.billing.api.GameContestApi;
import app.remote.calls.PurchaseManager;
import app.remote.calls.ViewTask;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.game.model.GameWheelOfFortuneCreateHistoryModel;
import com.drasavio.android.game.model.GameWheelOfFortuneModel;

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
 * A viewer's spin of a host's wheel of fortune: a wheel with a number of spins refuses a spin once none remain, the
 * spin's price is paid before the wheel turns, and the server's answer tells where it landed and the spins left.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class SpinWheelCoroutineTest {

    /**
     * Both fakes add to this list in the order they are invoked: billing entries are the bare
     * method name, and game entries append the first argument.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    /**
     * Counts calls of the coroutine's first callback, which the tests expect once after a paid
     * spin and never after an unpaid one.
     */
    private int reloads;

    private GameWheelOfFortuneViewModel spin(int numberOfSpins, int remaining, boolean paid) throws InterruptedException {
        BillingApi billing = (BillingApi) Proxy.newProxyInstance(BillingApi.class.getClassLoader(), new Class<?>[]{BillingApi.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    // Every billing call answers success, and the second flag carries paid, so one
                    // test can make the payment fail.
                    return Response.success(new BaseResponse<>(true, paid, "", "", null));
                });
        GameContestApi games = (GameContestApi) Proxy.newProxyInstance(GameContestApi.class.getClassLoader(), new Class<?>[]{GameContestApi.class},
                (proxy, method, args) -> {
                    // args[0] is a map here, so the recorded entry reads like
                    // createWheelOfFortuneHistory{channel_id=c3}.
                    calls.add(method.getName() + args[0]);
                    // The game API always answers with this model, and Starman and the final 1 are
                    // what the tests expect as the landed item and the spins left.
                    return Response.success(new BaseResponse<>(true, true, "", "",
                            new GameWheelOfFortuneCreateHistoryModel(null, 20, "Starman", "c3", null, null, null, null, 1)));
                });
        GameWheelOfFortuneViewModel vm = new GameWheelOfFortuneViewModel(new ViewTask(games), new PurchaseManager(billing, null, null));
        // numberOfSpins and remaining are the last two arguments, and the view model's own
        // remaining count is set separately just below.
        vm.wheelModel = new GameWheelOfFortuneModel("Pick my next song", "w1", 20, List.of("Moonlight", "Starman"), true, "c3", numberOfSpins, remaining);
        vm.gameId = "c3";
        vm.pendingCode = "lv1";
        vm.setRemainingSpins(remaining);
        SpinWheelCoroutine spin = new SpinWheelCoroutine(vm, () -> {
            reloads++;
            return kotlin.Unit.INSTANCE;
        }, message -> {
            errors.add(message);
            return kotlin.Unit.INSTANCE;
        }, null);
        // runBlocking returns only after the coroutine finishes, so the assertions see its final
        // state.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> spin.invoke(scope, c));
        return vm;
    }

    @Test
    public void noSpinLeftIsRefusedBeforeAnyPayment() throws Exception {
        spin(3, 0, true);
        assertEquals(List.of("Run out of spins"), errors);
        assertEquals(List.of(), calls);
    }

    @Test
    public void aPaidSpinLandsAndCountsTheSpinsLeft() throws Exception {
        // A wheel with 0 spins is not held to a limit, so the spin goes ahead although 0 remain.
        GameWheelOfFortuneViewModel vm = spin(0, 0, true);
        assertEquals(List.of("submitBuyItemEvent", "createWheelOfFortuneHistory{channel_id=c3}"), calls);
        assertEquals("Starman", vm.getSelectedItem());
        // The 1 comes from the server's answer, not from the 0 that was seeded.
        assertEquals(1, vm.getRemainingSpins());
        assertEquals(1, reloads);
    }

    @Test
    public void anUnpaidSpinDoesNotTurn() throws Exception {
        // Three spins with two left passes the limit check, so only the failed payment stops the
        // spin.
        GameWheelOfFortuneViewModel vm = spin(3, 2, false);
        assertEquals(List.of("submitBuyItemEvent"), calls);
        assertEquals(2, vm.getRemainingSpins());
        assertEquals(0, reloads);
        assertEquals(List.of(), errors);
    }
}
