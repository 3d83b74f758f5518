package app.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.prefs.PrefsKoin;

import com.drasavio.android.model.AvailableMethodModel;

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

/** A deleted payout method leaves the wallet's method list; with the last one gone the list counts as empty. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class SortPayoutOptionsCoroutineTest {

    /** A payout method's dates read the user's locale from the shared preferences. */
    @Rule
    public final TestRule koin = PrefsKoin.around("test");

    private static AvailableMethodModel method(String id) {
        return new AvailableMethodModel(id, "", "", "", false, "m-" + id, null, null, "", 0L, false, true, "", "", "", "0",
                "0", "", null, false, null, null);
    }

    private static void delete(WithdrawViewModel vm, String id) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> SortPayoutOptionsCoroutineKt.sortPayoutOptionsCoroutine(vm, id, c));
    }

    @Test
    public void theDeletedMethodGoesAndTheOthersStay() throws Exception {
        WithdrawViewModel vm = new WithdrawViewModel(null, null);
        vm.extrasState.setValue(List.of(method("a"), method("b"), method("a2")));
        delete(vm, "a");
        assertEquals(List.of(method("b"), method("a2")), vm.extras.getValue());
        assertEquals(false, vm.agreed.getValue());
    }

    @Test
    public void deletingTheLastMethodMarksTheListEmpty() throws Exception {
        WithdrawViewModel vm = new WithdrawViewModel(null, null);
        vm.extrasState.setValue(List.of(method("a")));
        delete(vm, "a");
        assertEquals(List.of(), vm.extras.getValue());
        assertEquals(true, vm.agreed.getValue());
    }
}
