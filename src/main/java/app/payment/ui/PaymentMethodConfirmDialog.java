/*
 * A screen built on BaseFragment2 for confirming a payment method. It puts the method id and
 * billing model into a lazily created PaymentViewModel. It then wires the app bar's left button
 * and the submit button to DialogClickListener kinds 0 and 1. The submit path either verifies
 * initialText or starts RefundOrderTask. Both end in DialogCallbackAction, which reads this
 * object's callbacks and then dismisses it.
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
import app.ui.binding.AppBarFormBinding2;
import app.lifecycle.ViewModelUtils;

public final class PaymentMethodConfirmDialog extends BaseFragment2<AppBarFormBinding2, PaymentViewModel> {
    public final MethodBillingDetailModel billingModel;
    public final String methodId;

    /**
     * The sortIndex argument becomes initialText, the value DialogClickListener sends to
     * verifyPaymentMethod. The view model is built lazily from a FragmentProvider, a
     * ViewModelStoreLambda and a ViewModelProviderLambda; the numeric arguments are passed as they
     * stand.
     */
    public PaymentMethodConfirmDialog(String methodId, MethodBillingDetailModel model, String sortIndex) {
        this.methodId = methodId;
        this.billingModel = model;
        this.initialText = sortIndex;
        FragmentProvider fragmentProvider = new FragmentProvider(this, 22);
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(23, this, fragmentProvider);
        this.viewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelStoreLambda(fragmentProvider, 29), factoryProducer);
    }

    public final LazyViewModel viewModelLazy;
    public final String initialText;

    @Override
    public final void setupViews() {
        // Runs before listeners are attached, so the view model already holds this dialog's method
        // data when a click handler reads it.
        getViewModel().fillMethodDetails(methodId, billingModel);
        AppBarFormBinding2 binding = getBinding();
        // The app bar's left button is wired to kind 0, which only dismisses; unlike
        // PaymentInfoFragment, neither view is null-checked.
        binding.appBar

                .getBtnLeft()
                .setOnClickListener(new DialogClickListener(this, 0));
        binding.submitButton.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public final PaymentViewModel getViewModel() {
        return (PaymentViewModel) viewModelLazy.getValue();
    }

    @Override
    public final String getScreenTag() {
        return PaymentMethodConfirmDialog.class.getSimpleName();
    }

    @Override
    public final int getLayoutId() {
        // layout resource id
        return 2131558952;
    }

    public static final int DEFAULT_FLAG = 0;
    /**
     * Read by DialogCallbackAction kind 0, which passes phone then email with null turned into "".
     */
    public Function2<? super String, ? super String, Unit> onResultCallback;
    /**
     * Run by DialogCallbackAction kind 1 before dismissal when it is not null.
     */
    public Function0<Unit> onDismissCallback;
}
