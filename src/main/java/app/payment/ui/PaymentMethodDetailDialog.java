/*
 * A screen built on BaseFragment2 for a payment method's details, sharing its setup pattern with
 * the sibling dialogs. The constructor keeps the method id, billing model and sortIndex and
 * prepares a lazily created PaymentViewModel. setupViews loads the method details into that view
 * model. It then wires the app bar's left button and the save button to PayClickListener kinds 0
 * and 1.
 */
package app.payment.ui;

import com.drasavio.android.model.MethodBillingDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.base.BaseFragment2;
import app.billing.task.PaymentViewModel;
import app.event2.ViewModelStoreLambda;
import app.events.FragmentProvider;
import app.events.ViewModelProviderLambda;
import app.player.LazyViewModel;
import app.ui.binding.EditProfileBinding3;
import app.lifecycle.ViewModelUtils;

public final class PaymentMethodDetailDialog extends BaseFragment2<EditProfileBinding3, PaymentViewModel> {
    public final MethodBillingDetailModel billingModel;
    public final String methodId;

    /**
     * sortIndex is kept as initialText. Creation of the view model is deferred to
     * createViewModelLazy, which is given a FragmentProvider for the owner, a ViewModelStoreLambda
     * for the store and a ViewModelProviderLambda for the factory.
     */
    public PaymentMethodDetailDialog(String methodId, MethodBillingDetailModel model, String sortIndex) {
        this.methodId = methodId;
        this.billingModel = model;
        this.initialText = sortIndex;
        FragmentProvider fragmentProvider = new FragmentProvider(this, 21);
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(22, this, fragmentProvider);
        this.viewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelStoreLambda(fragmentProvider, 28), factoryProducer);
    }

    public final LazyViewModel viewModelLazy;
    public final String initialText;

    @Override
    public final void setupViews() {
        // The details are loaded before the click listeners are attached, as in the other payment
        // screens.
        getViewModel().fillMethodDetails(methodId, billingModel);
        EditProfileBinding3 binding = getBinding();
        // Both views are used without null checks, so the binding must provide an app bar with a
        // left button and a save button.
        binding.appBar

                .getBtnLeft()
                .setOnClickListener(new PayClickListener(this, 0));
        binding.saveButton.setOnClickListener(new PayClickListener(this, 1));
    }

    @Override
    public final PaymentViewModel getViewModel() {
        return (PaymentViewModel) viewModelLazy.getValue();
    }

    @Override
    public final String getScreenTag() {
        return PaymentMethodDetailDialog.class.getSimpleName();
    }

    @Override
    public final int getLayoutId() {
        // layout resource id
        return 2131558949;
    }

    public static final int DEFAULT_FLAG = 0;
    /**
     * Two callback slots: one taking two strings and one taking no arguments. Both stay null until
     * assigned from outside.
     */
    public Function2<? super String, ? super String, Unit> onResultCallback;
    public Function0<Unit> onDismissCallback;
}
