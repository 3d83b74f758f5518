/*
 * Hosts the order summary step for one order and billing method. The constructor stores its
 * arguments and builds a lazy holder for a PaymentViewModel. setupViews fills that view model with
 * the order and method, then attaches DialogButtonListener instances with actions 0 and 1 to the
 * back and submit buttons. DismissAction, this dialog's callback type, reads dismissCallback and
 * then closes the dialog.
 */
package app.payment.ui;

import com.drasavio.android.model.MethodBillingDetailModel;

import app.base.BaseFragment2;
import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import app.events.FragmentProvider;
import app.events.ViewModelProviderLambda;
import app.event2.ViewModelStoreLambda;
import app.player.LazyViewModel;
import app.ui.binding.EditFormBinding8;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.lifecycle.ViewModelUtils;

/* Dialog showing order summary before checkout. */
public final class PaymentSummaryDialog extends BaseFragment2 {
   /**
    * May be null. DismissAction action 1 invokes it before closing and skips it when null.
    */
   public Function0 dismissCallback;
   public final String orderId;
   public final MethodBillingDetailModel method;
   public final String initialValue;
   public final LazyViewModel viewModelLazy;

   public PaymentSummaryDialog(String orderId, MethodBillingDetailModel method, String initialValue) {
      this.orderId = orderId;
      this.method = method;
      this.initialValue = initialValue;
      FragmentProvider fragmentProvider = new FragmentProvider(this, 17);
      ViewModelProviderLambda factoryProvider = new ViewModelProviderLambda(18, this, fragmentProvider);
      // The store producer and factory provider share one fragment provider, built with the values
      // shown.
      this.viewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelStoreLambda(fragmentProvider, 24), factoryProvider);
   }

   @Override
   public final String getScreenTag() {
      return PaymentSummaryDialog.class.getSimpleName();
   }

   @Override
   public final int getLayoutId() {
      return 2131558852;
   }

   /**
    * Declared with the base return type, unlike the sibling dialogs. Callers needing
    * PaymentViewModel members must cast, so setupViews reads the lazy holder directly instead.
    */
   @Override
   public final BaseViewModel getViewModel() {
      return (PaymentViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final void setupViews() {
      ((PaymentViewModel)this.viewModelLazy.getValue()).fillMethodDetails(this.orderId, this.method);
      // The view model is filled before the listeners are attached, so the order and method are
      // set before any click.
      EditFormBinding8 binding = (EditFormBinding8)this.getBinding();
      binding.appBar.getBtnLeft().setOnClickListener(new DialogButtonListener(this, 0));
      DialogButtonListener submitListener = new DialogButtonListener(this, 1);
      binding.submitButton.setOnClickListener(submitListener);
   }
}
