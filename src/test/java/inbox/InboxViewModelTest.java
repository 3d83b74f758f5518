/*
 * Checks how the inbox view model handles a failed list load, using preferences served through a
 * Koin context that is started here when none exists. Each test commits a kept list and a count to
 * the secure preferences, builds the view model, feeds onHttpErrorLoadListData a built HTTP error,
 * and reads back itemList, page and totalCount. A 304 replaces the list with the kept one; other
 * codes leave the list as it was.
 */
package inbox;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import app.prefs.SecurePrefs;
import app.remote.calls.InviteTask;
import app.remote.calls.LikeTask;
import app.remote.calls.PurchaseManager;

import com.drasavio.android.base.BaseErrorResponse;
import com.drasavio.android.model.InBoxModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import retrofit2.HttpException;
import retrofit2.Response;

/** The inbox's answer "not modified" (304) shows the list kept from the last answer as the first page; other errors keep the list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class InboxViewModelTest {

    /**
     * The instance the SecurePrefs object returns; setup writes to it and teardown clears it, so
     * both touch what the view model reads.
     */
    private SharedPreferences secure;
    /**
     * True only when this class started the Koin context, so teardown never stops one that another
     * class started.
     */
    private boolean started;

    /** The user's preferences (the channel id) and the secure ones that keep the last list. */
    @Before
    public void startKoin() {
        // Koin refuses a second start, so these definitions are registered only when no global
        // context exists yet.
        if (GlobalContext.INSTANCE.getOrNull() == null) start();
        secure = SecurePrefs.INSTANCE.getPreferences(); // kept by the object once read
    }

    private void start() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0);
        SharedPreferences secure = RuntimeEnvironment.getApplication().getSharedPreferences("secure-test", 0);
        Module module = new Module(false);
        // Two singletons of the same type: the unqualified one is the user's preferences, and the
        // "secure_prefs" one is the store that holds the kept list.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, (scope, params) -> prefs, Kind.Singleton, List.of())));
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(SharedPreferences.class), new StringQualifier("secure_prefs"),
                (scope, params) -> secure, Kind.Singleton, List.of())));
        GlobalContext.INSTANCE.startKoin(app -> {
            app.modules(module);
            return kotlin.Unit.INSTANCE;
        });
        started = true;
    }

    @After
    public void stopKoin() {
        // commit writes synchronously, so the kept list and count are gone before the next test
        // writes its own.
        secure.edit().clear().commit();
        if (started) GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Retrofit's Response.error rejects a 2xx raw response, so only codes such as 304 or 500 can
     * be built here; the empty body carries no error text.
     */
    private static BaseErrorResponse answer(int code) {
        okhttp3.Response raw = new okhttp3.Response.Builder().code(code).message("").protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://localhost/notifications").build()).build();
        BaseErrorResponse error = new BaseErrorResponse();
        error.setHttpException(new HttpException(Response.error(ResponseBody.create("", MediaType.get("application/json")), raw)));
        return error;
    }

    private static InBoxModel row(String id) {
        InBoxModel model = new InBoxModel();
        model.setId(id);
        return model;
    }

    private static List<String> ids(InboxViewModel vm) {
        List<String> out = new ArrayList<>();
        // Each item is cast to InBoxModel, so any other element in itemList fails the test with a
        // ClassCastException.
        for (Object item : vm.itemList) out.add(((InBoxModel) item).getId());
        return out;
    }

    private InboxViewModel inbox(String kept) {
        // The count sits under the same key with "count" appended; 5 matches no list size here, so
        // a totalCount of 5 can only come from this stored value.
        secure.edit().putString(InboxViewModel.Companion.notifyNormalEtagKey(), kept)
                .putInt(InboxViewModel.Companion.notifyNormalEtagKey() + "count", 5).commit();
        return new InboxViewModel(new InviteTask(null), new PurchaseManager(null, null, null), new LikeTask(null));
    }

    @Test
    public void notModifiedShowsTheKeptListAsTheFirstPage() {
        InboxViewModel vm = inbox("[{\"id\":\"n1\"},{\"id\":\"n2\",\"read\":true}]");
        vm.onHttpErrorLoadListData(answer(304));
        assertEquals(List.of("n1", "n2"), ids(vm));
        // The kept list stands as page one, so the next load asks for page 2.
        assertEquals(2, vm.page);
        assertEquals(5, vm.totalCount);
    }

    @Test
    public void notModifiedWithABrokenKeptListShowsNone() {
        InboxViewModel vm = inbox("[{\"id\":");
        vm.itemList.add(row("n0"));
        vm.onHttpErrorLoadListData(answer(304));
        // Unparsable kept JSON still clears the list: the earlier row n0 is gone and the page
        // still moves to 2.
        assertEquals(List.of(), ids(vm));
        assertEquals(2, vm.page);
    }

    @Test
    public void anotherErrorKeepsTheList() {
        InboxViewModel vm = inbox("[{\"id\":\"n1\"}]");
        vm.itemList.add(row("n0"));
        vm.onHttpErrorLoadListData(answer(500));
        assertEquals(List.of("n0"), ids(vm));
        // A 500 leaves page at 1 and totalCount at 1, the one row already present, not the stored
        // 5.
        assertEquals(1, vm.page);
        assertEquals(1, vm.totalCount);
    }
}
