/*
 * Tests BalanceCheckCoroutine, which takes an event and two callbacks. When invoked as a suspend
 * function with a balance, it runs the watch callback, the top-up callback, or neither. The check
 * helper builds both models from JSON through MoshiHelper and records which callback ran. It
 * drives the invocation with runBlocking, so the outcome is complete when the helper returns.
 */
package app.live;

import static org.junit.Assert.assertEquals;

import com.drasavio.android.model.BalanceInfoModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** Watching a paid live: the star (TVS) balance must cover the event's price, or the top-up offer opens. */
public class BalanceCheckCoroutineTest {

    private static List<String> check(String price, String balances) throws InterruptedException {
        // A null price yields a null event rather than an event with no price.
        EventModel event = price == null ? null : MoshiHelper.toObject("{\"price\":\"" + price + "\"}", EventModel.class);
        BalanceInfoModel balance = MoshiHelper.toObject("{\"balances\":" + balances + "}", BalanceInfoModel.class);
        List<String> outcome = new ArrayList<>();
        BalanceCheckCoroutine check = new BalanceCheckCoroutine(event, () -> {
            outcome.add("watch");
            return Unit.INSTANCE;
        }, () -> {
            outcome.add("top up");
            return Unit.INSTANCE;
        });
        // runBlocking supplies the continuation that the suspend invoke needs and waits on this
        // thread until it finishes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> check.invoke(balance, c));
        return outcome;
    }

    @Test
    public void onlyTheStarBalanceIsWeighedAgainstThePrice() throws InterruptedException {
        String stars = "[{\"amount\":50,\"amount_currency\":\"USD\"},{\"amount\":4.5,\"amount_currency\":\"TVS\"}]";
        // A TVS balance of 4.5 against a price of 5 falls short, so the result is top up. Against
        // 4.5 it is enough, so an equal balance covers the price. The USD 50 is never counted, and
        // with no TVS entry neither callback runs.
        assertEquals(List.of("top up"), check("5", stars));
        assertEquals(List.of("watch"), check("4.5", stars));
        assertEquals(List.of(), check("5", "[{\"amount\":50,\"amount_currency\":\"USD\"}]"));
    }

    @Test
    public void anUnreadableOrMissingPriceCostsNothing() throws InterruptedException {
        String stars = "[{\"amount\":0,\"amount_currency\":\"TVS\"}]";
        // The unreadable price "free" and a missing event both cost zero, so a zero balance is
        // enough.
        assertEquals(List.of("watch"), check("free", stars));
        assertEquals(List.of("watch"), check(null, stars));
    }
}
