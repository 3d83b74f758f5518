/*
 * Drives BuildPackageListCollector directly against a NewStarDialog, then reads back the
 * ChargeCoinModel list it shows, the preselected model and the coin text. Each test seeds shared
 * preferences with a premium flag and share. It then builds a view model whose promotion flow is
 * set by hand, injects that model into the dialog's lazy delegate, inflates the dialog's layout
 * and runs the collector's body once. Koin preferences are started before each test and cleared
 * and stopped after it, so one test's flags do not reach the next.
 */
package app.braladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import app.billing.api.BillingApi;
import app.prefs.PrefsKoin;
import app.prefs.SharedPrefsStore;
import app.remote.calls.ChannelTask;
import app.remote.calls.ProfileFetcher;
import app.remote.calls.PurchaseManager;
import app.ui.binding.DetailBaseBinding;

import com.drasavio.android.R;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.ChargeCoinModel;
import com.drasavio.android.model.StarPackageModel;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import retrofit2.Response;

/**
 * The star shop's package list: a premium user's bonus is the premium share of the stars (floored) unless a promotion
 * or campaign runs, and the first package with a label is preselected, its stars with bonus shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the list needs no app
public class BuildPackageListCollectorTest {

    /** The view model asks for the balance when made: an answer without data. */
    private static final BillingApi NO_BALANCE = (BillingApi) Proxy.newProxyInstance(BillingApi.class.getClassLoader(),
            new Class<?>[]{BillingApi.class}, (proxy, method, args) -> Response.success(new BaseResponse<>(true, true, "", "", null)));

    /**
     * Records whether this test's start call started Koin; the value is handed back to
     * PrefsKoin.stop so the stop matches the start.
     */
    private boolean started;

    @Before
    public void providePreferences() {
        started = PrefsKoin.start(RuntimeEnvironment.getApplication().getSharedPreferences("test", 0));
    }

    @After
    public void stopKoin() {
        SharedPrefsStore.INSTANCE.getPrefs().edit().clear().commit();
        PrefsKoin.stop(started);
    }

    /**
     * The premium flag's key ends in the same 7 that is stored as the user id. share is the
     * fraction of a package's stars given as the premium bonus.
     */
    private static void premium(boolean premium, float share) {
        SharedPrefsStore.INSTANCE.getPrefs().edit().putLong("KEY_USER_UID", 7L).putBoolean("KEY_TEVI_PREMIUM7", premium)
                .putFloat("KEY_BENEFIT_BONUS_PURCHASE_PREMIUM", share).commit();
    }

    private static StarPackageModel pack(int id, int stars, int bonus, String... labels) {
        StarPackageModel model = new StarPackageModel();
        model.setId(id);
        model.setAmount(stars);
        model.setBonusAmount(bonus);
        // With no labels the list is null, not empty.
        model.setLabels(labels.length == 0 ? null : new ArrayList<>(List.of(labels)));
        return model;
    }

    private static NewStarDialog build(boolean promotion, StarPackageModel... packages) throws Exception {
        BralaDexViewModel vm = new BralaDexViewModel(new PurchaseManager(NO_BALANCE, null, null), new ProfileFetcher(null), new ChannelTask(null));
        vm.promotionState.flow.setValue(promotion);
        NewStarDialog dialog = new NewStarDialog();
        // The dialog's view model is held in a Kotlin lazy delegate. Replacing that field with an
        // already-initialised lazy makes the dialog's viewModel return this vm.
        Field lazy = NewStarDialog.class.getDeclaredField("viewModel$delegate");
        lazy.setAccessible(true);
        lazy.set(dialog, LazyKt.lazyOf(vm));
        dialog.setBinding(DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)),
                R.layout.dialog_fragment_star_new, null, false));
        // invokeSuspend is called once with Unit, which runs the collector's body on this thread
        // for the given packages without starting a coroutine.
        new BuildPackageListCollector(List.of(packages), dialog, null).invokeSuspend(Unit.INSTANCE);
        return dialog;
    }

    private static List<Integer> bonuses(NewStarDialog dialog) {
        List<Integer> out = new ArrayList<>();
        for (ChargeCoinModel model : dialog.shownItems) out.add(model.getBonusAmount());
        return out;
    }

    @Test
    public void aPremiumUserGetsTheFlooredPremiumShare() throws Exception {
        premium(true, 0.05f);
        // Premium with a share of 0.05: 99 stars × 0.05 = 4.95, floored to 4, which replaces the
        // package's own 7. Then 10 × 0.05 = 0.5, which floors to 0 and replaces 3.
        assertEquals(List.of(4, 0), bonuses(build(false, pack(1, 99, 7), pack(2, 10, 3))));
    }

    @Test
    public void otherwiseOrDuringAPromotionThePackageKeepsItsBonus() throws Exception {
        premium(false, 0.05f);
        assertEquals(List.of(7), bonuses(build(false, pack(1, 99, 7))));
        premium(true, 0.05f);
        // A user who is not premium, or a premium user while the promotion flag is true, keeps the
        // package's own bonus of 7.
        assertEquals(List.of(7), bonuses(build(true, pack(1, 99, 7))));
    }

    @Test
    public void theFirstLabelledPackageIsPreselectedWithItsBonus() throws Exception {
        premium(false, 0f);
        NewStarDialog dialog = build(false, pack(1, 100, 0), pack(2, 1000, 250, "Best"), pack(3, 5000, 0, "Hot"));
        // Package 2 is the first with a label, so its model at index 1 is preselected. The coin
        // text is its 1000 stars plus its 250 bonus, shown as 1,250.
        assertSame(dialog.shownItems.get(1), dialog.chargeCoinModel);
        assertEquals("1,250", ((DetailBaseBinding) dialog.getBinding()).tvCoin.getText().toString());
    }

    @Test
    public void withoutLabelsTheFirstIsPreselectedWithItsStars() throws Exception {
        premium(false, 0f);
        NewStarDialog dialog = build(false, pack(1, 1500, 0), pack(2, 3000, 300));
        // Without labels the first package is taken: 1500 stars plus a bonus of 0 shows as 1,500.
        assertSame(dialog.shownItems.get(0), dialog.chargeCoinModel);
        assertEquals("1,500", ((DetailBaseBinding) dialog.getBinding()).tvCoin.getText().toString());
    }
}
