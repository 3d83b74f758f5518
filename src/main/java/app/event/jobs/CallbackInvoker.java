/*
 * Adapts a no-argument callback into a one-argument Kotlin function whose branch is fixed at
 * construction by a type number. In most branches the argument, a socket response or a throwable,
 * is cast and the callback then runs unconditionally. Types 16 to 20 take a captcha result
 * instead, and run the callback only when that result is a success or a dismissal. Every branch
 * returns Unit, so callers get no value back.
 */
package app.event.jobs;

import com.drasavio.android.ui.login.LoginEmailFragment;
import com.drasavio.android.ui.login.LoginFragment;
import com.drasavio.android.ui.login.SignupFragment;
import com.drasavio.socket.model.SocketResponseModel;

import app.captcha.CaptchaBase;
import app.captcha.CaptchaDismissed;
import app.captcha.CaptchaSuccess;
import login.LoginFragment2;
import login.SignInDialogFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function1 {
   /**
    * Runs on each invocation, except in the captcha branches when the result is neither a success
    * nor a dismissal.
    */
   public final Function0 callback;
   /**
    * Selects the branch in invoke: 0 to 6 expect a SocketResponseModel, 7 to 11, 13 to 15 and 21
    * upward expect a Throwable, 12 takes anything, and 16 to 20 expect a CaptchaBase.
    */
   public final int type;

   public CallbackInvoker(Function0 callback, int type) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      Function0 callback = this.callback;
      // Each cast runs before the callback, so a value of the wrong kind for the type throws
      // ClassCastException and the callback never runs; for example, type 7 given a
      // SocketResponseModel fails at its cast. A null passes every cast.
      switch (this.type) {
         case 0: {
            SocketResponseModel response = (SocketResponseModel) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 1: {
            SocketResponseModel response = (SocketResponseModel) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 2: {
            SocketResponseModel response = (SocketResponseModel) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 3: {
            SocketResponseModel response = (SocketResponseModel) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 4: {
            SocketResponseModel response = (SocketResponseModel) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 5: {
            SocketResponseModel response = (SocketResponseModel) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 6: {
            SocketResponseModel response = (SocketResponseModel) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 7: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 8: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 9: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 10: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 11: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         // Type 12 does no cast, so any value, null included, reaches the callback.
         case 12: {
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 13: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 14: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 15: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 16: {
            CaptchaBase result = (CaptchaBase) value;
            int flag = LoginFragment2.DEFAULT_FLAG;
            // A result that is neither a success nor a dismissal, null included, skips the
            // callback but still returns Unit.
            if (result instanceof CaptchaSuccess || result instanceof CaptchaDismissed) {
               callback.invoke();
            }

            return Unit.INSTANCE;
         }
         case 17: {
            CaptchaBase result = (CaptchaBase) value;
            int dialogType = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
            if (result instanceof CaptchaSuccess || result instanceof CaptchaDismissed) {
               callback.invoke();
            }

            return Unit.INSTANCE;
         }
         case 18: {
            CaptchaBase result = (CaptchaBase) value;
            int flag = LoginEmailFragment.DEFAULT_FLAG;
            if (result instanceof CaptchaSuccess || result instanceof CaptchaDismissed) {
               callback.invoke();
            }

            return Unit.INSTANCE;
         }
         case 19: {
            CaptchaBase result = (CaptchaBase) value;
            List permissions = LoginFragment.Companion.getFACEBOOK_PERMISSIONS();
            if (result instanceof CaptchaSuccess || result instanceof CaptchaDismissed) {
               callback.invoke();
            }

            return Unit.INSTANCE;
         }
         case 20: {
            CaptchaBase result = (CaptchaBase) value;
            List permissions = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
            if (result instanceof CaptchaSuccess || result instanceof CaptchaDismissed) {
               callback.invoke();
            }

            return Unit.INSTANCE;
         }
         case 21: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 22: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 23: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 24: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 25: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 26: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 27: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         case 28: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
         // Types from 29 upward, and any negative type, land here and behave like the throwable
         // types.
         default: {
            Throwable error = (Throwable) value;
            callback.invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
