/*
 * A screen built on BaseFragment2 that loads a payment method's id and billing details into a
 * lazily created PaymentViewModel. It then connects three views to InfoClickListener. The submit
 * click calls confirmPayment, which chains InfoCallbackAction steps that verify or apply a code
 * and then close the screen. Those steps read initialText, onResultCallback and onDismissCallback
 * from this object. They also read view-model state such as the loading Boolean, contact fields
 * and confirmation code.
 */
package app.payment.ui;

import android.view.View;

import com.drasavio.android.model.MethodBillingDetailModel;
import com.drasavio.ds.components.DsAppBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.base.BaseFragment2;
import app.billing.task.PaymentViewModel;
import app.events.FragmentProvider;
import app.events.ViewModelProviderLambda;
import app.player.LazyViewModel;
import app.ui.binding.SearchScreenBinding4;
import app.lifecycle.ViewModelUtils;
import app.publisher.list.ViewModelStoreProducer;

public final class PaymentInfoFragment extends BaseFragment2<SearchScreenBinding4, PaymentViewModel> {
    public final MethodBillingDetailModel billingModel;
    public final String methodId;

    /**
     * The third argument is stored as initialText, which the callbacks send to
     * verifyPaymentMethod. The view model is not built here: FragmentProvider supplies the owner,
     * ViewModelStoreProducer the store and ViewModelProviderLambda the factory, all passed to
     * createViewModelLazy.
     */
    public PaymentInfoFragment(String methodId, MethodBillingDetailModel model, String sortIndex) {
        this.methodId = methodId;
        this.billingModel = model;
        this.initialText = sortIndex;
        FragmentProvider fragmentProvider = new FragmentProvider(this, 25);
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(26, this, fragmentProvider);
        this.viewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelStoreProducer(fragmentProvider, 2), factoryProducer);
    }

    public final LazyViewModel viewModelLazy;
    public final String initialText;

    @Override
    public final void setupViews() {
        // The method id and billing model reach the view model before any listener is attached, so
        // a click always works on this screen's data.
        getViewModel().fillMethodDetails(methodId, billingModel);

        // Each view is null-checked, so a missing view just gets no listener. Kinds: 0 submit, 1
        // form container (store listing), 2 toolbar back (dismiss).
        View submitButton = getBinding().submitButton;
        if (submitButton != null) {
            submitButton.setOnClickListener(new InfoClickListener(this, 0));
        }
        View formContainer = getBinding().formContainer;
        if (formContainer != null) {
            formContainer.setOnClickListener(new InfoClickListener(this, 1));
        }
        DsAppBar tonPlusToolbar = getBinding().toolbar;
        if (tonPlusToolbar != null) {
            // Despite the variable's name, this is the toolbar's left button.
            View bRight = tonPlusToolbar.getBtnLeft();

            if (bRight != null) {
                bRight.setOnClickListener(new InfoClickListener(this, 2));
            }
        }
    }

    @Override
    public final PaymentViewModel getViewModel() {
        // Reads the lazy set up in the constructor, which was asked for the PaymentViewModel
        // Kotlin class; the cast relies on that.
        return (PaymentViewModel) viewModelLazy.getValue();
    }

    @Override
    public final String getScreenTag() {
        return PaymentInfoFragment.class.getSimpleName();
    }

    @Override
    public final int getLayoutId() {
        // layout resource id
        return 2131558981;
    }

    public static final int DEFAULT_FLAG = 0;
    /**
     * Null unless assigned from outside. When set, InfoCallbackAction kind 2 calls it with phone
     * then email, both non-null.
     */
    public Function2<? super String, ? super String, Unit> onResultCallback;
    /**
     * Null unless assigned. When set, InfoCallbackAction kind 3 runs it just before dismissing.
     */
    public Function0<Unit> onDismissCallback;
}
