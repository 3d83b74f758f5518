/*
 * Calls redeemGiftStar directly on an AccountViewModel whose billing API is a dynamic proxy that
 * records each method called and answers with a successful envelope. The other dependencies are
 * proxies that return null or objects built with null arguments. The test then checks the order of
 * the recorded steps and the values that the view model cached.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.billing.api.BillingApi;
import app.chat.cache.ConversationCache;
import app.prefs.PrefsKoin;
import app.remote.calls.ChannelTask;
import app.remote.calls.DraftListener;
import app.remote.calls.ProfileFetcher;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SpaceRepository;
import app.remote.calls.SyncListener;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.RedeemGiftStarModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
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

/**
 * A redeemed gift code of stars (not a premium pass, as RedeemCodeTest redeems) shows the stars it gave, grouped, after
 * the balance is read again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class RedeemGiftStarTaskTest {

    /**
     * Wraps each test in the rule that PrefsKoin.around builds for the name "test".
     */
    @Rule
    public final TestRule koin = PrefsKoin.around("test");
    /**
     * Holds, in call order, the name of each billing method that was called and the markers added
     * by the two callbacks.
     */
    private final List<String> steps = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    @Test
    public void aStarCodeShowsItsStarsAfterTheBalanceIsReadAgain() throws Exception {
        // The answer's type is "star" with a star_quantity of 1500, which takes redeemGiftStar
        // down the star path rather than the premium one.
        RedeemGiftStarModel answer = MoshiHelper.toObject("{\"object\":{\"type\":\"star\",\"data\":{\"star_quantity\":1500,\"name\":\"Gift\"}}}",
                RedeemGiftStarModel.class);
        BillingApi billing = (BillingApi) Proxy.newProxyInstance(BillingApi.class.getClassLoader(), new Class<?>[]{BillingApi.class},
                (proxy, method, args) -> {
                    // Each billing call is logged by name, and only redeemGiftCode gets the star
                    // answer; getBalance gets an envelope with null data.
                    steps.add(method.getName());
                    return Response.success(new BaseResponse<>(true, true, "", "", method.getName().equals("redeemGiftCode") ? answer : null));
                });
        // Only the PurchaseManager is backed by the recording billing proxy, and every other
        // dependency is a null-returning proxy or built with nulls.
        AccountViewModel vm = new AccountViewModel(none(SyncListener.class), none(DraftListener.class), new PurchaseManager(billing, null, null),
                new ProfileFetcher(null), new ChannelTask(null), new ConversationCache(), new SpaceRepository(null, null, null));
        // runBlocking hands the suspend function its continuation c from Java; the first lambda
        // marks the premium outcome and the second marks completion.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> RedeemGiftStarTaskKt.redeemGiftStar(vm, "STARS-1500", () -> {
            steps.add("premium");
            return kotlin.Unit.INSTANCE;
        }, () -> {
            steps.add("done");
            return kotlin.Unit.INSTANCE;
        }, c));
        // The redeem comes first, then the balance is read again, then the completion callback
        // runs; "premium" is absent because the code gave stars.
        assertEquals(List.of("redeemGiftCode", "getBalance", "done"), steps);
        // The 1500 stars from the answer end up in cachedUserName formatted with grouping, as
        // "1,500".
        assertEquals("1,500", vm.getCachedUserName());
        // The star path leaves cachedChannelName null.
        assertNull(vm.getCachedChannelName());
    }
}
