/*
 * Drives the same billing-method form as BillingMethodDetailFragment, but on a dialog base class
 * with its own layout and binding. The method's id and detail are loaded into a lazily created
 * payment view model, and a lazily created payout view model's bank-enabled value decides whether
 * floatingRoot or secondInput is shown. Clicks on the container's left button, floatingRoot and
 * subtitleView go to SheetClickListener instances told apart by index. onResult is a callback slot
 * that a caller may assign.
 */
package app.billing.task;

import android.view.View;

import com.drasavio.android.R;
import com.drasavio.android.model.MethodBillingDetailModel;

import java.util.Collection;
import java.util.List;

import app.base.dialog.BaseBindingFragment;
import app.channels.ViewModelStoreProvider;
import app.player.LazyViewModel;
import app.ui.binding.FormBinding9;
import app.lifecycle.ViewModelUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import ui.fragment.ViewModelStoreOwnerProvider;

public final class BillingMethodDetailSheet extends BaseBindingFragment {

    public final String methodId;
    public final MethodBillingDetailModel methodDetail;
    public final String referenceId;
    public final LazyViewModel viewModelProvider;
    public final LazyViewModel countryViewModelProvider;
    public Function2 onResult;

    public BillingMethodDetailSheet(String methodId, MethodBillingDetailModel methodDetail, String referenceId) {
        this.methodId = methodId;
        this.methodDetail = methodDetail;
        this.referenceId = referenceId;
        final ViewModelStoreOwnerProvider ownerProducer = new ViewModelStoreOwnerProvider(this, 4);
        Function0 paymentViewModelKt = ownerProducer;
        // One owner producer is passed to both the store provider and the supplier for the payment
        // view model.
        this.viewModelProvider = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelStoreProvider(paymentViewModelKt, 12), new ViewModelSupplier(6, this, paymentViewModelKt));
        final ViewModelStoreOwnerProvider ownerProducer2 = new ViewModelStoreOwnerProvider(this, 3);
        Function0 payoutViewModelKt = ownerProducer2;
        // Built the same way with a second owner producer, for the payout view model that only
        // setupViews reads.
        this.countryViewModelProvider = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PayoutViewModel.class), new ViewModelStoreProvider(payoutViewModelKt, 11), new ViewModelSupplier(5, this, payoutViewModelKt));
    }

    @Override
    public boolean isFullScreen() {
        // Always true, so the base class is asked to show this sheet full screen.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_stripe_method;
    }

    @Override
    public PaymentViewModel getViewModel() {
        return (PaymentViewModel) this.viewModelProvider.getValue();
    }

    @Override
    public void setupViews() {
        // Runs before any listener is attached, so the view model already holds this method's
        // data.
        getViewModel().fillMethodDetails(this.methodId, this.methodDetail);
        FormBinding9 binding = (FormBinding9) getBinding();
        // Complementary visibilities: a non-empty bank-enabled value shows floatingRoot and hides
        // secondInput; an empty one, such as an empty list, does the reverse.
        int visibility = !((Collection) ((PayoutViewModel) this.countryViewModelProvider.getValue()).getBankEnabledFlow().getValue()).isEmpty() ? View.VISIBLE : View.GONE;
        View textView = binding.floatingRoot;
        textView.setVisibility(visibility);
        int visibility2 = ((List) ((PayoutViewModel) this.countryViewModelProvider.getValue()).getBankEnabledFlow().getValue()).isEmpty() ? View.VISIBLE : View.GONE;
        binding.secondInput.setVisibility(visibility2);
        binding.container.getBtnLeft()
                .setOnClickListener(new SheetClickListener(this, 0));
        // floatingRoot is both the view whose visibility was just set and the target of listener
        // index 1, so it only takes clicks when the bank-enabled value is non-empty, since a GONE
        // view receives no touches.
        textView.setOnClickListener(new SheetClickListener(this, 1));
        binding.subtitleView
                .setOnClickListener(new SheetClickListener(this, 2));
    }
}
