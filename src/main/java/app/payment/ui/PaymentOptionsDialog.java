/*
 * Hosts the payment options form for one order and billing method. It is backed by two lazily
 * resolved view models: a PaymentViewModel for the form and a PayoutViewModel for e-wallet
 * choices. setupViews fills the form view model and then shows either the e-wallet picker or the
 * email input, depending on whether the e-wallet list is empty. It wires the back button, the
 * picker and submit to PaymentClickListener actions 0, 1 and 2. That listener and
 * PaymentDismissAction read the order id, the initial value, both view models and the optional
 * dismiss callback.
 */
package app.payment.ui;

import android.view.View;

import com.drasavio.android.model.MethodBillingDetailModel;

import app.base.BaseFragment2;
import app.billing.task.PayoutViewModel;
import app.billing.task.PaymentViewModel;
import app.events.FragmentProvider;
import app.events.ViewModelProviderLambda;
import app.event2.ViewModelStoreLambda;
import app.player.LazyViewModel;
import app.ui.binding.FormBinding7;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.lifecycle.ViewModelUtils;

/* Dialog for selecting payment methods. */
public final class PaymentOptionsDialog extends BaseFragment2 {
   /**
    * May be null. PaymentDismissAction action 1 runs it before closing.
    */
   public Function0 dismissCallback;
   public final String orderId;
   public final MethodBillingDetailModel method;
   /**
    * Sent to verifyPaymentMethod on submit while loading; null becomes an empty string.
    */
   public final String initialValue;
   public final LazyViewModel viewModelLazy;
   /**
    * The picker click reads this to find e-wallet choices for orderId. It is built from its own
    * fragment provider, separate from the form view model.
    */
   public final LazyViewModel optionsViewModelLazy;

   public PaymentOptionsDialog(String orderId, MethodBillingDetailModel method, String initialValue) {
      this.orderId = orderId;
      this.method = method;
      this.initialValue = initialValue;
      FragmentProvider fragmentProvider = new FragmentProvider(this, 19);
      ViewModelProviderLambda factoryProvider = new ViewModelProviderLambda(20, this, fragmentProvider);
      this.viewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelStoreLambda(fragmentProvider, 26), factoryProvider);
      FragmentProvider optionsFragmentProvider = new FragmentProvider(this, 18);
      ViewModelProviderLambda optionsFactoryProvider = new ViewModelProviderLambda(19, this, optionsFragmentProvider);
      this.optionsViewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PayoutViewModel.class), new ViewModelStoreLambda(optionsFragmentProvider, 25), optionsFactoryProvider);
   }

   @Override
   public final String getScreenTag() {
      return PaymentOptionsDialog.class.getSimpleName();
   }

   @Override
   public final int getLayoutId() {
      return 2131558884;
   }

   @Override
   public final void setupViews() {
      this.getViewModel().fillMethodDetails(this.orderId, this.method);
      FormBinding7 binding = (FormBinding7)this.getBinding();
      LazyViewModel optionsLazy = this.optionsViewModelLazy;
      // The e-wallet picker shows only when e-wallet options exist; the email input shows otherwise.
      int visibility;
      // The e-wallet list value is dereferenced directly, so it must be non-null when setupViews
      // runs.
      if (!((Collection)((PayoutViewModel)optionsLazy.getValue()).getEWalletEnabled().getValue()).isEmpty()) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      // The binding's titleText view acts as the e-wallet picker and also receives the action 1
      // listener below.
      View walletPicker = binding.titleText;
      walletPicker.setVisibility(visibility);
      int emailVisibility;
      // The same list is checked again with the opposite test, so exactly one of the two views is
      // visible. For example, a two-item list leaves the picker visible and the email input gone.
      if (((List)((PayoutViewModel)optionsLazy.getValue()).getEWalletEnabled().getValue()).isEmpty()) {
         emailVisibility = View.VISIBLE;
      } else {
         emailVisibility = View.GONE;
      }

      binding.inputEmail.setVisibility(emailVisibility);
      binding.appBar.getBtnLeft().setOnClickListener(new PaymentClickListener(this, 0));
      walletPicker.setOnClickListener(new PaymentClickListener(this, 1));
      // Submit is wired last, after visibility is set, so whichever input is shown is already in
      // place.
      PaymentClickListener submitListener = new PaymentClickListener(this, 2);
      binding.submitButton.setOnClickListener(submitListener);
   }

   @Override
   public final PaymentViewModel getViewModel() {
      return (PaymentViewModel)this.viewModelLazy.getValue();
   }
}
