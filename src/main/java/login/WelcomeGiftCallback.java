/*
 * Callback for a CaptchaFragment whose index picks the step: 0 animates a welcome gift from a
 * WelcomeGiftOpenModel, 1 starts a captcha with a token, and other values handle the captcha's
 * state. Step 1 registers a new instance with index 2, so the captcha manager's state updates come
 * back into this class.
 */
package login;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.drasavio.android.model.WelcomeGiftOpenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.captcha.CaptchaBase;
import app.captcha.CaptchaError;
import app.captcha.CaptchaLoading;
import app.captcha.CaptchaManager;
import app.captcha.CaptchaManager2;
import app.captcha.CaptchaSuccess;
import app.ui.binding.PaymentStatusBinding;
import app.lifecycle.ViewModelUtils;

public final class WelcomeGiftCallback implements Function1 {
   public final int index;
   public final CaptchaFragment dialog;

   public WelcomeGiftCallback(CaptchaFragment captchaFragment, int i) {
      this.index = i;
      this.dialog = captchaFragment;
   }

   @Override
   public final Object invoke(Object value) {
      final CaptchaFragment dialogInstance = this.dialog;
      switch (this.index) {
         case 0: {
            WelcomeGiftOpenModel model = (WelcomeGiftOpenModel)value;
            final WelcomeGiftOpenModel it = model;
            final int flags = CaptchaFragment.FLAG_NONE;
            final PaymentStatusBinding binding = (PaymentStatusBinding)dialogInstance.getBinding();
            // The animation coroutine is launched in a scope tied to the dialog, with the binding
            // captured at this moment.
            ViewModelUtils.launchScoped(dialogInstance, new WelcomeGiftAnimationCoroutine(binding, dialogInstance, it, null));
            return Unit.INSTANCE;
         }
         case 1: {
            String token = (String)value;
            final int flags = CaptchaFragment.FLAG_NONE;
            // The manager must be a CaptchaManager2, or the cast below throws ClassCastException.
            CaptchaManager captchaManager = dialogInstance.getCaptchaManager();
            FragmentActivity activity = dialogInstance.requireActivity();
            // getViewLifecycleOwner throws IllegalStateException when the dialog has no view, so
            // this step must run while the view exists; the captcha work is then scoped to that
            // view's lifecycle.
            LifecycleCoroutineScope owner = androidx.lifecycle.LifecycleKt.getCoroutineScope(dialogInstance.getViewLifecycleOwner().getLifecycle());
            WelcomeGiftCallback stateCallback = new WelcomeGiftCallback(dialogInstance, 2);
            ((CaptchaManager2)captchaManager).startCaptcha(activity, owner, token, stateCallback);
            return Unit.INSTANCE;
         }
         default: {
            CaptchaBase captchaState = (CaptchaBase)value;
            int flags = CaptchaFragment.FLAG_NONE;
            // Success and error both lead to verifyCaptcha; loading and any other state change
            // nothing.
            if (captchaState instanceof CaptchaSuccess) {
               dialogInstance.verifyCaptcha();
            } else if (!(captchaState instanceof CaptchaLoading) && captchaState instanceof CaptchaError) {
               dialogInstance.verifyCaptcha();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
