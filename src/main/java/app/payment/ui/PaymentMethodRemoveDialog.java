/*
 * A screen built on BaseFragment2 for removing a payment method. It puts the method id and billing
 * model into a lazily created PaymentViewModel. It then wires the app bar's left button and the
 * submit button to ConfirmClickListener2 kinds 0 and 1. Submitting either verifies initialText or
 * launches ReserveStockTask. Both paths finish in a ConfirmCallbackAction, which reads this
 * object's callbacks and dismisses it.
 */
package app.payment.ui;

import com.drasavio.android.model.MethodBillingDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.base.BaseFragment2;
import app.billing.task.PaymentViewModel;
import app.events.FragmentProvider;
import app.events.ViewModelProviderLambda;
import app.player.LazyViewModel;
import app.ui.binding.EditFormBinding;
import app.lifecycle.ViewModelUtils;
import app.publisher.list.ViewModelStoreProducer;

public final class PaymentMethodRemoveDialog extends BaseFragment2<EditFormBinding, PaymentViewModel> {
    public final MethodBillingDetailModel billingModel;
    public final String methodId;

    /**
     * sortIndex becomes initialText, which ConfirmClickListener2 sends to verifyPaymentMethod,
     * with null sent as "". The view model comes from createViewModelLazy with a FragmentProvider,
     * a ViewModelStoreProducer and a ViewModelProviderLambda, so it is only created on first use.
     */
    public PaymentMethodRemoveDialog(String methodId, MethodBillingDetailModel model, String sortIndex) {
        this.methodId = methodId;
        this.billingModel = model;
        this.initialText = sortIndex;
        FragmentProvider fragmentProvider = new FragmentProvider(this, 26);
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda(27, this, fragmentProvider);
        this.viewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelStoreProducer(fragmentProvider, 3), factoryProducer);
    }

    public final LazyViewModel viewModelLazy;
    public final String initialText;

    @Override
    public final void setupViews() {
        // Method details reach the view model before any click handler can run.
        getViewModel().fillMethodDetails(methodId, billingModel);
        EditFormBinding binding = getBinding();
        // The left button gets kind 0, which only dismisses; no null check is made on the app bar
        // or its button.
        binding.appBar

                .getBtnLeft()
                .setOnClickListener(new ConfirmClickListener2(this, 0));
        binding.submitButton.setOnClickListener(new ConfirmClickListener2(this, 1));
    }

    @Override
    public final PaymentViewModel getViewModel() {
        return (PaymentViewModel) viewModelLazy.getValue();
    }

    @Override
    public final String getScreenTag() {
        return PaymentMethodRemoveDialog.class.getSimpleName();
    }

    @Override
    public final int getLayoutId() {
        // layout resource id
        return 2131558988;
    }

    public static final int DEFAULT_FLAG = 0;
    /**
     * Called by ConfirmCallbackAction kind 0 with phone then email, with null turned into "", when
     * it is not null.
     */
    public Function2<? super String, ? super String, Unit> onResultCallback;
    /**
     * Run by ConfirmCallbackAction kind 1 before the dialog is dismissed, if assigned.
     */
    public Function0<Unit> onDismissCallback;
}
