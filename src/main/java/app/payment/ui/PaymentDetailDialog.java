/*
 * Hosts a payment detail form for one order and billing method. The constructor stores its
 * arguments and builds a lazy holder for a PaymentViewModel. setupViews fills that view model with
 * the order and method, then wires the back button to ConfirmClickListener action 0 and the submit
 * button to action 1. The listener reads initialValue and the view model. DismissCallback reads
 * the two optional callback fields, which callers set after construction.
 */
package app.payment.ui;

import com.drasavio.android.model.MethodBillingDetailModel;

import app.base.BaseFragment2;
import app.billing.task.PaymentViewModel;
import app.events.FragmentProvider;
import app.events.ViewModelProviderLambda;
import app.player.LazyViewModel;
import app.ui.binding.FormBinding2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.lifecycle.ViewModelUtils;
import app.publisher.list.ViewModelStoreProducer;

/* Dialog for displaying payment details. */
public final class PaymentDetailDialog extends BaseFragment2 {
   /**
    * May be null. DismissCallback action 1 runs it before closing and skips it when null.
    */
   public Function0 dismissCallback;
   /**
    * May be null. DismissCallback action 0 calls it with phone then email, each empty when
    * missing.
    */
   public Function2 submitCallback;
   public final String orderId;
   public final MethodBillingDetailModel method;
   /**
    * Passed to verifyPaymentMethod when submit is pressed during loading; null is sent as an empty
    * string.
    */
   public final String initialValue;
   public final LazyViewModel viewModelLazy;

   public PaymentDetailDialog(String orderId, MethodBillingDetailModel method, String initialValue) {
      this.orderId = orderId;
      this.method = method;
      this.initialValue = initialValue;
      FragmentProvider fragmentProvider = new FragmentProvider(this, 27);
      ViewModelProviderLambda factoryProvider = new ViewModelProviderLambda(28, this, fragmentProvider);
      // The holder is built from the fragment provider and factory provider created just above,
      // each with the fixed value shown.
      this.viewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelStoreProducer(fragmentProvider, 4), factoryProvider);
   }

   @Override
   public final String getScreenTag() {
      return PaymentDetailDialog.class.getSimpleName();
   }

   @Override
   public final int getLayoutId() {
      return 2131558989;
   }

   @Override
   public final void setupViews() {
      // The view model is filled before any listener is attached, so it holds the order and method
      // before a click can submit.
      this.getViewModel().fillMethodDetails(this.orderId, this.method);
      FormBinding2 binding = (FormBinding2)this.getBinding();
      binding.appBar.getBtnLeft().setOnClickListener(new ConfirmClickListener(this, 0));
      ConfirmClickListener submitListener = new ConfirmClickListener(this, 1);
      binding.submitButton.setOnClickListener(submitListener);
   }

   @Override
   public final PaymentViewModel getViewModel() {
      return (PaymentViewModel)this.viewModelLazy.getValue();
   }
}
