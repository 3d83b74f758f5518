/*
 * A screen built on BaseFragment2 that shows a list of ChoiceModel entries for a payment method.
 * It lazily prepares two view models: a PaymentViewModel, which gets the method details, and a
 * PayoutViewModel. setupViews attaches a BankListAdapter over selectedChoices to a vertical
 * RecyclerView. With a billing model, it fills the list with a single entry at once. Without one,
 * it observes the PayoutViewModel's selected-method-id state through ObserverDispatcher. The back
 * button dismisses directly.
 */
package app.payment.ui;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.model.ChoiceModel;
import com.drasavio.android.model.MethodBillingDetailModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.adapter2.BankListAdapter;
import app.base.BaseFragment2;
import app.base.dialog.ObserverDispatcher;
import app.billing.task.PaymentViewModel;
import app.billing.task.PayoutViewModel;
import app.events.FragmentProvider;
import app.events.ViewModelProviderLambda;
import app.player.LazyViewModel;
import app.ui.binding.SeatSearchBinding;
import app.lifecycle.ViewModelUtils;
import app.publisher.list.ViewModelStoreProducer;

public final class PaymentMethodListFragment extends BaseFragment2<SeatSearchBinding, PaymentViewModel> {
    public final MethodBillingDetailModel billingModel;
    public BankListAdapter choiceAdapter;
    public final LazyViewModel infoViewModelLazy;
    public final String methodId;
    public final ArrayList<ChoiceModel> selectedChoices;

    /**
     * Two separate lazies are built, each with its own FragmentProvider, factory lambda and
     * ViewModelStoreProducer. The PaymentViewModel backs getViewModel, while the PayoutViewModel
     * is only read when no billing model is given. selectedChoices starts empty and is the list
     * later handed to the adapter.
     */
    public PaymentMethodListFragment(String methodId, MethodBillingDetailModel model, String sortIndex) {
        this.methodId = methodId;
        this.billingModel = model;
        this.initialText = sortIndex;
        FragmentProvider fragmentProvider = new FragmentProvider(this, 23);
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(24, this, fragmentProvider);
        this.viewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelStoreProducer(fragmentProvider, 0), factoryProducer);
        FragmentProvider infoFragmentProvider = new FragmentProvider(this, 24);
        ViewModelProviderLambda infoFactoryProducer = new ViewModelProviderLambda(25, this, infoFragmentProvider);
        this.infoViewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PayoutViewModel.class), new ViewModelStoreProducer(infoFragmentProvider, 1), infoFactoryProducer);
        this.selectedChoices = new ArrayList();
    }

    public final LazyViewModel viewModelLazy;
    public final String initialText;

    @Override
    public final void setupViews() {
        getViewModel().fillMethodDetails(methodId, billingModel);
        SeatSearchBinding binding = getBinding();
        View backButton = binding.appBar.getBtnLeft();
        if (backButton != null) {
            // The back button dismisses without running onDismissCallback or onResultCallback.
            backButton.setOnClickListener(v -> dismissAllowingStateLoss());
        }
        // This same list object is given to the adapter and then changed below, followed by
        // notifyDataSetChanged.
        ArrayList arrayList = selectedChoices;
        this.choiceAdapter = new BankListAdapter(this, arrayList, 2);
        RecyclerView recyclerView = binding.seatList;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // RecyclerView's fixed-size flag means adapter content changes do not make it re-measure
        // itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(choiceAdapter);
        // A non-null billing model gives one entry built from its network, with 0, "" and true as
        // the other arguments. A null model defers the list to the observed selected-method-id
        // state.
        if (billingModel != null) {
            // Clearing first means the list holds exactly one entry, even if setupViews runs again
            // on the same instance.
            arrayList.clear();
            arrayList.add(new ChoiceModel(
                    0,
                    billingModel.getNetwork(),
                    "",
                    true));
            BankListAdapter bankListAdapter = choiceAdapter;

            bankListAdapter.notifyDataSetChanged();
        } else {
            // The observer is bound to this fragment, and ObserverDispatcher kind 17 handles each
            // new value of the selected-method-id state.
            ViewModelUtils.observe(this, ((PayoutViewModel) infoViewModelLazy.getValue()).getSelectedMethodIdState(), new ObserverDispatcher(this, 17));
        }
    }

    @Override
    public final PaymentViewModel getViewModel() {
        return (PaymentViewModel) viewModelLazy.getValue();
    }

    @Override
    public final String getScreenTag() {
        return PaymentMethodListFragment.class.getSimpleName();
    }

    @Override
    public final int getLayoutId() {
        // layout resource id
        return 2131558978;
    }

    public static final int DEFAULT_FLAG = 0;
    /**
     * Null unless assigned. When set, ListCallbackAction kind 0 calls it with phone and email,
     * both non-null.
     */
    public Function2<? super String, ? super String, Unit> onResultCallback;
    /**
     * Run by ListCallbackAction kinds other than 0 before dismissal, if set.
     */
    public Function0<Unit> onDismissCallback;
}
