/*
 * Shows a form for one billing method. When views are set up, the method's id and detail model are
 * loaded into a payment view model, and a payout view model's bank-enabled value picks which of
 * two views is shown. Both view models are created lazily in the constructor and resolved only on
 * first use. Clicks on the app bar's left button, the error text and the submit button go to
 * AccountClickListener instances that hold this fragment and an index.
 */
package app.billing.task;

import android.view.View;

import com.drasavio.android.R;
import com.drasavio.android.model.MethodBillingDetailModel;

import java.util.Collection;
import java.util.List;

import app.base.BaseFragment2;
import app.channels.ViewModelStoreProvider;
import app.feed2.FragmentAccessor;
import app.payment.ui.ViewModelResolver;
import app.player.LazyViewModel;
import app.ui.binding.CredentialFormBinding;
import app.lifecycle.ViewModelUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class BillingMethodDetailFragment extends BaseFragment2 {
    public final String methodId;
    public final MethodBillingDetailModel methodDetail;
    public final String referenceId;
    /**
     * Lazy holder for the PaymentViewModel; getViewModel reads it, so the instance is obtained on
     * the first call rather than at construction.
     */
    public final LazyViewModel viewModelProvider;
    /**
     * A second lazy holder, for PayoutViewModel, read in setupViews only for its bank-enabled
     * value.
     */
    public final LazyViewModel countryViewModelProvider;
    public Function0 onDismiss;
    public Function2 onSelect;

    public BillingMethodDetailFragment(String methodId, MethodBillingDetailModel methodDetail, String referenceId) {
        this.methodId = methodId;
        this.methodDetail = methodDetail;
        this.referenceId = referenceId;
        final FragmentAccessor fm = new FragmentAccessor(this, 26);
        FragmentAccessor fragmentAccessor = fm;
        // The same accessor is passed to both the store provider and the resolver for this view
        // model.
        this.viewModelProvider = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelStoreProvider(fragmentAccessor, 4), new ViewModelResolver(28, this, (kotlin.jvm.functions.Function0) fragmentAccessor));
        final FragmentAccessor fm2 = new FragmentAccessor(this, 25);
        FragmentAccessor fragmentAccessor2 = fm2;
        this.countryViewModelProvider = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PayoutViewModel.class), new ViewModelStoreProvider(fragmentAccessor2, 3), new ViewModelResolver(27, this, (kotlin.jvm.functions.Function0) fragmentAccessor2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bank_transfer_add_method;
    }

    @Override
    public PaymentViewModel getViewModel() {
        return (PaymentViewModel) this.viewModelProvider.getValue();
    }

    @Override
    public void setupViews() {
        // Runs first, so the view model holds this method's id and detail before the listeners
        // below are attached.
        getViewModel().fillMethodDetails(this.methodId, this.methodDetail);
        CredentialFormBinding binding = (CredentialFormBinding) getBinding();
        // The two visibilities are complementary: a non-empty bank-enabled value shows errorText
        // and hides passwordField, an empty one does the reverse. For example, a list holding one
        // bank shows errorText and sets passwordField to GONE.
        int visibility = !((Collection) ((PayoutViewModel) this.countryViewModelProvider.getValue()).getBankEnabledFlow().getValue()).isEmpty() ? View.VISIBLE : View.GONE;
        View textView = binding.errorText;
        textView.setVisibility(visibility);
        int visibility2 = ((List) ((PayoutViewModel) this.countryViewModelProvider.getValue()).getBankEnabledFlow().getValue()).isEmpty() ? View.VISIBLE : View.GONE;
        binding.passwordField.setVisibility(visibility2);
        // Each listener gets this fragment and its own index, 0, 1 or 2, so one listener class
        // serves all three views.
        binding.appBar.getBtnLeft()
                .setOnClickListener(new AccountClickListener(this, 0));
        textView.setOnClickListener(new AccountClickListener(this, 1));
        binding.submitButton
                .setOnClickListener(new AccountClickListener(this, 2));
    }

    @Override
    public String getScreenName() {
        // Returns the unqualified class name, whereas CountryDetailFragment reports its
        // package-qualified name.
        return BillingMethodDetailFragment.class.getSimpleName();
    }
}
