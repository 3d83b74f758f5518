/*
 * Hosts the payment form for one order and billing method. The constructor stores its arguments
 * and builds a lazy holder for a PaymentViewModel. setupViews fills the view model with the order
 * and method, then attaches PaymentFormClickListener action 0 to the back button and action 1 to
 * submit. The listener reads initialValue and the view model. PaymentFormCallback reads the two
 * optional callback fields, which callers assign after construction.
 */
package app.payment.ui;

import com.drasavio.android.model.MethodBillingDetailModel;

import app.base.BaseFragment2;
import app.billing.task.PaymentViewModel;
import app.events.FragmentProvider;
import app.events.ViewModelProviderLambda;
import app.event2.ViewModelStoreLambda;
import app.player.LazyViewModel;
import app.ui.binding.AbstractEditBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.lifecycle.ViewModelUtils;

/* Dialog for entering payment details. */
public final class PaymentFormDialog extends BaseFragment2 {
   /**
    * May be null. PaymentFormCallback action 1 runs it before closing.
    */
   public Function0 dismissCallback;
   /**
    * May be null. PaymentFormCallback action 0 calls it with phone then email, each empty when
    * missing.
    */
   public Function2 submitCallback;
   public final String orderId;
   public final MethodBillingDetailModel method;
   /**
    * Sent to verifyPaymentMethod on submit while loading; null becomes an empty string.
    */
   public final String initialValue;
   public final LazyViewModel viewModelLazy;

   public PaymentFormDialog(String orderId, MethodBillingDetailModel method, String initialValue) {
      this.orderId = orderId;
      this.method = method;
      this.initialValue = initialValue;
      FragmentProvider fragmentProvider = new FragmentProvider(this, 20);
      ViewModelProviderLambda factoryProvider = new ViewModelProviderLambda(21, this, fragmentProvider);
      // The store producer and factory provider share one fragment provider, built with the values
      // shown.
      this.viewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelStoreLambda(fragmentProvider, 27), factoryProvider);
   }

   @Override
   public final String getScreenTag() {
      return PaymentFormDialog.class.getSimpleName();
   }

   @Override
   public final int getLayoutId() {
      return 2131558929;
   }

   @Override
   public final void setupViews() {
      // The view model is filled before the listeners are attached, so a click always finds the
      // order and method already set.
      this.getViewModel().fillMethodDetails(this.orderId, this.method);
      AbstractEditBinding binding = (AbstractEditBinding)this.getBinding();
      binding.appBar.getBtnLeft().setOnClickListener(new PaymentFormClickListener(this, 0));
      PaymentFormClickListener submitListener = new PaymentFormClickListener(this, 1);
      binding.submitButton.setOnClickListener(submitListener);
   }

   @Override
   public final PaymentViewModel getViewModel() {
      return (PaymentViewModel)this.viewModelLazy.getValue();
   }
}
