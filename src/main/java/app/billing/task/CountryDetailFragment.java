/*
 * Lists payout methods for one country. setupViews wires two clickable phrases that open payment
 * or payout dialogs, three optional buttons, and a vertical RecyclerView whose adapter is built on
 * the items list. When a country model was passed in, it is reported to the payout view model and
 * its name shown, after which the view model's methods state is collected by an observer tied to
 * this fragment. dismissWithResult is the success path: it toasts, records a get-started step,
 * runs onDismiss and dismisses.
 */
package app.billing.task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.R;
import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.android.model.CountryDetailModel;
import com.drasavio.android.model.MyCountryModel;
import com.drasavio.ds.components.DsAppBar;

import java.util.ArrayList;

import app.base.BaseFragment2;
import app.base.dialog.ObserverDispatcher;
import app.callbacks.ViewHelpers;
import app.feed2.FragmentAccessor;
import app.channels.ViewModelStoreProvider;
import app.payout.adapter.MultiTypeListAdapter;
import app.player.LazyViewModel;
import app.prefs.SharedPrefsStore;
import app.ui.binding.ListScreenBinding5;
import app.ui.helpers.AppUtils;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.util.LauncherResultHandler;
import app.util.ViewClickListener;
import app.lifecycle.ViewModelUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class CountryDetailFragment extends BaseFragment2 {

    /**
     * May be null; setupViews then skips the country selection and leaves the subtitle untouched.
     */
    public final MyCountryModel countryModel;
    public MultiTypeListAdapter countryAdapter;
    public final LazyViewModel viewModelProvider;
    /**
     * Handed to the adapter in setupViews; the adapter is constructed on this list.
     */
    public final ArrayList items;
    public final ActivityResultLauncher activityLauncher;
    /**
     * Optional callback that dismissWithResult runs just before the fragment dismisses.
     */
    public Function0 onDismiss;
    public AvailableMethodModel selectedMethod;

    public CountryDetailFragment(MyCountryModel myCountryModel) {
        this.countryModel = myCountryModel;
        final FragmentAccessor accessor = new FragmentAccessor(this, 28);
        this.viewModelProvider = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PayoutViewModel.class), new ViewModelStoreProvider(accessor, 6), new ViewModelSupplier(0, this, (Function0) accessor));
        this.items = new ArrayList();
        // Registered in the constructor because AndroidX requires registerForActivityResult during
        // initialization, before the fragment is created; registering later throws
        // IllegalStateException.
        this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherResultHandler(this, 26));
    }

    @Override
    public String getScreenName() {
        // Reports the package-qualified class name.
        return CountryDetailFragment.class.getName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_payout_method;
    }

    @Override
    public void setupViews() {
        ListScreenBinding5 binding = (ListScreenBinding5) getBinding();
        String title = getString(R.string.settings_delete_account_sheet_title);
        String bodyText = getString(R.string.settings_delete_account_sheet_body);
        // Each phrase's click runs a DialogActionLambda: index 0 shows a PaymentFragment under tag
        // "u", and index 10 below shows a PayoutFragment under tag "M".
        DialogActionLambda action = new DialogActionLambda(this, 0);
        ViewHelpers.setClickableSubstring(binding.titleText, title, bodyText, R.color.brand_link, null, action, 24);
        String title2 = getString(R.string.card_rejected_title);
        String bodyText2 = getString(R.string.card_rejected_body);
        DialogActionLambda action2 = new DialogActionLambda(this, 10);
        ViewHelpers.setClickableSubstring(binding.emptyText, title2, bodyText2, R.color.brand_link, null, action2, 24);
        // Each of these three views is null-checked, so a layout lacking one simply leaves it
        // without a listener.
        View listLayout = ((ListScreenBinding5) getBinding()).listLayout;
        if (listLayout != null) {
            listLayout.setOnClickListener(new PaymentMethodClickListener(this, 0));
        }

        DsAppBar appBar = ((ListScreenBinding5) getBinding()).appBar;
        if (appBar != null) {
            View btnLeft = appBar.getBtnLeft();
            if (btnLeft != null) {
                btnLeft.setOnClickListener(new PaymentMethodClickListener(this, 1));
            }
        }

        View actionButton = ((ListScreenBinding5) getBinding()).actionButton;
        if (actionButton != null) {
            actionButton.setOnClickListener(new PaymentMethodClickListener(this, 2));
        }
        // Row clicks go to the ViewClickListener; the adapter is stored in countryAdapter before
        // the RecyclerView is configured.
        MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter(new ViewClickListener(this, 13), this.items);
        this.countryAdapter = multiTypeListAdapter;
        ListScreenBinding5 listBinding = (ListScreenBinding5) getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = listBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
        // a relayout on item updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        MultiTypeListAdapter multiTypeListAdapter2 = this.countryAdapter;
        if (multiTypeListAdapter2 == null) {
            multiTypeListAdapter2 = null;
        }
        recyclerView.setAdapter(multiTypeListAdapter2);
        MyCountryModel myCountryModel = this.countryModel;
        // With a country model, the view model is told the selection first, then the subtitle
        // shows the country's name, or null text when the model holds no country.
        if (myCountryModel != null) {
            PayoutViewModel viewModel = getViewModel();
            viewModel.onCountrySelected(myCountryModel);
            final TextView textView = ((ListScreenBinding5) getBinding()).subtitleText;
            if (textView != null) {
                CountryDetailModel country = myCountryModel.getCountry();
                textView.setText(country != null ? country.getName() : null);
            }
        }
        LazyViewModel viewModelProvider = this.viewModelProvider;
        // Collection starts last, after the adapter and selection are in place, so the observer
        // runs against views that are already set up.
        ViewModelUtils.collectFlow(this, ((PayoutViewModel) viewModelProvider.getValue()).getMethodsState(), new ObserverDispatcher(this, 26));
    }

    public final void dismissWithResult() {
        // Order matters: toast, record get-started step 5, run onDismiss when set, then dismiss.
        AppUtils.showToast(this, getString(R.string.payment_success_message), 0);
        SharedPrefsStore instance = SharedPrefsStore.instance;
        instance.addGetStartedStep(5);
        Function0 function0 = this.onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
        // Unlike dismiss, dismissAllowingStateLoss does not throw when the host's state has
        // already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public PayoutViewModel getViewModel() {
        return (PayoutViewModel) this.viewModelProvider.getValue();
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the binding is released before the superclass
        // handles the view's destruction.
        releaseBinding();
        super.onDestroyView();
    }
}
