/*
 * Checks the star charge for translating a post in a paid space, where the channel's interaction
 * cost is 3. setUp builds a PostViewModel whose billing and translation APIs are dynamic proxies;
 * they record each purchase quantity and count each translation call. translate() seeds the view
 * model with one post and a star balance, runs PostTranslator to completion, then drains the main
 * looper. Each test then reads the counters and the post's translated text.
 */
package app.space;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.api.BillingApi;
import app.billing.api.TeviApiService;
import app.prefs.PrefsKoin;
import app.remote.calls.ChannelTask;
import app.remote.calls.EventApi;
import app.remote.calls.PostRepository;
import app.remote.calls.PurchaseManager;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.data.remote.body.PurchaseActionBody;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.TranslateModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/** Translating a post of a paid space costs its interaction price in stars: too few stars ask to buy, the owner pays nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class PostTranslatorTest {

    /**
     * Quantities passed to submitPurchaseAction, one entry per charge. JUnit builds a new instance
     * for every test, so this and the counters below start empty.
     */
    private final List<Object> charged = new ArrayList<>();
    /**
     * Number of translateText calls that reached the API proxy.
     */
    private int translations;
    /**
     * Number of times the translator ran its buy callback.
     */
    private int askedToBuy;
    @Rule
    public final TestRule koin = PrefsKoin.around("test");
    private PostViewModel vm;

    @Before
    public void setUp() {
        BillingApi billing = (BillingApi) Proxy.newProxyInstance(BillingApi.class.getClassLoader(), new Class<?>[]{BillingApi.class},
                (proxy, method, args) -> {
                    // Only submitPurchaseAction is answered; every other BillingApi method returns
                    // null.
                    if (!method.getName().equals("submitPurchaseAction")) return null;
                    charged.add(((PurchaseActionBody) args[0]).getQuantity());
                    // The charge call gets a successful Retrofit response.
                    return Response.success(new BaseResponse<>(true, true, "", "", null));
                });
        TeviApiService api = (TeviApiService) Proxy.newProxyInstance(TeviApiService.class.getClassLoader(), new Class<?>[]{TeviApiService.class},
                (proxy, method, args) -> {
                    // Only translateText is answered; it counts the call and returns "Hello",
                    // which shownTranslation later reads from the post.
                    if (!method.getName().equals("translateText")) return null;
                    translations++;
                    return Response.success(new BaseResponse<>(true, true, "", "", new TranslateModel("Hello")));
                });
        vm = new PostViewModel(new PostRepository(api), new ChannelTask(null), new EventApi(null), new PurchaseManager(billing, null, null));
    }

    private void translate(boolean owner, double stars) throws InterruptedException {
        // The channel's paid_interaction_cost of 3 is the price the stars are measured against.
        // For example, 2.0 stars is below it and asks to buy, while 3.0 meets it and is charged 3.
        // is_owner switches the owner case.
        PostModel post = MoshiHelper.toObject("{\"id\":\"p1\",\"text\":\"Hola\",\"is_owner\":" + owner
                + ",\"channel\":{\"id\":\"c1\",\"paid_interaction_enabled\":true,\"paid_interaction_cost\":3}}", PostModel.class);
        vm.setItems(List.of(post));
        // The balance is set before translating, so the translator sees these stars.
        vm.getBalanceState().setValue(new BalanceModel(stars, "TVS", false, 10.0));
        // The callback is a Kotlin function, so it must return Unit.INSTANCE.
        PostTranslator translator = new PostTranslator(vm, post, () -> {
            askedToBuy++;
            return kotlin.Unit.INSTANCE;
        });
        // Passes the coroutine continuation c into the suspend translate and blocks until it
        // finishes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> translator.translate(c));
        // Runs whatever was posted to the main thread, so the updated post is in getItems before
        // any assertion.
        ShadowLooper.idleMainLooper();
    }

    private String shownTranslation() {
        return ((PostModel) vm.getItems().getValue().get(0)).getTranslateText();
    }

    @Test
    public void tooFewStarsAskToBuyAndTranslateNothing() throws Exception {
        // 2 stars is under the price of 3. The buy prompt fires once, and neither API is called.
        translate(false, 2.0);
        assertEquals(1, askedToBuy);
        assertEquals(List.of(), charged);
        assertEquals(0, translations);
    }

    @Test
    public void enoughStarsPayThePriceThenTheTranslationShows() throws Exception {
        // A balance exactly equal to the price is enough. The charge carries quantity 3.
        translate(false, 3.0);
        assertEquals(List.of(3), charged);
        assertEquals("Hello", shownTranslation());
        assertEquals(0, askedToBuy);
    }

    @Test
    public void theOwnerTranslatesForFree() throws Exception {
        // Even with zero stars, the owner's translation shows and nothing is charged.
        translate(true, 0.0);
        assertEquals(List.of(), charged);
        assertEquals("Hello", shownTranslation());
    }
}
